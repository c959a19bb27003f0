/*
 * Ends the own-answer editing begun by EditAnswerClickListener. It restores the add control, locks
 * the text with a white background and hides the confirm control. It then stores the text as
 * myAnswer for the question under the activity's subject.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import com.callavel.cafuc.R;

    class ExerciseSaveAnswerClickListener implements View.OnClickListener {
        final ExerciseFragment fragment;

        ExerciseSaveAnswerClickListener(ExerciseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.exercise_add_my_answer.setClickable(true);
            fragment.exercise_my_answer_txt.setEnabled(false);
            fragment.exercise_my_answer_txt
                    .setBackgroundResource(R.drawable.backgroud_white);
            fragment.exercise_add_my_answer_ok.setVisibility(View.GONE);
            // An empty text is stored as an empty myAnswer, not skipped.
            String myAnswer = fragment.exercise_my_answer_txt.getText().toString();
            fragment.database.update(ExerciseActivity.instatnce.subject, fragment.question.getId_0(), "myAnswer", myAnswer);

        }

    }
