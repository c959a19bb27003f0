/*
 * Keeps every Activity passed to addActivity in one static stack shared by all callers of the
 * singleton. Through it one screen can finish a single registered screen, or finish them all and
 * end the process.
 */
package com.callavel.cafuc;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 管理打开的Activity，用于退出整个应用
 */
public class AppManager {

	private static Stack<Activity> activityStack = new Stack<Activity>();
	private static AppManager instance;

	private AppManager() {
	}

	public static AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	/**
	 * 移除并结束指定的Activity
	 */
	public void killActivity(Activity activity) {
		// Removing the activity first means a later AppExit will not reach it again.
		activityStack.remove(activity);
		if (!activity.isFinishing()) {
			activity.finish();
		}
	}

	/**
	 * 结束所有Activity并退出进程
	 */
	public void AppExit(Context context) {
		// HomeActivity never unregisters, so some entries may already be finished.
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			// The loop runs over a copy, so removals from the stack while activities finish cannot
			// disturb it. Entries that are already finishing are skipped.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activityStack.clear();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
