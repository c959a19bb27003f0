/*
 * Ignores clicks: onClick is empty, so attaching it gives the view a listener with no effect.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class YoumiEmptyClickListener implements OnClickListener {

	final YoumiActivity outerActivity;
	
	YoumiEmptyClickListener(YoumiActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		
	}

}
