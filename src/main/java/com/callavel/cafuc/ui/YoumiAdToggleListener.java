/*
 * Toggles the 50-point choice by flipping isClicked and adding or removing 50 from tempCount, then
 * redraws rightText through alterView. Two clicks leave tempCount unchanged.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class YoumiAdToggleListener implements OnClickListener {

	final YoumiActivity outerActivity;
	
	YoumiAdToggleListener(YoumiActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		if (outerActivity.isClicked) {
			outerActivity.tempCount = outerActivity.tempCount - 50;
			outerActivity.isClicked = false;
		} else {
			outerActivity.tempCount = outerActivity.tempCount + 50;
			outerActivity.isClicked = true;
		}
		outerActivity.alterView(outerActivity.isClicked, outerActivity.rightText);
	}

}
