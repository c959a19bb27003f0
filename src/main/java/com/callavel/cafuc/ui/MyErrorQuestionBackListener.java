/*
 * Routes a click to MyErrorQuestionActivity's onBackPressed, so the view acts like the system back
 * key.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class MyErrorQuestionBackListener implements OnClickListener {

	final MyErrorQuestionActivity outerActivity;
	
	MyErrorQuestionBackListener(MyErrorQuestionActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		outerActivity.onBackPressed();
	}

}
