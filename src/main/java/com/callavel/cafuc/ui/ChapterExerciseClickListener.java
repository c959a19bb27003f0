/*
 * Opens ChapterExerciseActivity from the fragment when clicked, passing code 1003 and the class to
 * startExerciseActivity.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ChapterExerciseClickListener implements OnClickListener {

	final Kemu1Fragment outerFragment;
	
	ChapterExerciseClickListener(Kemu1Fragment fragment){
		outerFragment = fragment;
	}
	@Override
	public void onClick(View v) {
		outerFragment.startExerciseActivity(1003, ChapterExerciseActivity.class);
	}

}
