/*
 * Starts ExerciseActivity from the K4 error-question screen. It passes the subject and where given
 * at construction, plus exerciseOrExam set to 1001.
 */
package com.callavel.cafuc.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MyErrorQuestionK4ExerciseListener implements OnClickListener {

	final MyErrorQuestionK4Activity outerActivity;

	/**
	 * Both values are fixed when the listener is built; a later change in the activity's own
	 * values is not seen here.
	 */
	private String subject;
	private String where;
	public MyErrorQuestionK4ExerciseListener(MyErrorQuestionK4Activity activity, String subject, String where){
		outerActivity = activity;
		this.subject = subject;
		this.where = where;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(outerActivity, ExerciseActivity.class);
		intent.putExtra("subject", subject);
		intent.putExtra("where", where);
		intent.putExtra("exerciseOrExam", 1001);
		outerActivity.startActivity(intent);
	}

}
