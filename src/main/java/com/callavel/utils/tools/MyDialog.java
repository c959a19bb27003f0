/*
 * Reusable confirm dialog built on an AlertDialog with a custom layout. The constructor shows the
 * dialog, installs the layout, looks up its views, hides the description body, and wires the
 * checkbox and both buttons to helper listener classes. Callers customise it through setters for
 * the title, description, button labels and which parts are visible, and register callbacks. The
 * helpers read checkListener, posListener and negListener when events fire, so callbacks may be
 * set after construction. Both buttons dismiss the dialog before their callback runs.
 */
package com.callavel.utils.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.callavel.cafuc.R;
import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;

public class MyDialog {

	AlertDialog dialog = null;
	OnCheckedListener checkListener;
	OnClickListener posListener = null, negListener = null;
	private Activity activity = null;

	private RelativeLayout headerLayout;

	private LinearLayout detailLayout;

	private LinearLayout closeLayout;

	private LinearLayout buttonLayout;

	private TableRow checkRow;

	private CheckBox checkBox;

	Button posButton;

	Button negButton;

	private TextView descText;

	private TextView titleText;

	public MyDialog(final Activity activity) {
		this.activity = activity;
		dialog = new AlertDialog.Builder(activity).create();
		// The layout is installed after show(), and every view lookup below depends on it.
		dialog.show();
		dialog.getWindow().setContentView(R.layout.exam_dialog);
		buttonLayout = (LinearLayout) dialog
				.findViewById(R.id.paper_dialog_button_container);
		detailLayout = (LinearLayout) dialog
				.findViewById(R.id.paper_dialog_body_container);
		descText = (TextView) dialog.findViewById(R.id.paper_dialog_body_text);
		headerLayout = (RelativeLayout) dialog
				.findViewById(R.id.paper_dialog_title_container);
		titleText = (TextView) dialog.getWindow().findViewById(
				R.id.paper_dialog_title_text);
		checkRow = (TableRow) dialog.getWindow().findViewById(
				R.id.paper_dialog_checkbox_container);
		checkBox = (CheckBox) dialog.findViewById(R.id.paper_dialog_checkbox);
		// The description body starts hidden, and setLayoutEnabled reveals it.
		detailLayout.setVisibility(View.GONE);
		checkBox.setOnCheckedChangeListener(new CheckBoxChangeListener(this));
		negButton = (Button) dialog.getWindow().findViewById(
				R.id.paper_dialog_negbtn);
		negButton.setOnClickListener(new NegButtonClickListener(this));
		posButton = (Button) dialog.getWindow().findViewById(
				R.id.paper_dialog_posbtn);
		posButton.setOnClickListener(new PosButtonClickListener(this));

	}

	/**
	 * Reveals the statistics block and fills it from the global counters in Var. It shows the
	 * elapsed time since Var.startAppTime, the total answered, the right and wrong counts, and a
	 * percentage.
	 */
	public void setExitEnabled() {
		LinearLayout linearLayout = (LinearLayout) dialog
				.findViewById(R.id.paper_dialog_statistics_layout);
		TextView useTimeText = (TextView) dialog
				.findViewById(R.id.paper_dialog_use_time);
		TextView totalText = (TextView) dialog
				.findViewById(R.id.num_total_challenge);
		TextView rightText = (TextView) dialog
				.findViewById(R.id.num_acurate_challenge);
		TextView errorText = (TextView) dialog
				.findViewById(R.id.num_mistake_challenge);
		TextView percentText = (TextView) dialog
				.findViewById(R.id.paper_dialog_result);
		linearLayout.setVisibility(View.VISIBLE);
		useTimeText.setText(Methods.longTime2Min(System.currentTimeMillis()
				- Var.startAppTime));
		totalText.setText(Var.rightQuestions + Var.ErrorQuestions + "");
		rightText.setText(Var.rightQuestions + "");
		errorText.setText(Var.ErrorQuestions + "");
		int percent = 0;
		// With no answers, percent stays 0 and no division by zero happens. For example, 7 right
		// and 3 wrong gives 70%.
		if (Var.rightQuestions + Var.ErrorQuestions > 0) {
			// Multiplying by 100.0 keeps the division in floating point, and the cast truncates,
			// so 2 right out of 3 shows 66%.
			percent = (int) ((Var.rightQuestions * 100.0) / (Var.rightQuestions + Var.ErrorQuestions));
		}
		percentText.setText(percent + "%");
	}

	public void setTitle(String text) {
		titleText.setText(text);
	}

	public void setCheckedBoxGone() {
		checkRow.setVisibility(View.GONE);
	}

	/**
	 * TextView.setTextSize treats this int as scaled pixels (sp), not raw pixels.
	 */
	public void setTitleSize(int pixel) {
		titleText.setTextSize(pixel);
	}

	public void setButtonGone() {
		buttonLayout.setVisibility(View.GONE);
	}

	public void setLayoutEnabled() {
		detailLayout.setVisibility(View.VISIBLE);
	}

	public void setShuoming(String text) {
		descText.setText(text);
	}

	public void setCancle() {
		// Once the dialog is not cancelable, the back key no longer closes it.
		dialog.setCancelable(false);
	}

	public void setPosBtnTitle(String text) {
		applyButtonText(posButton,text);
	}

	public void setCloseEnabled() {
		// The close area is looked up only here, so closeLayout stays null until this method is
		// called.
		closeLayout = (LinearLayout) dialog.getWindow().findViewById(R.id.paper_dialog_close_button);
		closeLayout.setVisibility(View.VISIBLE);
		closeLayout.setOnClickListener(new CloseClickListener(this));
		
	}

	public void setNegBtnTitle(String text) {
		applyButtonText(negButton,text);
	}

	private void applyButtonText(Button button,String text) {
		button.setText(text);
		// Labels longer than two characters get 16dp of left and right padding, converted to
		// pixels. Top and bottom padding become 0. Shorter labels keep the layout's padding.
		if (text.length()>2) {
			int padding = Methods.dp2px(activity, 16);
			button.setPadding(padding, 0, padding, 0);
		}
	}

	public void setCheckBoxListener(OnCheckedListener listener) {
		this.checkListener = listener;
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

	public void show() {
		dialog.show();
	}

	public interface OnClickListener {
		public void click(View v);
	}

	public interface OnCheckedListener {
		public void OnCheck(View v, boolean isChecked);
	}

	public interface PositiveButtonClickListener {
		public void onClick(Dialog dialog, boolean which);
	}

}
