/*
 * Positive-button handler. It dismisses the MyDialog first, then calls posListener with the
 * positive button when one is registered.
 */
package com.callavel.utils.tools;

import android.view.View;

class PosButtonClickListener implements View.OnClickListener{
	final MyDialog dialog;

	PosButtonClickListener(MyDialog myDialog) {
		this.dialog  =myDialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dialog.dismiss();
		if (dialog.posListener != null) {
			dialog.posListener.click(dialog.posButton);
		}
	}

}
