package com.callavel.cafuc.ui;

import android.view.View;

class ActivityActionClickListener implements View.OnClickListener {
	final ExamActivity activity;

	ActivityActionClickListener(ExamActivity act){
		activity = act;
	}

	@Override
	public void onClick(View v) {
		// Asks to confirm, then submits the exam.
		activity.confirmSubmit();
	}
}
