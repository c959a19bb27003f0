/*
 * Toggles the collected flag of the question on screen. It takes the fragment at questionCurrent
 * from the activity's static fragments list. It then flips the isCollection column in the database
 * and the in-memory flag together, and swaps the icon drawn above the button text.
 */
package com.callavel.cafuc.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.callavel.cafuc.R;

class CollectionToggleListener implements View.OnClickListener {
	final ExamActivity activity;

	CollectionToggleListener(ExamActivity act){
		activity = act;
	}
	
	@Override
	public void onClick(View v) {
		Drawable drawable = null;
		// The cast assumes every entry of fragments is an ExamFragment and that questionCurrent is
		// a valid index into it.
		ExamFragment fra = (ExamFragment) ExamActivity.fragments.get(activity.questionCurrent);
		int _id = fra.question.getId_0();
		if (fra.question.isCollection_12()) {
			drawable = activity.getResources().getDrawable(R.drawable.exa_question_tab_bar_collect_bg_icon_normal);
			activity.database.update(activity.subject, _id, "isCollection", "0");
			fra.question.setCollection_12(false);
		}else {
			drawable = activity.getResources().getDrawable(R.drawable.exa_question_tab_bar_collect_bg_icon_select);
			activity.database.update(activity.subject, _id, "isCollection", "1");
			fra.question.setCollection_12(true);
		}
		// setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
		// minimum size first.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		activity.exam_collection.setCompoundDrawables(null, drawable, null, null);
	}
}
