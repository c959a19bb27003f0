/*
 * Negative-button handler. It dismisses the MyDialog first, then calls negListener with the
 * negative button when one is registered.
 */
package com.callavel.utils.tools;

import android.view.View;

class NegButtonClickListener implements View.OnClickListener{
	final MyDialog dialog;

	NegButtonClickListener(MyDialog myDialog) {
		this.dialog  =myDialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dialog.dismiss();
		if (dialog.negListener != null) {
			dialog.negListener.click(dialog.negButton);
		}
	}

}
