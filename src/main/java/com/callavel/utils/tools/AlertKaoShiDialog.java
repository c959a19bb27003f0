/*
 * Shows one stored exam record in a custom dialog. The constructor opens the dialog, binds its
 * text views and fills them from the MyCore row loaded by examId. Helper listener classes call
 * back into this object. The mistakes button opens the error-question screen. The retry button
 * runs posListener and then closes the dialog. The delete button asks for confirmation through
 * MyDialog before deleteExam removes the row. Fields such as core, errorButton and retryButton are
 * package-visible so those listeners can read them.
 */
package com.callavel.utils.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.callavel.cafuc.Model.MyCore;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;
import com.callavel.cafuc.ui.MyCoreActivity;

public class AlertKaoShiDialog {

	// sample of the stored "date " prefix, used to split date and time
	private static final String DATE_PREFIX_SAMPLE = "2015-12-12 ";
	private TextView percentText;
	private TextView useTimeText;
	private TextView rightText;
	private TextView errorText;
	private TextView dateText;
	private TextView timeText;
	private TextView totalText;
	AlertDialog dialog = null;
	OnClickListener posListener = null;
	OnClickListener negListener = null;

	private TextView deleteButton;

	private TextView coreText;

	private boolean examEnabled = false;

	private Activity activity = null;

	private int examId;

	MyCore core;

	private String examDate;

	private DatabaseSqlite database;

	TextView errorButton;

	TextView retryButton;

	public AlertKaoShiDialog(Activity activity, String examDate, int examId) {
		this.activity = activity;
		this.examId = examId;
		this.examDate = examDate;
		database = new DatabaseSqlite(activity);
		dialog = new AlertDialog.Builder(activity).create();
		// The custom layout is installed after show(), and every findViewById below searches that
		// layout.
		dialog.show();
		dialog.getWindow().setContentView(R.layout.dialog_kaoshixianqing);
		errorButton = (TextView) dialog.getWindow().findViewById(
				R.id.tv_mistake_test);
		errorButton.setOnClickListener(new ErrorReviewClickListener(this, examId, activity, examDate));
		retryButton = (TextView) dialog.getWindow().findViewById(R.id.tv_retry);
		retryButton.setOnClickListener(new DismissClickListener(this));
		// bindViews must run before populateFields, because populateFields writes into the views
		// it assigns.
		bindViews(dialog.getWindow());
		populateFields();
	}

	/**
	 * After this call, deleteExam skips refreshing MyCoreActivity, and the retry button gets a new
	 * label.
	 */
	public void setExamEnabled() {
		examEnabled = true;
		retryButton.setText("再考一次");
	}

	private void showFullScore() {
		percentText.setText(core.getRightNums_4() * 100 / 100 + "%");
		totalText.setText("100");
	}

	public void setText_K4() {
		// Scores out of 50: 40 right gives 4000/50 = 80%.
		percentText.setText(core.getRightNums_4() * 100 / 50 + "%");
		totalText.setText("50");
	}

	private void populateFields() {
		core = database.selectMyCoreById(examId);
		useTimeText.setText(core.getUseTime_8());
		rightText.setText(core.getRightNums_4() + "");
		errorText.setText(core.getErrorNums_5() + "");
		// The date view gets the first 11 characters of the stored time, which is the date plus
		// the space. The time view gets the rest. A shorter string makes substring throw.
		dateText.setText(core.getTime_3().substring(0, DATE_PREFIX_SAMPLE.length()));
		timeText.setText(core.getTime_3().substring(DATE_PREFIX_SAMPLE.length()));
		coreText.setText(core.getCore_2() + "");
		deleteButton.setOnClickListener(new DeleteButtonClickListener(this));
		showFullScore();
	}

	/**
	 * MyDialog shows itself in its constructor. Its positive button reaches deleteExam through
	 * DeleteConfirmListener.
	 */
	protected void showDeleteConfirm() {
		final MyDialog dialog = new MyDialog(activity);
		dialog.setTitle("确定删除吗？");
		dialog.setPosBtnOnClickListener(new DeleteConfirmListener(this));

	}

	protected void deleteExam() {
		if (database.delete(examId) > 0) {
			if (!examEnabled) {
				// The history screen's static instance is refreshed by calling its onResume
				// directly.
				MyCoreActivity.instatnce.onResume();
			}
			Toast.makeText(activity, "删除成功", Toast.LENGTH_LONG).show();
			// The dialog closes only when a row was deleted. On failure it stays open and a toast
			// is shown.
			dialog.dismiss();
		} else {
			Toast.makeText(activity, "删除失败", Toast.LENGTH_LONG).show();
		}
	}

	private void bindViews(Window window) {
		percentText = (TextView) window.findViewById(R.id.kaoshi_defen);
		useTimeText = (TextView) window.findViewById(R.id.shijian);
		rightText = (TextView) window.findViewById(R.id.dui);
		errorText = (TextView) window.findViewById(R.id.cuo);
		deleteButton = (TextView) window.findViewById(R.id.history_layout_del);
		dateText = (TextView) window.findViewById(R.id.riqi);
		timeText = (TextView) window.findViewById(R.id.shijianfen);
		totalText = (TextView) window.findViewById(R.id.zong);
		coreText = (TextView) window.findViewById(R.id.tv_core);
	}

	public void setNegBtnOnClickListener(OnClickListener listener) {
		this.negListener = listener;
	}

	public void setPosBtnOnClickListener(OnClickListener listener) {
		this.posListener = listener;
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public interface OnClickListener {
		public void click(View v);
	}

}
