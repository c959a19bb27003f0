/*
 * On the MyDialog click, calls restartExam and then finish on the exam activity, in that order.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.MyDialog.OnClickListener;

class ExamFinishDialogListener implements OnClickListener {

	final ExamActivity outerActivity;
	
	ExamFinishDialogListener(ExamActivity activity){
		outerActivity = activity;
	}
	@Override
	public void click(View view) {
		outerActivity.restartExam();
		outerActivity.finish();
	}

}
