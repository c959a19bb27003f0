/*
 * On click, opens YoumiActivity through the activity's openActivity helper; nothing else in
 * ExerciseActivity is changed here.
 */
package com.callavel.cafuc.ui;

import android.view.View;

    class ClosedAdClickListener implements View.OnClickListener {
        final ExerciseActivity activity;

        ClosedAdClickListener(ExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.openActivity(YoumiActivity.class);
        }
    }
