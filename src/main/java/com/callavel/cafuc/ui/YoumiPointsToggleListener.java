/*
 * Toggles the 30-point choice by flipping isShown and adding or removing 30 from tempCount, then
 * redraws leftText through alterView. Two clicks leave tempCount unchanged.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class YoumiPointsToggleListener implements OnClickListener {

	final YoumiActivity outerActivity;
	
	YoumiPointsToggleListener(YoumiActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		if (outerActivity.isShown) {
			outerActivity.tempCount = outerActivity.tempCount - 30;
			outerActivity.isShown = false;
		} else {
			outerActivity.tempCount = outerActivity.tempCount + 30;
			outerActivity.isShown = true;
		}
		outerActivity.alterView(outerActivity.isShown, outerActivity.leftText);
	}

}
