/*
 * Builds a 50-question paper. It draws 45 questions at random from those whose answer is a single
 * code 1 to 4, then appends 5 random questions with any other answer. The paper has 30 minutes
 * (1800000 ms) and an error limit of 6, and each right answer counts two points. questionCount
 * serves as a scratch count along the way before taking its final value of 50.
 */
package com.callavel.cafuc.ui;

import com.callavel.cafuc.pub.Methods;
import com.callavel.utils.tools.AlertKaoShiDialog;

import java.util.Collections;
import java.util.List;

public class ExamK4Activity extends ExamActivity {

	@Override
	protected void initSubclass() {
		where = " where answer = '1' or answer = '2' or answer = '3' or answer = '4'";
		questionCount = database.selectQuestionCount(subject, where);
		questionArray = database.selectQuestionArray(subject, where,
				questionCount);
		Collections.shuffle(questionArray);
		questionCurrent = 0;

		questionCount = 45;
		// subList throws IndexOutOfBoundsException if fewer than 45 single-answer questions exist,
		// and the later subList does the same with fewer than 5 others.
		questionArray = questionArray.subList(0, questionCount);

		where = " where answer != '1' and answer != '2' and answer != '3' and answer != '4'";

		int multiAnswerCount = database.selectQuestionCount(subject, where);
		List<Integer> multiAnswerIds = database.selectQuestionArray(subject, where,
				multiAnswerCount);
		Collections.shuffle(multiAnswerIds);
		questionCount = 5;
		for (int questionId : multiAnswerIds.subList(0, questionCount)) {
			questionArray.add(questionId);
		}

		questionCount = 50;
		remainingTime = 1800000L;
		totalTime = remainingTime;
		totalQuestionLimit = 50;
		errorLimit = 6;
	}

	@Override
	protected void restartExam() {
		Methods.startActivity(1005,
				ExamK4Activity.class, instatnce, subject);
	}

	@Override
	protected int getRightNums() {
		return rightNums * 2;
	}
	
	@Override
	protected void setupResultDialog(AlertKaoShiDialog dialog) {
		dialog.setText_K4();		
	}

}
