/*
 * Saves isCheck as true when the dialog's box is ticked, so later clicks open MoreErrorActivity
 * directly. Unticking writes nothing, so the flag stays set.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.utils.tools.MyDialog.OnCheckedListener;

class MoreErrorCheckListener implements OnCheckedListener {

	final MoreErrorHintClickListener outerHintListener;
	
	MoreErrorCheckListener(MoreErrorHintClickListener hintListener){
		outerHintListener = hintListener;
	}
	@Override
	public void OnCheck(View view, boolean isCheck) {
		if (isCheck) {
			outerHintListener.outerFragment.editor.putBoolean("isCheck", isCheck);
			outerHintListener.outerFragment.editor.commit();
		}
	}

}
