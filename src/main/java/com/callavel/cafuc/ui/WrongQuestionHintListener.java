/*
 * Opens EasyErrorActivity with code 1002 once the zuiyicuoti preference is true. Until then it
 * shows a hint dialog with the zuiyicuoti text. That dialog's checkbox can set the preference, and
 * its positive button opens the same activity.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.callavel.cafuc.R;
import com.callavel.utils.tools.MyDialog;

class WrongQuestionHintListener implements OnClickListener {

	final Kemu1Fragment outerFragment;
	
	WrongQuestionHintListener(Kemu1Fragment fragment){
		outerFragment = fragment;
	}
	@Override
	public void onClick(View view) {
		boolean isCheck = outerFragment.preference.getBoolean("zuiyicuoti", false);
		if (isCheck) {
			outerFragment.startExerciseActivity(1002, EasyErrorActivity.class);
		}else{
			MyDialog dialog = new MyDialog(
					outerFragment.getActivity());
			dialog.setLayoutEnabled();
			dialog.setShuoming(outerFragment.getActivity().getString(R.string.zuiyicuoti) + "");
			dialog.setTitle("最易错题说明");
			dialog.setCheckBoxListener(new WrongQuestionCheckListener(this));
			dialog.setPosBtnOnClickListener(new WrongQuestionDialogOkListener(this));
		}
	}

}
