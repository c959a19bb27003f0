/*
 * Starts ExerciseActivity from the Kemu1Fragment through its startExerciseActivity helper when the
 * entry view is clicked.
 */
package com.callavel.cafuc.ui;

import android.view.View;

    class ExerciseEntryClickListener implements View.OnClickListener {
        final Kemu1Fragment fragment;

        ExerciseEntryClickListener(Kemu1Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // 1001: request code for the exercise screen
            fragment.startExerciseActivity(1001, ExerciseActivity.class);

        }
    }
