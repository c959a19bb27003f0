package com.callavel.cafuc.ui;

import android.util.Log;

import com.callavel.cafuc.pub.Methods;

class CountdownTimerRunnable implements Runnable {
	final ExamActivity activity;

	CountdownTimerRunnable(ExamActivity act) {
		activity = act;
	}

	@Override
	public void run() {
		// Stops once the remaining time is used up, otherwise ticks down by one second
		if (activity.remainingTime < 10) {
			Log.v("123", "时间到");
			activity.exam_time.setText("00:00");
			activity.uiHandler.removeCallbacks(activity.timerRunnable);
		} else {
			activity.exam_time.setText(Methods.longTime2Min(activity.remainingTime));
			// Takes off 1000 ms per tick; the text shown is the value before the decrement.
			activity.remainingTime = activity.remainingTime - 1 * 1000;
			// Reschedules itself every second on the UI handler.
			activity.uiHandler.postDelayed(activity.timerRunnable, 1000);
		}
	}
}
