/*
 * Opens the question list with code 1008. It uses MyErrorQuestionActivity only when the subject is
 * exactly lowercase k1, and the K4 variant for every other value.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class MyCollectionClickListener implements OnClickListener {

	final Kemu1Fragment outerFragment;
	
	MyCollectionClickListener(Kemu1Fragment fragment){
		outerFragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if(outerFragment.subject.equals("k1")){
			outerFragment.startExerciseActivity(1008, MyErrorQuestionActivity.class);
		} else {
			outerFragment.startExerciseActivity(1008, MyErrorQuestionK4Activity.class);
		}
	}

}
