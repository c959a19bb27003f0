/*
 * Updates ExerciseActivity when a new question page is selected. It refreshes the collection icon,
 * questionCurrent, the progress text and the saved resume position in preferences. It also
 * refreshes the rate display and reopens the answer layout if that was recorded for the page.
 */
package com.callavel.cafuc.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

    class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        final ExerciseActivity activity;

        PageChangeListener(ExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            activity.changeCollectionState(position);
            this.activity.questionCurrent = position;
            // Position is 0-based, so page 0 of 50 shows "1/50".
            this.activity.exercise_progress.setText((this.activity.questionCurrent + 1) + "/"
                    + activity.questionCount);
            // Stores the page's question id less 1114, the offset initQuestionData adds back.
            activity.editor.putInt(activity.preferenceKey, activity.questionArray.get(position) - 1114);
            // commit writes synchronously, so the position is saved before the method goes on.
            activity.editor.commit();
            ExerciseFragment fragment = (ExerciseFragment) ExerciseActivity.fragments.get(position);
            // A fragment whose question is not loaded yet gets no rate or layout update.
            if (fragment.question != null) {
                activity.changeRate(fragment.question.getRightCount_21(),
                        fragment.question.getErrorCount_22(), fragment.question
                                .getId_0());
                // This only reopens the layout; a false entry does not hide it.
                if (activity.isShowAnswerArray[position]) {
                    fragment.exercise_answer_layout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
