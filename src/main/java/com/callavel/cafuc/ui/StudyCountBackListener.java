/*
 * Routes a click to StudyCountActivity's onBackPressed, so the view acts like the system back key.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class StudyCountBackListener implements OnClickListener {

	final StudyCountActivity outerActivity;
	
	StudyCountBackListener(StudyCountActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		outerActivity.onBackPressed();
	}

}
