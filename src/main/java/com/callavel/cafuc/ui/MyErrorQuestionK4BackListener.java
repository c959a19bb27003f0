/*
 * Routes a click to MyErrorQuestionK4Activity's onBackPressed, so the view acts like the system
 * back key.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class MyErrorQuestionK4BackListener implements OnClickListener {

	final MyErrorQuestionK4Activity outerActivity;
	
	MyErrorQuestionK4BackListener(MyErrorQuestionK4Activity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		outerActivity.onBackPressed();
	}

}
