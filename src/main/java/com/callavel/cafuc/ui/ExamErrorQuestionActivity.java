/*
 * Rebuilds the wrong questions of one saved exam and feeds them to the inherited exercise screen.
 * Before the inherited onResume runs, it reads the record id from the intent, splits the record's
 * id and click strings on '#', and pairs them by index. It looks up each question's stored answer
 * and keeps the ids whose click does not match. It then replaces questionArray, questionCount,
 * subject, exerciseType and where.
 */
package com.callavel.cafuc.ui;

import com.callavel.cafuc.Model.MyCore;

import java.util.ArrayList;

/**
 * 巩固做错的题的类，继承自练习类
 */
public class ExamErrorQuestionActivity extends ExerciseActivity {

    @Override
    protected void onResume() {
        // Loading first means the question list and counts are already replaced when the inherited
        // onResume runs.
        loadWrongQuestions();
        super.onResume();
    }

    private void loadWrongQuestions() {
        int recordId = getIntent().getIntExtra("id", 0);
        // With no "id" extra, the default 0 skips loading and the inherited exercise state stays
        // as it was.
        if (recordId > 0) {
            // 先查询出exam表中的
            MyCore myCore = database.selectMyCoreById(recordId);
            String[] questionIdStringArray = myCore.getIdStr_6().split("#");
            String[] answerClickArray = myCore.getClick_7().split("#");
            subject = myCore.getSubject_1();// 设置科目
            // 找到错题，并添加到错题量中
            questionArray = new ArrayList<Integer>();
            // The loop is bounded by the click count and indexes the id array with the same i,
            // which relies on both strings having been built in the same order.
            for (int i = 0; i < answerClickArray.length; i++) {
                int id = Integer.parseInt(questionIdStringArray[i]);
                String answer = database.selectAnswerById(subject, id);
                // 若答案不正确
                if (!checkAnswer(answerClickArray[i], answer)) {
                    questionArray.add(id);
                }
            }

            questionCount = questionArray.size();
            exerciseType = 1002;
            where = "";
        }
    }

    /**
     * 检测用户的选择是否正确，6（多选答错）视为错误，其余不在1到4之间时视为正确
     *
     * @param clickString 用户的选择
     * @param answer
     * @return
     */
    private boolean checkAnswer(String clickString, String answer) {
        // Clicks 1 to 4 are compared with the stored answer as text, so a click of "3" matches an
        // answer of "3". A click of 6 always counts as wrong, and any other value, such as 0 for
        // an unanswered slot, counts as right and is left out of the list. A click that is not a
        // number makes parseInt throw.
        int click = Integer.parseInt(clickString.trim());
        String clickAnswer = null;
        switch (click) {
            case 1:
                clickAnswer = "1";
                break;
            case 2:
                clickAnswer = "2";
                break;
            case 3:
                clickAnswer = "3";
                break;
            case 4:
                clickAnswer = "4";
                break;
            case 6: // 多选答错
                return false;
            default:
                return true;
        }
        return clickAnswer.equals(answer);
    }

}
