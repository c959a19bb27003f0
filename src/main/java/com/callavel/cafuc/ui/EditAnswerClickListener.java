/*
 * On click, enables the fragment's own-answer text with a green background and shows the confirm
 * control. It also disables the add control, so editing can't be started again while it is open.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import com.callavel.cafuc.R;

    /**
     * Makes the own-answer text editable until ExerciseSaveAnswerClickListener runs.
     */
    class EditAnswerClickListener implements View.OnClickListener {
        final ExerciseFragment fragment;

        EditAnswerClickListener(ExerciseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.exercise_my_answer_txt.setEnabled(true);
            fragment.exercise_my_answer_txt
                    .setBackgroundResource(R.drawable.btn_bg_green);
            fragment.exercise_add_my_answer_ok.setVisibility(View.VISIBLE);
            // ExerciseSaveAnswerClickListener makes this control clickable again.
            fragment.exercise_add_my_answer.setClickable(false);

        }

    }
