/*
 * Reports interstitial ad impressions and clicks as analytics events, using the activity's static
 * instance as context. Failed shows and closes are ignored.
 */
package com.callavel.cafuc.ui;

import com.umeng.analytics.MobclickAgent;

import ijk.mno.xyz.st.SpotDialogListener;

class ExamSpotAdListener implements SpotDialogListener{
final ExamActivity activity;

	ExamSpotAdListener(ExamActivity act){
		activity = act;
	}
	
	@Override
	public void onShowSuccess() {
		MobclickAgent.onEvent(ExamActivity.instatnce, "instl_exp_count");
	}
		
	@Override
	public void onShowFailed() {
	}
	
	@Override
	public void onSpotClosed() {
	}
	
	@Override
	public void onSpotClick(boolean isWebPath) {
		MobclickAgent.onEvent(ExamActivity.instatnce, "instl_click_count");
	}
	

}
