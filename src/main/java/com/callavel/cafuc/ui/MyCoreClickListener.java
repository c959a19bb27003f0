/*
 * Opens MyCoreActivity from the fragment with code 1004 when its view is clicked.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class MyCoreClickListener implements OnClickListener {

	final Kemu1Fragment outerFragment;
	
	MyCoreClickListener(Kemu1Fragment fragment){
		outerFragment = fragment;
	}
	@Override
	public void onClick(View v) {
		outerFragment.startExerciseActivity(1004, MyCoreActivity.class);
	}

}
