package com.callavel.cafuc.ui;

import com.callavel.cafuc.Model.Question;

/**
 * 用来实现 Activity -> Fragment 的通信
 */
public interface ExamFragment$MyListener {

	Question getQuestion();

	void showNextQuestion();

	void showResult();

	void showErrorDialog();

	void loadAD();

	/**
	 * position is the question's index in the exam order and answer is the chosen option code.
	 */
	void clickAnswerOption(int position, int answer);

}
