/*
 * Delete-button handler. It only opens the confirmation, so nothing is removed until that is
 * accepted.
 */
package com.callavel.utils.tools;

import android.view.View;

class DeleteButtonClickListener implements View.OnClickListener {
	final AlertKaoShiDialog dialog;

	DeleteButtonClickListener(AlertKaoShiDialog alertKaoShiDialog) {
		this.dialog = alertKaoShiDialog;
	}

	@Override
	public void onClick(View v) {
		dialog.showDeleteConfirm();
	}
}
