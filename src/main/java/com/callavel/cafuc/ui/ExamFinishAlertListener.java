/*
 * On the AlertKaoShiDialog click, calls restartExam and then finish on the exam activity, in that
 * order.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.AlertKaoShiDialog.OnClickListener;

class ExamFinishAlertListener implements OnClickListener {

	final ExamActivity outerActivity;
	
	ExamFinishAlertListener(ExamActivity activity){
		outerActivity = activity;
	}
	@Override
	public void click(View view) {
		outerActivity.restartExam();
		outerActivity.finish();
	}

}
