/*
 * Ends editing of the own answer, undoing EnableAnswerClickListener: it makes the add button
 * clickable, locks and greys the field, and hides confirm.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.cafuc.R;

class SaveAnswerClickListener implements View.OnClickListener {
	final ExamFragment fragment;
	
	SaveAnswerClickListener(ExamFragment fra){
		fragment = fra;
	}
	
	@Override
	public void onClick(View v) {
		fragment.exercise_add_my_answer.setClickable(true);
		fragment.exercise_my_answer_txt.setEnabled(false);
		fragment.exercise_my_answer_txt.setBackgroundResource(R.drawable.shape_solid_white_ring_gray_2_rectangle);
		fragment.exercise_add_my_answer_ok.setVisibility(View.GONE);
		String str = fragment.exercise_my_answer_txt.getText().toString();
		// The typed text is stored in the myAnswer column for the current subject and question id.
		fragment.database.update(ExamActivity.instatnce.subject, fragment.question.getId_0(), "myAnswer", str);
	}
}
