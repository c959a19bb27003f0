/*
 * Opens an exam screen with code 1005. When the monikaoshi preference is set, it starts the exam
 * activity directly. Otherwise it builds a hint dialog whose checkbox and positive button are
 * handled by the two listeners it creates here.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.callavel.cafuc.R;
import com.callavel.utils.tools.MyDialog;

class ExamHintClickListener implements OnClickListener {

	final Kemu1Fragment outerFragment;
	
	ExamHintClickListener(Kemu1Fragment fragment){
		outerFragment = fragment;
	}
	@Override
	public void onClick(View v) {
		boolean isCheck = outerFragment.preference.getBoolean("monikaoshi", false);
		if (isCheck) {
			// Only an exact K4 match selects ExamK4Activity; any other subject, lowercase k4
			// included, gets ExamActivity.
			if(outerFragment.subject.equals("K4")){
				outerFragment.startExerciseActivity(1005, ExamK4Activity.class);
			} else{
				outerFragment.startExerciseActivity(1005, ExamActivity.class);
			}			
		}else{
			MyDialog dialog = new MyDialog(
					outerFragment.getActivity());
			dialog.setLayoutEnabled();
			if(outerFragment.subject.equals("K4")){
				// The dialog text follows the same exact K4 test.
				dialog.setShuoming(outerFragment.getActivity().getString(R.string.monikaoshi_k4) + "");
			}else{
				dialog.setShuoming(outerFragment.getActivity().getString(R.string.monikaoshi) + "");
			}			
			dialog.setTitle("模拟考试说明");
			dialog.setCheckBoxListener(new ExamHintCheckListener(this));
			dialog.setPosBtnOnClickListener(new ExamHintOkListener(this));
		}
	}

}
