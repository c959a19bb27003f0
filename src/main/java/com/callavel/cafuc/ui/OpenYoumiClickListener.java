/*
 * Opens YoumiActivity through the exam activity's openActivity helper whenever the attached view
 * is clicked.
 */
package com.callavel.cafuc.ui;

import android.view.View;

class OpenYoumiClickListener implements View.OnClickListener {
final ExamActivity activity;

	OpenYoumiClickListener(ExamActivity act){
		activity = act;
	}
	
	@Override
	public void onClick(View v) {
		activity.openActivity(YoumiActivity.class);
	}
}
