/*
 * Toggles the answer-analysis layout of the current question's fragment and records the choice in
 * isShowAnswerArray. PageChangeListener reads that array to show the layout again when the page is
 * selected.
 */
package com.callavel.cafuc.ui;

import android.view.View;

    class AnalysisClickListener implements View.OnClickListener {
        final ExerciseActivity activity;

        AnalysisClickListener(ExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            ExerciseFragment fragment = (ExerciseFragment) ExerciseActivity.fragments.get(this.activity.questionCurrent);
            // isShown also needs every ancestor visible, so a layout hidden by its parent counts
            // as hidden and is made VISIBLE.
            if (fragment.exercise_answer_layout.isShown()) {
                fragment.exercise_answer_layout.setVisibility(View.GONE);
                this.activity.isShowAnswerArray[this.activity.questionCurrent] = false;

            } else {
                fragment.exercise_answer_layout.setVisibility(View.VISIBLE);
                this.activity.isShowAnswerArray[this.activity.questionCurrent] = true;

            }

        }

    }
