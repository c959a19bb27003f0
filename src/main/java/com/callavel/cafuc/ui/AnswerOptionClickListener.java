/*
 * Handles a tap on one answer option of the question shown in an ExamFragment. In multiple-answer
 * mode it only toggles that option's selection flag and highlight. Otherwise it notifies the
 * fragment and its listener and resets all four options. It then compares this option's answer
 * text with the question's stored answer and writes the outcome to the database: click flag, error
 * flag, right or error count, and a recomputed rate. It also bumps the shared counters in Var and
 * ExamActivity.instatnce and reveals the answer section.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.callavel.cafuc.R;
import com.callavel.cafuc.pub.Var;

/**
 * 选项监听器
 *
 */
class AnswerOptionClickListener implements View.OnClickListener {

    /**
     * answer is compared with getAnswer_8(). option is the 1-based index passed to the listener
     * and used by the toggles.
     */
    private String answer;
    private Button button;
    private TextView text;
    private int option;
    final ExamFragment fragment;

    public AnswerOptionClickListener(ExamFragment fragment, String answer,
                                     Button button, TextView text, int option) {
        this.fragment = fragment;
        this.answer = answer;
        this.button = button;
        this.text = text;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        // Multiple-answer questions only toggle a flag and a highlight here, and nothing is judged
        // or saved. Options 1 to 4 map to optionASelected to optionDSelected. Any other value
        // changes nothing and leaves the option unhighlighted.
        if (fragment.isMoreAnswer) {
            // 设置选中状态
            switch (option) {
                case 1:
                    fragment.optionASelected = fragment.optionASelected ? false : true;
                    break;
                case 2:
                    fragment.optionBSelected = fragment.optionBSelected ? false : true;
                    break;
                case 3:
                    fragment.optionCSelected = fragment.optionCSelected ? false : true;
                    break;
                case 4:
                    fragment.optionDSelected = fragment.optionDSelected ? false : true;
                    break;

                default:
                    break;
            }
            // 当前状态
            boolean isChecked = false;
            // Reads back the flag that was just toggled, so the highlight follows the new state.
            // For example, a second tap on option 2 makes optionBSelected false and restores
            // float_button_bg.
            switch (option) {
                case 1:
                    isChecked = fragment.optionASelected;
                    break;
                case 2:
                    isChecked = fragment.optionBSelected;
                    break;
                case 3:
                    isChecked = fragment.optionCSelected;
                    break;
                case 4:
                    isChecked = fragment.optionDSelected;
                    break;

                default:
                    break;
            }

            if (isChecked) {
                v.setBackgroundResource(R.drawable.answer_opt_selected_bg);
            } else {
                v.setBackgroundResource(R.drawable.float_button_bg);
            }

        } else {
            // 用户已选择答案——监听器回调方法
            fragment.onQuestionAnswered();
            fragment.listener.clickAnswerOption(fragment.question.getId_0(),
                    option);
            // 恢复所有按钮状态
            resetOptions();

            // resetOptions has already run, so the tapped button and text are restyled below and
            // keep their correct or error look. The other options stay in the reset style.
            String currentSubject = ExamActivity.instatnce.subject;
            int currentQuestionId = fragment.question.getId_0();
            fragment.database.update(currentSubject, currentQuestionId,
                    "isClickAnswer", "1");
            // 判断答案正误，并修改按钮的显示效果
            if (fragment.question.getAnswer_8().equals(answer)) {
                Var.rightQuestions++;
                // 按钮效果为正确效果
                button.setBackgroundResource(R.drawable.lianxi_icon_correct);
                text.setTextColor(fragment.getResources().getColor(R.color.green));
                // 监听回调显示至下一题
                fragment.listener.showNextQuestion();
                fragment.database.update(currentSubject, currentQuestionId,
                        "isError", "0");
                fragment.database.update(
                        currentSubject,
                        currentQuestionId,
                        "right",
                        String.valueOf(fragment.question.getRightCount_21() + 1));
                // The question object still holds the old counts, so one is added here to match
                // the value just written. Example: 3 right and 1 error before gives 4 of 5, and
                // rate (int)(80.0) = 80.
                int rightCounts = fragment.question.getRightCount_21() + 1;
                int errorCounts = fragment.question.getErrorCount_22();
                int rate = (int) ((((double) rightCounts)
                        / (rightCounts + errorCounts) * 100));
                fragment.database.update(currentSubject, currentQuestionId,
                        "rate", String.valueOf(rate));
                // 正确题目数量加1
                ExamActivity.instatnce.rightNums += 1;
                // 同步答题界面正确数量
                ExamActivity.instatnce.exam_right.setText("对:"
                        + ExamActivity.instatnce.rightNums);
            } else {
                // 记录所有做错的次数
                Var.ErrorQuestions++;
                // 按钮效果为错误效果
                button.setBackgroundResource(R.drawable.lianxi_icon_error);
                text.setTextColor(fragment.getResources().getColor(R.color.red));
                // 错误题目数量加1
                ExamActivity.instatnce.errorNums += 1;
                // 同步答题界面错误数量
                ExamActivity.instatnce.exam_error.setText("错:"
                        + ExamActivity.instatnce.errorNums);
                // 判断错误是否达到了错误设定
                if (ExamActivity.instatnce.errorNums == ExamActivity.instatnce.errorLimit) {
                    fragment.listener.showErrorDialog();
                }
                fragment.database.update(currentSubject, currentQuestionId,
                        "isError", "1");
                fragment.database.update(
                        currentSubject,
                        currentQuestionId,
                        "error",
                        String.valueOf(fragment.question.getErrorCount_22() + 1));
                // Example: 3 right and 1 error before gives 3 right of 5, so rate is (int)(60.0) =
                // 60. The cast truncates, so 2 of 3 gives 66.
                int rightCounts = fragment.question.getRightCount_21();
                int errorCounts = fragment.question.getErrorCount_22() + 1;
                int rate = (int) ((((double) rightCounts)
                        / (rightCounts + errorCounts) * 100));
                fragment.database.update(currentSubject, currentQuestionId,
                        "rate", String.valueOf(rate));
            }

            // resetOptions restored every letter first, so only the chosen option ends up without
            // its letter.
            button.setText("");
            v.setBackgroundResource(R.drawable.answer_opt_selected_bg);
            // Reveals the answer section after any single-answer choice.
            fragment.exercise_answer_layout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * 恢复答题选项
     *
     */
    private void resetOptions() {
        // The options are fixed at four, A to D, matching option values 1 to 4.
        resetOption(fragment.lianxi_answer_a, fragment.exercise_answer_a_btn, "A",
                fragment.exercise_answer_a_txt);
        resetOption(fragment.lianxi_answer_b, fragment.exercise_answer_b_btn, "B",
                fragment.exercise_answer_b_txt);
        resetOption(fragment.lianxi_answer_c, fragment.exercise_answer_c_btn, "C",
                fragment.exercise_answer_c_txt);
        resetOption(fragment.lianxi_answer_d, fragment.exercise_answer_d_btn, "D",
                fragment.exercise_answer_d_txt);
    }

    /**
     * 恢复答题选项的单个选项
     *
     * @param layout
     *            选项布局
     * @param btn
     *            选项按钮
     * @param letter
     *            按钮上的选项字母
     * @param txt
     *            选项文字
     */
    private void resetOption(View layout, Button btn, String letter, TextView txt) {
        layout.setBackgroundResource(R.drawable.float_button_bg);
        btn.setText(letter);
        btn.setBackgroundResource(R.drawable.answer_option_hover_bg);
        txt.setTextColor(fragment.getResources().getColor(R.color.white_smoke));
        // Each option layout is left unclickable after a single-answer choice.
        layout.setClickable(false);
    }
}
