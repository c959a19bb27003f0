/*
 * Moves the exam to the question index carried in msg.what. It resets the fetch count and the
 * started flag before turning the pager and closing the jump popup.
 */
package com.callavel.cafuc.ui;

import android.os.Handler;
import android.os.Message;

class ExamHandler extends Handler {
	
	final ExamActivity outerActivity;
	
	ExamHandler(ExamActivity activity){
		outerActivity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		int page = msg.what;
		outerActivity.questionCurrent = page;
		outerActivity.questionFetchCount = 0;
		outerActivity.isStarted = false;
		outerActivity.mViewPager.setCurrentItem(page);
		outerActivity.jumpPopup.dismiss();
	}
}
