/*
 * Forwards each click on the ad view to the onClick of the NativeAdInfo given at construction,
 * passing the clicked view along.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.kyview.natives.NativeAdInfo;

class NativeAdClickListener implements View.OnClickListener {
	final ExamFragment fragment;
	private final NativeAdInfo adInfo;
	
	NativeAdClickListener(ExamFragment fra, NativeAdInfo adif){
		fragment = fra;
		adInfo = adif;
	}
	
	@Override
	public void onClick(View view) {
		adInfo.onClick(view);
	};

}
