/*
 * Reacts to the exam screen's AdInstlInterface callbacks. A failed load retries on the secondary
 * ad, a shown or clicked ad is logged as a MobclickAgent event, and a closed ad can submit the
 * exam.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.kyview.interfaces.AdInstlInterface;
import com.umeng.analytics.MobclickAgent;
import com.callavel.cafuc.pub.Methods;

class ExamAdListener implements AdInstlInterface {

	final ExamActivity outerActivity;
	
	ExamAdListener(ExamActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onReceivedAdFailed(String error) {
		// A retry happens only when the error text lacks REQUEST_TOO_SHORT and the network is up.
		if (error.indexOf("REQUEST_TOO_SHORT") == -1) {
			if(Methods.isNetworkAvailable(outerActivity.getApplicationContext())){	
				outerActivity.adInstlSecondary.requestAd();
			}
		}
	}

	@Override
	public void onDisplayAd() {
		MobclickAgent.onEvent(ExamActivity.instatnce, "instl_exp_count");
	}

	@Override
	public void onClickAd() {
		MobclickAgent.onEvent(ExamActivity.instatnce, "instl_click_count");
	}

	@Override
	public void onAdDismiss() {
		// Submits only once right plus wrong answers reach the limit, e.g. 60 + 40 with a limit of
		// 100.
		if (outerActivity.rightNums + outerActivity.errorNums == outerActivity.totalQuestionLimit) {
			outerActivity.submitExam();
		}
	}

	@Override
	public void onReceivedAd(int adType, View adView) {
		// If pendingResultAd is set, the loaded ad is shown at once; otherwise hasInstlAd records
		// that one is ready.
		if(outerActivity.pendingResultAd){
			outerActivity.adInstlSecondary.showInstal();
		} else{
			outerActivity.hasInstlAd = true;
		}
	}

}
