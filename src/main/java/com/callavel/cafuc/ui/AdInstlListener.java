/*
 * Receives the interstitial ad callbacks for ExerciseActivity and keeps its two flags in step:
 * isAdViewRequested marks that a show is wanted, and isAdViewReady marks that a loaded ad is
 * waiting. A received ad is shown at once if a show was requested, otherwise it is marked ready. A
 * failed load is requested again through the static adInstlManager.
 */
package com.callavel.cafuc.ui;

import android.util.Log;
import android.view.View;

import com.kyview.interfaces.AdInstlInterface;
import com.umeng.analytics.MobclickAgent;
import com.callavel.cafuc.pub.Methods;

    class AdInstlListener implements AdInstlInterface{
        final ExerciseActivity activity;
        AdInstlListener(ExerciseActivity activity){
            this.activity=activity;
        }

        @Override
        public void onAdDismiss() {

        }

        @Override

        public void onDisplayAd() {
            MobclickAgent.onEvent(ExerciseActivity.instatnce, "instl_exp_count");
            // A shown ad is used up, so the ready flag drops before initAdView sets up the next
            // one.
            activity.isAdViewReady = false;
            activity.initAdView();
        }

        @Override
        public void onClickAd() {
            MobclickAgent.onEvent(ExerciseActivity.instatnce, "instl_click_count");
        }

        @Override
        public void onReceivedAdFailed(String error) {
            Log.v("126", "adInstlManager11 onReceivedAdFailed ---> " + error);
            // error must not be null. Any other error leads to a new request, but only while the
            // network is available.
            if (error.indexOf("REQUEST_TOO_SHORT") != -1) {
                // requested too soon after the last request: do not retry
            } else if (Methods.isNetworkAvailable(activity.getApplicationContext())) {
                ExerciseActivity.adInstlManager.requestAd();
            }
        }

        @Override
        public void onReceivedAd(int adType, View adView) {
            Log.v("126", "adInstlManager11 onReceivedAd ---> isRequestAndshow11 \uff1a" + activity.isAdViewRequested);
            // Clearing the request flag before showing makes the next received ad wait as ready
            // instead of being shown too.
            if (activity.isAdViewRequested) {
                activity.isAdViewRequested = false;
                ExerciseActivity.adInstlManager.showInstal();
            } else {
                activity.isAdViewReady = true;
            }
        }

    }
