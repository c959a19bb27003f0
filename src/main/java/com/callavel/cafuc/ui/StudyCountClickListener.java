/*
 * Opens StudyCountActivity from the fragment with code 1006 when its view is clicked.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class StudyCountClickListener implements OnClickListener {

	final Kemu1Fragment outerFragment;
	
	StudyCountClickListener(Kemu1Fragment fragment){
		outerFragment = fragment;
	}
	@Override
	public void onClick(View v) {
		outerFragment.startExerciseActivity(1006, StudyCountActivity.class);
	}

}
