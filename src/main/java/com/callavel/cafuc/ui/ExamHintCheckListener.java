/*
 * Saves monikaoshi as true when the hint dialog's box is ticked, so later clicks skip the dialog.
 * Unticking writes nothing, so the flag stays set once saved.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.MyDialog.OnCheckedListener;

class ExamHintCheckListener implements OnCheckedListener {

	final ExamHintClickListener outerHintListener;

	ExamHintCheckListener(ExamHintClickListener hintListener) {
		outerHintListener = hintListener;
	}

	@Override
	public void OnCheck(View view, boolean isCheck) {
		if (isCheck) {
			outerHintListener.outerFragment.editor.putBoolean("monikaoshi",
					isCheck);
			outerHintListener.outerFragment.editor.commit();
		}
	}

}
