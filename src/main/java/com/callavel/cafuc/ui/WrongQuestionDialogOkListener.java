/*
 * Handles the zuiyicuoti hint dialog's positive button by starting EasyErrorActivity with code
 * 1002, as the direct path does.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.MyDialog.OnClickListener;

class WrongQuestionDialogOkListener implements OnClickListener {

	final WrongQuestionHintListener outerHintListener;
	
	WrongQuestionDialogOkListener(WrongQuestionHintListener hintListener){
		outerHintListener = hintListener;
	}
	@Override
	public  void click(View view) {
		outerHintListener.outerFragment.startExerciseActivity(1002, EasyErrorActivity.class);
	}

}
