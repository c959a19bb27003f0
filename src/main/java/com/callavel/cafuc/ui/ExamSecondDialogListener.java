package com.callavel.cafuc.ui;

import android.view.View;

import com.callavel.cafuc.pub.Methods;
import com.callavel.utils.tools.AlertKaoShiDialog.OnClickListener;

class ExamSecondDialogListener implements OnClickListener {

	final MyCoreItemClickListener outerItemListener;
	private final long time_id;
	ExamSecondDialogListener(MyCoreItemClickListener itemListener,long id){
		time_id = id;
		outerItemListener = itemListener;
	}
	@Override
	public void click(View view) {
		Methods.startActivity(ExamSecondActivity.class,
				(int) time_id, MyCoreActivity.instatnce,outerItemListener.outerActivity.subject);
		
	}

}
