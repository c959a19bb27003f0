/*
 * Shows a fixed long toast through the application context on every click, with no other effect or
 * state change.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class YoumiInsufficientPointsListener implements OnClickListener {

	final YoumiActivity outerActivity;
	
	YoumiInsufficientPointsListener(YoumiActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		Toast.makeText(outerActivity.getApplicationContext(), "积分不足，先赚取积分吧~~", Toast.LENGTH_LONG).show();
	}

}
