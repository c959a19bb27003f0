/*
 * Retry-button handler. It calls the record dialog's posListener with the retry button when one is
 * set, then dismisses the dialog.
 */
package com.callavel.utils.tools;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final AlertKaoShiDialog dialog;

	DismissClickListener(AlertKaoShiDialog alertKaoShiDialog) {
		this.dialog = alertKaoShiDialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.posListener != null) {
			dialog.posListener.click(dialog.retryButton);
		}
		dialog.dialog.dismiss();
	}
}
