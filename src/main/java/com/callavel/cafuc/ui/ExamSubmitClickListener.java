package com.callavel.cafuc.ui;

import android.view.View;

/**
 * Every click is sent to the same ExamActivity given at construction.
 */
class ExamSubmitClickListener implements View.OnClickListener {
	final ExamActivity activity;

	ExamSubmitClickListener(ExamActivity act){
		activity = act;
	}

	@Override
	public void onClick(View v) {
		// Asks to confirm, then submits the exam.
		activity.confirmSubmit();
	}
}
