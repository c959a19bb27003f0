/*
 * Grades a four-option answer on submit by passing each option with its index (1 to 4) to
 * Methods.changeBg, joining the returned strings and comparing the result with the stored answer.
 * The outcome updates the question's database row, the global counters in Var, the activity's
 * tallies and labels, and the submit button's look. It also reports back through the fragment's
 * listener.
 */
package com.callavel.cafuc.ui;

import android.util.Log;
import android.view.View;

import com.callavel.cafuc.R;
import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;

class SubmitAnswerClickListener implements View.OnClickListener {
	final ExamFragment fragment;
	
	SubmitAnswerClickListener(ExamFragment fra){
		fragment = fra;
	}
	
	@Override
	public void onClick(View v) {
		String result = "";
		String answer = fragment.question.getAnswer_8();
		// The calls run in A-to-D order and their results are concatenated, so whether result
		// equals answer depends on that order.
		result += Methods.changeBg(fragment.getActivity(), fragment.optionASelected, fragment.exercise_answer_a_btn, fragment.exercise_answer_a_txt, 1, answer);
		result += Methods.changeBg(fragment.getActivity(), fragment.optionBSelected, fragment.exercise_answer_b_btn, fragment.exercise_answer_b_txt, 2, answer);
		result += Methods.changeBg(fragment.getActivity(), fragment.optionCSelected, fragment.exercise_answer_c_btn, fragment.exercise_answer_c_txt, 3, answer);
		result += Methods.changeBg(fragment.getActivity(), fragment.optionDSelected, fragment.exercise_answer_d_btn, fragment.exercise_answer_d_txt, 4, answer);
		String subject = ExamActivity.instatnce.subject;
		int questionId = fragment.question.getId_0();
		// isClickAnswer is written before grading, so it is set for both right and wrong answers.
		fragment.database.update(subject, questionId, "isClickAnswer", "1");
		fragment.onQuestionAnswered();
		Log.v("124", "result-->" + result + "    answer -->" + answer);
		if (result.equals(answer)) { // 答案正确
			Var.rightQuestions++;
			fragment.listener.showNextQuestion();
			fragment.database.update(subject, questionId, "isError", "0");
			fragment.database.update(subject, questionId, "right", (fragment.question.getRightCount_21()+1)+"");
			int right = fragment.question.getRightCount_21()+1;
			int error = fragment.question.getErrorCount_22();
			// The rate is the truncated percentage of right answers including this one: 2 prior
			// right and 1 error give 3/4, so 75.
			int rate = (int)((double)right / (double)(right+error) *100);
			fragment.database.update(subject, questionId, "rate", rate+"");
			ExamActivity.instatnce.rightNums++;
			ExamActivity.instatnce.exam_right.setText("对:"+ExamActivity.instatnce.rightNums);	
			
			fragment.exercis_submit.setBackgroundResource(R.drawable.exa_question_tab_bar_next_bg);
			fragment.exercis_submit.setText(fragment.getString(R.string.exercise_next_question));			
			fragment.listener.clickAnswerOption(fragment.question.getId_0(), 5);
		} else { // 答案错误
			Var.ErrorQuestions++;
			ExamActivity.instatnce.errorNums++;
			ExamActivity.instatnce.exam_error.setText("错:"+ExamActivity.instatnce.errorNums);
			// The dialog fires only when errorNums equals errorLimit exactly, so it appears once
			// as the count reaches the limit.
			if (ExamActivity.instatnce.errorNums == ExamActivity.instatnce.errorLimit) {
				fragment.listener.showErrorDialog();				
			}
			
			fragment.database.update(subject, questionId, "isError", "1");
			fragment.database.update(subject, questionId, "error", (fragment.question.getErrorCount_22()+1)+"");
			int right = fragment.question.getRightCount_21();
			int error = fragment.question.getErrorCount_22() + 1;
			// This path counts the new error: 3 right and 0 prior errors give 3/4, so 75.
			int rate = (int)((double)right / (double)(right+error) *100);
			fragment.database.update(subject, questionId, "rate", rate+"");
			
			fragment.exercis_submit.setBackgroundResource(R.drawable.exa_question_tab_bar_back_bg);
			fragment.exercis_submit.setText(fragment.getString(R.string.exercise_re_do));
			fragment.listener.clickAnswerOption(fragment.question.getId_0(), 6);
		}
		// The answer layout may be null. When it exists, it is revealed after either outcome.
		if(fragment.exercise_answer_layout != null){
			fragment.exercise_answer_layout.setVisibility(View.VISIBLE);
		}
	}
}
