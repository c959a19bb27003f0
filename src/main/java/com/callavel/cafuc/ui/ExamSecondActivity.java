package com.callavel.cafuc.ui;

import com.callavel.cafuc.Model.MyCore;
import com.callavel.cafuc.pub.Methods;
import com.callavel.utils.tools.AlertKaoShiDialog;

import java.util.ArrayList;

public class ExamSecondActivity extends ExamActivity {

	@Override
	protected void initSubclass() {
		// Loads the stored question order before ExamActivity.onCreate builds the pages from it.
		loadSavedExam();
	}

	private boolean isK4() {
		return "K4".equals(subject);
	}

	@Override
	protected void restartExam() {
		if (isK4()) {
			Methods.startActivity(1005, ExamK4Activity.class, instatnce, subject);
		} else {
			super.restartExam();
		}
	}

	@Override
	protected int getRightNums() {
		// A K4 paper scores two points a right answer, as ExamK4Activity does.
		return isK4() ? rightNums * 2 : rightNums;
	}

	@Override
	protected void setupResultDialog(AlertKaoShiDialog dialog) {
		if (isK4()) {
			dialog.setText_K4();
		}
	}
	
	private void loadSavedExam() {
		int recordId = getIntent().getIntExtra("id", 0);
		// An id of 0 or a missing extra keeps the parent's question setup unchanged.
		if (recordId > 0) {
			MyCore myCore = database.selectMyCoreById(recordId);
			String idStr = myCore.getIdStr_6();
			subject = myCore.getSubject_1();
			questionArray = new ArrayList<Integer>();
			// Stored ids are joined with '#'; any non-numeric piece throws NumberFormatException.
			String[] questionArrayStr = idStr.split("#");
			for (int i = 0; i < questionArrayStr.length; i++) {
				questionArray.add(Integer.parseInt(questionArrayStr[i]));
			}
			questionCount = questionArray.size();
			totalQuestionLimit = questionCount;
			if (isK4()) {
				// ExamK4Activity's figures: 30 minutes and an error limit of 6.
				remainingTime = 1800000L;
				totalTime = remainingTime;
				errorLimit = 6;
			}
		}
	}
}
