/*
 * Opens a TiaoZhuanPopupWindow anchored at the progress text, built from the activity's question
 * list, subject and position, and stores it in tiaoZhuanWindow.
 */
package com.callavel.cafuc.ui;

import android.view.View;

    class JumpClickListener implements View.OnClickListener {
        final ExerciseActivity activity;

        JumpClickListener(ExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // A new window is built on each click, replacing the previous reference.
            this.activity.tiaoZhuanWindow = new TiaoZhuanPopupWindow(activity.getApplicationContext(),
                    this.activity.questionArray, this.activity.subject,
                    this.activity.questionCurrent - 1, false, null);
            activity.tiaoZhuanWindow.showPopupWindow(activity.exercise_progress);
        }
    }
