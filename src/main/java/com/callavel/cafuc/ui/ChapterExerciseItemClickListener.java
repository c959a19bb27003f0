/*
 * Starts a chapter exercise for the tapped list row.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class ChapterExerciseItemClickListener implements OnItemClickListener {

	final ChapterExerciseActivity outerActivity;
	
	ChapterExerciseItemClickListener(ChapterExerciseActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row's item becomes text through toString, so each item the adapter holds must print
		// as the value startChapterExercise takes.
		String chapterMc = parent.getItemAtPosition(position).toString();
		outerActivity.startChapterExercise(chapterMc);
	}
	
	

}
