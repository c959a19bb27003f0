/*
 * Base for home screens that shows an exit dialog on Back and owns the static notification state
 * that DownloadHandler updates. onCreate stores the NotificationManager in a static field and sets
 * Var.startAppTime only if it is still 0. It also publishes the newest instance in the static
 * instance field.
 */
package com.callavel.cafuc;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Handler;

import com.callavel.cafuc.pub.Var;
import com.callavel.utils.tools.MyDialog;

public class HomeBaseActivity extends BaseActivity {

	/**
	 * This field hides BaseActivity.handler, which stays null for code that reads it through a
	 * BaseActivity reference.
	 */
	public Handler handler = new DownloadHandler(this);
	static NotificationManager notificationManager;
	static Notification notification = new Notification();

	public static HomeBaseActivity instance = null;

	MyDialog exitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 新建退出对话框
		exitDialog = new MyDialog(this);
		exitDialog.dismiss();

		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		if (Var.startAppTime == 0) {
			Var.startAppTime = System.currentTimeMillis();
		}
		instance = this;
	}

	protected void initViews() {

	}

	protected void initData() {

	}

	@Override
	public void onBackPressed() {
		exitDialog.setExitEnabled();
		exitDialog.show();
		exitDialog.setPosBtnOnClickListener(new ExitClickListener(this));
	}
}
