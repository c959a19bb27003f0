/*
 * Unlocks the own-answer text field with a highlighted border and shows the confirm button. It
 * blocks the add button until SaveAnswerClickListener makes it clickable again.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.cafuc.R;

class EnableAnswerClickListener implements View.OnClickListener {
	final ExamFragment fragment;
	
	EnableAnswerClickListener(ExamFragment fra){
		fragment = fra;
	}
	
	@Override
	public void onClick(View v) {
		fragment.exercise_my_answer_txt.setEnabled(true);
		fragment.exercise_my_answer_txt.setBackgroundResource(R.drawable.shape_solid_white_ring_lowpurple_2_rectangle);
		fragment.exercise_add_my_answer_ok.setVisibility(View.VISIBLE);
		fragment.exercise_add_my_answer.setClickable(false);
	}
}
