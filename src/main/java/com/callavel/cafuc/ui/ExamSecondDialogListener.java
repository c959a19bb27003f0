/*
 * Opens ExamSecondActivity for the exam record chosen in the list, passing the list's subject.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.cafuc.pub.Methods;
import com.callavel.utils.tools.AlertKaoShiDialog.OnClickListener;

class ExamSecondDialogListener implements OnClickListener {

	final MyCoreItemClickListener outerItemListener;
	/**
	 * The row id from MyCoreItemClickListener; it is cast to int when passed to
	 * Methods.startActivity.
	 */
	private final long recordId;
	ExamSecondDialogListener(MyCoreItemClickListener itemListener,long id){
		recordId = id;
		outerItemListener = itemListener;
	}
	@Override
	public void click(View view) {
		Methods.startActivity(ExamSecondActivity.class,
				(int) recordId, MyCoreActivity.instatnce,outerItemListener.outerActivity.subject);
		
	}

}
