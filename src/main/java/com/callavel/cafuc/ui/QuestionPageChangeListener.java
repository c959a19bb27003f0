/*
 * Keeps the activity in step with the pager by refreshing the collection icon, storing the
 * position and updating the progress text.
 */
package com.callavel.cafuc.ui;

import android.support.v4.view.ViewPager;

class QuestionPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final ExamActivity activity;
				
	QuestionPageChangeListener(ExamActivity act){
		activity = act;
	}
	
	@Override
	public void onPageSelected(int position) {
		// This call runs before questionCurrent changes, so it receives the new position as an
		// argument.
		activity.changeCollectionState(position);
		activity.questionCurrent = position;
		// Progress is one-based: position 0 of 20 shows 1/20.
		activity.exam_progress.setText((activity.questionCurrent + 1) + "/" + activity.questionCount);
	}
}
