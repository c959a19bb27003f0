/*
 * Jumps the exercise pager to the question index carried in msg.what. It first resets the
 * activity's load count and started flag, then moves the pager and closes the jump popup.
 */
package com.callavel.cafuc.ui;

import android.os.Handler;
import android.os.Message;

class ExerciseHandler extends Handler {
    final ExerciseActivity activity;

    ExerciseHandler(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int position = msg.what;
        activity.questionCurrent = position;
        activity.questionLoadCount = 0;
        activity.isStarted = false;
        activity.mViewPager.setCurrentItem(position);
        activity.tiaoZhuanWindow.dismiss();
    }
}
