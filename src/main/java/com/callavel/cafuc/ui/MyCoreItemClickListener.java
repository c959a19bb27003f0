package com.callavel.cafuc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.callavel.utils.tools.AlertKaoShiDialog;

/**
 * Shows an AlertKaoShiDialog for the tapped exam record, using the adapter row id as the record
 * id.
 */
class MyCoreItemClickListener implements OnItemClickListener {

	final MyCoreActivity outerActivity;
	
	MyCoreItemClickListener(MyCoreActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final AlertKaoShiDialog alertKao = new AlertKaoShiDialog(MyCoreActivity.instatnce,
				outerActivity.subject, (int) id);
		// Only subject exactly K4 switches the dialog to its K4 text.
		if (outerActivity.subject.equals("K4")) {
			alertKao.setText_K4();
		}
		// The positive button opens ExamSecondActivity for the same id.
		alertKao.setPosBtnOnClickListener(new ExamSecondDialogListener(this,id));
	}

}
