/*
 * Opens MoreErrorActivity with code 1002 once the isCheck preference is true. Until then it shows
 * a titled hint dialog. That dialog's checkbox can set the preference, and its positive button
 * opens the same activity.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.callavel.utils.tools.MyDialog;

class MoreErrorHintClickListener implements OnClickListener {

	final Kemu1Fragment outerFragment;
	
	MoreErrorHintClickListener(Kemu1Fragment fragment){
		outerFragment = fragment;
	}
	@Override
	public void onClick(View v) {
		boolean isCheck = outerFragment.preference.getBoolean("isCheck", false);
		if (isCheck) {
			outerFragment.startExerciseActivity(1002, MoreErrorActivity.class);
		}else{
			final MyDialog dialog = new MyDialog(
					outerFragment.getActivity());
			dialog.setLayoutEnabled();
			dialog.setTitle("高频错题说明");
			dialog.setCheckBoxListener(new MoreErrorCheckListener(this));
			dialog.setPosBtnOnClickListener(new MoreErrorOkListener(this));
		}
		
	}

}
