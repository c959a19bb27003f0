/*
 * Saves zuiyicuoti as true when the dialog's box is ticked, so later clicks open EasyErrorActivity
 * directly. Unticking writes nothing, so the flag stays set.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.MyDialog.OnCheckedListener;

class WrongQuestionCheckListener implements OnCheckedListener {

	final WrongQuestionHintListener outerHintListener;
	
	WrongQuestionCheckListener(WrongQuestionHintListener hintListener){
		outerHintListener = hintListener;
	}
	@Override
	public void OnCheck(View view, boolean isCheck) {
		if (isCheck) {
			outerHintListener.outerFragment.editor.putBoolean("zuiyicuoti", isCheck);
			outerHintListener.outerFragment.editor.commit();
		}
	}

}
