/*
 * Common base for the app's screens. onCreate drops the title bar, passes the activity to
 * AppManager and fetches the telephony and input-method services. onDestroy hands the activity
 * back to AppManager and dismisses any open progress dialog. onResume and onPause report to
 * MobclickAgent in matching pairs, so every subclass is counted without making its own calls.
 * Subclasses also get helpers to start another activity with optional extras, show long toasts and
 * keep a single progress dialog.
 */
package com.callavel.cafuc;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends FragmentActivity  {
	public static final String TAG = BaseActivity.class.getSimpleName();
	protected InputMethodManager inputMethodManager;
	private TelephonyManager telephonyManager;

	protected Handler handler = null;

	// The progress dialog on screen, if any: a new one replaces it, and it goes with this screen.
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before any subclass calls setContentView, and Android requires window features
		// to be requested before that.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		AppManager.getInstance().addActivity(this);
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().killActivity(this);
		// The dialog is dismissed before super.onDestroy so it is not left attached to a window
		// that is going away.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * activity从stop状态下重新回到当前activity时
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * 打开新的Activity
	 *
	 * @param target
	 */
	public void openActivity(Class<?> target) {
		openActivityWithExtras(target, null);
	}

	/**
	 * A null bundle starts the target with no extras, and openActivity relies on this.
	 */
	protected void openActivityWithExtras(Class<?> target, Bundle extras) {
		Intent intent = new Intent(this, target);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
	}

	public void showToast(String msg) {
		// This uses the activity as the context, while DisplayToast below uses the application
		// context; both stay up for Toast.LENGTH_LONG.
		Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
		toast.show();
	}

	public void showProgressDialog(){
		showProgressDialog("请稍候，正在努力加载...");
	}
	public void showProgressDialog(String message) {
		// Cancelling the old dialog first keeps at most one on screen when calls overlap.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
		// A new dialog is made on every call and replaces the one before. setCancelable(true) lets
		// the user close it with Back.
		progressDialog = new ProgressDialog(this);
		Drawable drawable = this.getResources().getDrawable(R.drawable.loading);
		progressDialog.setIndeterminateDrawable(drawable);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(true);

		progressDialog.setMessage(message);
		progressDialog.show();
	}

	public void DisplayToast(String str) {
		Toast toast = Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG);
		toast.show();
	}
}
