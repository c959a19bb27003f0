package com.callavel.cafuc.ui;

import com.callavel.cafuc.Model.Question;

/**
 * The activity hosting ExerciseFragment implements this; the fragment casts to it in onAttach.
 */
public interface ExerciseFragment$MyListener {

		void showAnswerLayout(int position);

		void clickAnswerOption(int index, int position);

		void showCollectionImg(int position);

		Question getQuestion();

		void showNextQuestion();
	}
