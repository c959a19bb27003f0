/*
 * Passes every touch on its view to xListView, then returns false so the view's own handling still
 * runs.
 */
package com.callavel.cafuc.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class MyCoreTouchListener implements OnTouchListener {

	final MyCoreActivity outerActivity;
	
	MyCoreTouchListener(MyCoreActivity activity){
		outerActivity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		outerActivity.xListView.onTouchEvent(event);
		return false;
	}

}
