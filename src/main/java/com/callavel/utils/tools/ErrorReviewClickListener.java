/*
 * Mistakes-button handler. It first notifies the record dialog's negListener. It then opens
 * ExamErrorQuestionActivity with the exam id and info when the loaded record has errors, and shows
 * a toast when it has none.
 */
package com.callavel.utils.tools;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.ui.ExamErrorQuestionActivity;

class ErrorReviewClickListener implements View.OnClickListener {
	final AlertKaoShiDialog dialog;
	private final int examId;
	private final Activity activity;
	private final String examInfo;

	ErrorReviewClickListener(AlertKaoShiDialog alertKaoShiDialog, int examId,
			Activity activity, String examInfo) {
		this.dialog = alertKaoShiDialog;
		this.examId = examId;
		this.activity = activity;
		this.examInfo = examInfo;
	}

	@Override
	public void onClick(View v) {
		if (dialog.negListener != null) {
			dialog.negListener.click(dialog.errorButton);
		}
		// Without a loaded record there is no error count to check, so the handler stops after the
		// callback.
		if (dialog.core == null) {
			return;
		}
		if (dialog.core.getErrorNums_5() > 0) {
			Methods.startActivity(ExamErrorQuestionActivity.class, examId,
					activity, examInfo);
		} else {
			Toast.makeText(activity, "本次考试没有错题", Toast.LENGTH_LONG).show();
		}
	}
}
