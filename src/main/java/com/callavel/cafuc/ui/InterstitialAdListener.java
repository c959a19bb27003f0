/*
 * Handles callbacks for the primary interstitial ad: it retries failed requests, shows a loaded ad
 * at once or marks it ready, and logs impressions and clicks to analytics.
 */
package com.callavel.cafuc.ui;

import android.util.Log;
import android.view.View;

import com.kyview.interfaces.AdInstlInterface;
import com.umeng.analytics.MobclickAgent;
import com.callavel.cafuc.pub.Methods;

// 插屏广告主
class InterstitialAdListener implements AdInstlInterface {
final ExamActivity activity;

	InterstitialAdListener(ExamActivity act){
		activity = act;
	}

	@Override
	public void onReceivedAdFailed(String error) {
		Log.v("126", "adInstlManager11 onReceivedAdFailed ---> " + error);
		// A retry happens only when the error text lacks REQUEST_TOO_SHORT and the network is
		// available.
		if (error.indexOf("REQUEST_TOO_SHORT")==-1 && Methods.isNetworkAvailable(activity.getApplicationContext())) {
			activity.adInstlPrimary.requestAd();
		}
	}
	
	@Override
	public void onReceivedAd(int adType, View view) {
		// If pendingErrorAd is set the ad is shown now; otherwise useFirstAd records that one is
		// ready.
		if (activity.pendingErrorAd) {	
			activity.adInstlPrimary.showInstal();
		}else {
			activity.useFirstAd = true;
		}
	}
	
	@Override
	public void onDisplayAd() {
		MobclickAgent.onEvent(ExamActivity.instatnce, "instl_exp_count");
	}
	
	@Override
	public void onAdDismiss() {
	}


	@Override
	public void onClickAd() {
		MobclickAgent.onEvent(ExamActivity.instatnce, "instl_click_count");
	}
}
