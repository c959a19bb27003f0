package com.callavel.cafuc.ui;

import com.callavel.cafuc.Model.MyCore;

import java.util.ArrayList;

public class ExamSecondActivity extends ExamActivity {

	@Override
	protected void onResume() {
		// Loads the stored question order before the parent's onResume uses it.
		loadSavedExam();
		
		super.onResume();
	}
	
	private void loadSavedExam() {
		final String id = "id";
		int intExtra = getIntent().getIntExtra(id, 0);
		// An id of 0 or a missing extra keeps the parent's question setup unchanged.
		if (intExtra > 0) {
			MyCore myCore = database.selectMyCoreById(intExtra);
			String idStr = myCore.getIdStr_6();
			subject = myCore.getSubject_1();
			questionArray = new ArrayList<Integer>();
			// Stored ids are joined with '#'; any non-numeric piece throws NumberFormatException.
			String[] questionArrayStr = idStr.split("#");
			for (int i = 0; i < questionArrayStr.length; i++) {
				int parseInt = Integer.parseInt(questionArrayStr[i]);
				questionArray.add(parseInt);
			}
			questionCount = questionArray.size();
		}
	}
}
