/*
 * Closes the exam activity whenever the attached view is clicked.
 */
package com.callavel.cafuc.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
final ExamActivity activity;

	FinishClickListener(ExamActivity act) {
	    activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
