/*
 * Positive-button callback of the delete confirmation, which runs deleteExam on the owning record
 * dialog.
 */
package com.callavel.utils.tools;

import android.view.View;

class DeleteConfirmListener implements MyDialog.OnClickListener{
	
	final AlertKaoShiDialog dialog;

	DeleteConfirmListener(AlertKaoShiDialog alertKaoShiDialog) {
		this.dialog = alertKaoShiDialog;
	}

	@Override
	public void click(View v) {
		dialog.deleteExam();
	}
}
