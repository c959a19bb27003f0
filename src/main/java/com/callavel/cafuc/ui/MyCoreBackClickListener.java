/*
 * Sends a click on its view to MyCoreActivity's onBackPressed, so the view behaves like the back
 * key.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class MyCoreBackClickListener implements OnClickListener {

	final MyCoreActivity outerActivity;
	
	MyCoreBackClickListener(MyCoreActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		outerActivity.onBackPressed();
	}

}
