/*
 * Dialog button handler that submits the exam through the activity's submitExam method.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.MyDialog;

class SubmitConfirmClickListener implements MyDialog.OnClickListener {
	final ExamActivity activity;

	SubmitConfirmClickListener(ExamActivity act) {
	    activity = act;
	}
	@Override
	public void click(View v) {
		activity.submitExam();
	}
}
