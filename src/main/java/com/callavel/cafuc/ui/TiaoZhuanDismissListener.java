/*
 * Closes the owning TiaoZhuanPopupWindow when its view is clicked.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;

class TiaoZhuanDismissListener implements OnClickListener {

	final TiaoZhuanPopupWindow outerWindow;
	
	TiaoZhuanDismissListener(TiaoZhuanPopupWindow window){
		outerWindow = window;
	}
	@Override
	public void onClick(View v) {
		outerWindow.dismiss();
	}

}
