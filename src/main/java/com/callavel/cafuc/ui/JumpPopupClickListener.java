/*
 * Each click builds a new jump popup over the question list and anchors it to the progress label.
 * The popup is given questionCurrent minus one and the shared clickArray.
 */
package com.callavel.cafuc.ui;

import android.view.View;

class JumpPopupClickListener implements View.OnClickListener {
final ExamActivity activity;

	JumpPopupClickListener(ExamActivity act){
		activity = act;
	}
	
	@Override
	public void onClick(View v) {
		activity.jumpPopup = new TiaoZhuanPopupWindow(activity.getApplicationContext(), activity.questionArray, activity.subject, activity.questionCurrent - 1, true, ExamActivity.clickArray);
		activity.jumpPopup.showPopupWindow(activity.exam_progress);
	}
}
