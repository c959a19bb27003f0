/*
 * Handles a click on one answer option of an ExerciseFragment, where answerFlag 1 to 4 stands for
 * A to D. For a multi-answer question it only toggles that option's flag on the fragment and its
 * background, and SubmitClickListener grades later. For a single-answer question it grades at
 * once: the options are reset and the trimmed stored answer is compared with this option's letter.
 * The database, the shared Var counters and the question object are then updated. Finally the
 * fragment's listener is told to show the answer layout and which option was clicked.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.callavel.cafuc.pub.Var;
import com.callavel.cafuc.R;

    class OptionClickListener implements View.OnClickListener {
        final ExerciseFragment fragment;
        /**
         * The option letter compared with the question's answer, such as "A".
         */
        private String answer;
        private Button answerBtn;
        private TextView answerTxt;
        /**
         * Option number 1 to 4, also passed on to clickAnswerOption.
         */
        private int answerFlag;

        public OptionClickListener(ExerciseFragment fragment, String answer, Button answerBtn, TextView answerTxt, int answerFlag) {
            this.fragment = fragment;
            this.answer = answer;
            this.answerBtn = answerBtn;
            this.answerTxt = answerTxt;
            this.answerFlag = answerFlag;
        }

        @Override
        public void onClick(View v) {
            if (fragment.isMoreAnswer) {// multiple choice: toggle the option
                boolean selected = false;
                // answerFlag 1 to 4 picks the flag; any other value leaves selected false and only
                // resets the background.
                switch (answerFlag) {
                    case 1:
                        // The assignment yields the new flag, so selected holds the state after
                        // the toggle; a false flag becomes true on the first click.
                        selected = fragment.optionASelected = !fragment.optionASelected;
                        break;
                    case 2:
                        selected = fragment.optionBSelected = !fragment.optionBSelected;
                        break;
                    case 3:
                        selected = fragment.optionCSelected = !fragment.optionCSelected;
                        break;
                    case 4:
                        selected = fragment.optionDSelected = !fragment.optionDSelected;
                        break;

                    default:
                        break;
                }

                if (selected) {
                    v.setBackgroundResource(R.drawable.background_bg);
                } else {
                    v.setBackgroundResource(R.drawable.backgroud_white);
                }

            } else {// single choice: check the answer immediately
                // Counts one done question for each graded click.
                ExerciseActivity.instatnce.doQuestions++;
                // Reset comes first so that a mark left by an earlier click is cleared before the
                // new one is drawn.
                resetOptions();
                String subject = ExerciseActivity.instatnce.subject;
                int questionId = fragment.question.getId_0();
                // isClickAnswer is recorded as "1" whether the answer is right or wrong.
                fragment.database.update(subject, questionId, "isClickAnswer", "1");
                if (fragment.question
                        .getAnswer_8().trim().equals(answer)) {
                    Var.rightQuestions++;
                    answerBtn.setBackgroundResource(R.drawable.ic_answer_currect);
                    answerTxt.setTextColor(fragment.getResources()
                            .getColor(R.color.green));
                    fragment.database.update(subject, questionId, "isError", "0");
                    // The database gets the count plus 1 before the object is updated; a count of
                    // 2 writes "3" and then sets 3, keeping both equal.
                    fragment.database.update(subject, questionId, "right", (fragment.question.getRightCount_21() + 1) + "");
                    fragment.question.setRightCount_21(fragment.question.getRightCount_21() + 1);
                    ExerciseActivity.instatnce.changeRate(fragment.question.getRightCount_21(),
                            fragment.question.getErrorCount_22(), fragment.question.getId_0());
                } else {
                    Var.ErrorQuestions++;
                    answerBtn
                            .setBackgroundResource(R.drawable.ic_answer_wrong);
                    answerTxt.setTextColor(fragment.getResources().getColor(
                            R.color.orangered));
                    fragment.database.update(subject, questionId, "isError", "1");
                    fragment.database.update(subject, questionId, "error", (fragment.question.getErrorCount_22() + 1) + "");
                    fragment.question.setErrorCount_22(fragment.question.getErrorCount_22() + 1);
                    ExerciseActivity.instatnce.changeRate(fragment.question.getRightCount_21(),
                            fragment.question.getErrorCount_22(), fragment.question.getId_0());
                }
                // Clearing the letter leaves only the right or wrong image on the clicked option's
                // button.
                answerBtn.setText("");
                v.setBackgroundResource(R.drawable.background_bg);
                fragment.exercise_answer_layout.setVisibility(View.VISIBLE);

                fragment.listener.showAnswerLayout(fragment.question.getId_0());
                fragment.listener.clickAnswerOption(fragment.question.getId_0(), answerFlag);
            }

        }

        /**
         * Restores all four options to the unanswered look: white row, their own letter, answer_bg
         * and dimgray text.
         */
        private void resetOptions() {
            resetOption(fragment.lianxi_answer_a, fragment.exercise_answer_a_btn, "A",
                    fragment.exercise_answer_a_txt);
            resetOption(fragment.lianxi_answer_b, fragment.exercise_answer_b_btn, "B",
                    fragment.exercise_answer_b_txt);
            resetOption(fragment.lianxi_answer_c, fragment.exercise_answer_c_btn, "C",
                    fragment.exercise_answer_c_txt);
            resetOption(fragment.lianxi_answer_d, fragment.exercise_answer_d_btn, "D",
                    fragment.exercise_answer_d_txt);

        }

        private void resetOption(View parent, Button btn, String answer,
                                 TextView txt) {
            parent.setBackgroundResource(R.drawable.backgroud_white);
            btn.setText(answer);
            btn.setBackgroundResource(R.drawable.answer_bg);
            txt.setTextColor(fragment.getResources()
                    .getColor(R.color.dimgray));
        }

    }
