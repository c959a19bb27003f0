/*
 * Closes the MyDialog's underlying AlertDialog when its close area is clicked.
 */
package com.callavel.utils.tools;

import android.view.View;

class CloseClickListener implements View.OnClickListener{
	final MyDialog dialog;

	CloseClickListener(MyDialog myDialog) {
		this.dialog  =myDialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dialog.dismiss();
	}

}
