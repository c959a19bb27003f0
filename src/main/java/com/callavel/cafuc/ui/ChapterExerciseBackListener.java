/*
 * Forwards a click on its view to the chapter exercise activity's onBackPressed, so the view acts
 * like the system back key.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ChapterExerciseBackListener implements OnClickListener {

	final ChapterExerciseActivity outerActivity;
	
	ChapterExerciseBackListener(ChapterExerciseActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		outerActivity.onBackPressed();
	}

}
