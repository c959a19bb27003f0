/*
 * Handles the MoreError hint dialog's positive button by starting MoreErrorActivity with code
 * 1002, as the direct path does.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.MyDialog.OnClickListener;

class MoreErrorOkListener implements OnClickListener {

	final MoreErrorHintClickListener outerHintListener;
	
	MoreErrorOkListener(MoreErrorHintClickListener hintListener){
		outerHintListener = hintListener;
	}
	@Override
	public void click(View view) {
		outerHintListener.outerFragment.startExerciseActivity(1002, MoreErrorActivity.class);
	}

}
