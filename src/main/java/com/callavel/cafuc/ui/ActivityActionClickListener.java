package com.callavel.cafuc.ui;

import android.view.View;

class ActivityActionClickListener implements View.OnClickListener {
	final ExamActivity activity;

	ActivityActionClickListener(ExamActivity act){
		activity = act;
	}

	@Override
	public void onClick(View v) {
		// Delegates to the activity's ad view action.
		activity.func_youmi_adview();
	}
}
