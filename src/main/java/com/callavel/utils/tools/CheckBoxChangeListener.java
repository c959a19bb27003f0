/*
 * Relays changes from MyDialog's checkbox to its checkListener. It reads the listener at event
 * time and does nothing while none is set.
 */
package com.callavel.utils.tools;

import android.widget.CompoundButton;

class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener{
	final MyDialog dialog;

	CheckBoxChangeListener(MyDialog myDialog) {
		this.dialog = myDialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (dialog.checkListener!=null) {
			dialog.checkListener.OnCheck(buttonView, isChecked);
		}
	}
}
