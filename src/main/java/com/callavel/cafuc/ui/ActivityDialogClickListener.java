package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.MyDialog;

class ActivityDialogClickListener implements MyDialog.OnClickListener {
final ExamActivity activity;

	ActivityDialogClickListener(ExamActivity act){
		activity = act;
	}
	
	@Override
	public void click(View v) {
		// Delegates the dialog button to the activity's action dialog.
		activity.activityActionDialog();
	}
}
