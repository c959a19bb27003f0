/*
 * Finishes ExerciseActivity when the back control is clicked, so the exercise screen closes with
 * no other state change.
 */
package com.callavel.cafuc.ui;

import android.view.View;

    class BackClickListener implements View.OnClickListener {
        final ExerciseActivity activity;

        BackClickListener(ExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
