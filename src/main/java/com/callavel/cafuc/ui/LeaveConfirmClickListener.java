/*
 * Button handler for a MyDialog that passes the click to the activity's callSuperOnBackPressed
 * method.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.MyDialog;

class LeaveConfirmClickListener implements MyDialog.OnClickListener {
final ExamActivity activity;

	LeaveConfirmClickListener(ExamActivity act){
		activity = act;
	}
	
	@Override
	public void click(View v) {
		// Confirms leaving: runs the default back action.
		activity.callSuperOnBackPressed();
	}
}
