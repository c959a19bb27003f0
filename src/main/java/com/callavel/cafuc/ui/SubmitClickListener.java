/*
 * Grades a multi-answer question when the submit control is clicked. Methods.changeBg marks each
 * of the four options and returns a string for each, and these strings are joined in order A to D
 * and compared with the stored answer. The outcome updates the database, the shared Var counters
 * and the question's counts and rate. It also turns the submit control into a next-question or
 * redo control. The fragment's listener gets code 5 for right or 6 for wrong, beside the codes 1
 * to 4 that OptionClickListener sends.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;
import com.callavel.cafuc.R;

    class SubmitClickListener implements View.OnClickListener {
        final ExerciseFragment fragment;

        SubmitClickListener(ExerciseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Counts one done question per submit, before grading.
            ExerciseActivity.instatnce.doQuestions++;
            String result = "";
            String correctAnswer = fragment.question.getAnswer_8();
            // The selection flags of options 1 to 4, as set by OptionClickListener.
            result += Methods.changeBg(fragment.getActivity(), fragment.optionASelected, fragment.exercise_answer_a_btn,
                    fragment.exercise_answer_a_txt, 1, correctAnswer);
            result += Methods.changeBg(fragment.getActivity(), fragment.optionBSelected, fragment.exercise_answer_b_btn,
                    fragment.exercise_answer_b_txt, 2, correctAnswer);
            result += Methods.changeBg(fragment.getActivity(), fragment.optionCSelected, fragment.exercise_answer_c_btn,
                    fragment.exercise_answer_c_txt, 3, correctAnswer);
            result += Methods.changeBg(fragment.getActivity(), fragment.optionDSelected, fragment.exercise_answer_d_btn,
                    fragment.exercise_answer_d_txt, 4, correctAnswer);
            String subject = ExerciseActivity.instatnce.subject;
            int questionId = fragment.question.getId_0();
            // The joined string must equal the stored answer exactly, with no trimming here, so
            // letter order and any extra characters decide the result.
            if (result.equals(correctAnswer)) {
                Var.rightQuestions++;
                fragment.database.update(subject, questionId, "isError", "0");
                // The right count is written as the count plus 1 and then set on the question, so
                // the stored and in-memory values stay equal.
                fragment.database.update(subject, questionId, "right", (fragment.question.getRightCount_21() + 1) + "");
                fragment.question.setRightCount_21(fragment.question.getRightCount_21() + 1);
                ExerciseActivity.instatnce.changeRate(fragment.question.getRightCount_21(),
                        fragment.question.getErrorCount_22(), fragment.question.getId_0());
                fragment.exercis_submit.setBackgroundResource(R.drawable.login_normal);
                fragment.exercis_submit.setText(fragment.getString(R.string.exercise_next_question));
                fragment.listener.clickAnswerOption(fragment.question.getId_0(), 5);
            } else {
                Var.ErrorQuestions++;
                fragment.database.update(subject, questionId, "isError", "1");
                fragment.database.update(subject, questionId, "error", (fragment.question.getErrorCount_22() + 1) + "");
                fragment.question.setErrorCount_22(fragment.question.getErrorCount_22() + 1);
                ExerciseActivity.instatnce.changeRate(fragment.question.getRightCount_21(),
                        fragment.question.getErrorCount_22(), fragment.question.getId_0());
                fragment.exercis_submit.setBackgroundResource(R.drawable.login_red);
                fragment.exercis_submit.setText(fragment.getString(R.string.exercise_re_do));
                fragment.listener.clickAnswerOption(fragment.question.getId_0(), 6);

            }
            // The answer layout opens for right and wrong alike, and showAnswerLayout is told
            // which question it belongs to.
            fragment.exercise_answer_layout.setVisibility(View.VISIBLE);

            fragment.listener.showAnswerLayout(fragment.question.getId_0());
        }

    }
