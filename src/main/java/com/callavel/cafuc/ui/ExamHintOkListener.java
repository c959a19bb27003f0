/*
 * Handles the hint dialog's positive button by starting the exam with code 1005. It picks
 * ExamK4Activity only for subject exactly K4, matching ExamHintClickListener.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.MyDialog.OnClickListener;

class ExamHintOkListener implements OnClickListener {
	
	final ExamHintClickListener outerHintListener;

	ExamHintOkListener(ExamHintClickListener hintListener) {
		outerHintListener = hintListener;
	}

	@Override
	public void click(View view) {
		if(outerHintListener.outerFragment.subject.equals("K4")){
			outerHintListener.outerFragment.startExerciseActivity(1005, ExamK4Activity.class);
		}else{
			outerHintListener.outerFragment.startExerciseActivity(1005, ExamActivity.class);
		}
	}
}
