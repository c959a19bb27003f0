/*
 * Starts ExerciseActivity from the fragment with code 1002, the same code the MoreError and
 * EasyError entries pass.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ExerciseClickListener implements OnClickListener {

	final Kemu1Fragment outerFragment;
	
	ExerciseClickListener(Kemu1Fragment fragment){
		outerFragment = fragment;
	}
	@Override
	public void onClick(View v) {
		outerFragment.startExerciseActivity(1002, ExerciseActivity.class);
	}

}
