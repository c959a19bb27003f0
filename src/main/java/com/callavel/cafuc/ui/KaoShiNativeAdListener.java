/*
 * Fills the shared Var.nativeAdList cache with native ads for KaoShiActivity, and
 * ExerciseNativeAdListener draws from that cache when its own load fails. Each received ad is
 * added unless an equal one is already cached. A failed load is retried through the given
 * AdNativeManager.
 */
package com.callavel.cafuc.ui;

import android.util.Log;

import com.kyview.interfaces.AdNativeInterface;
import com.kyview.natives.AdNativeManager;
import com.kyview.natives.NativeAdInfo;
import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;

import java.util.List;

    class KaoShiNativeAdListener implements AdNativeInterface {
        final KaoShiActivity activity;
        private final AdNativeManager adManager;

        KaoShiNativeAdListener(KaoShiActivity activity, AdNativeManager adManager) {
            this.activity = activity;
            this.adManager = adManager;
        }

        @Override
        public void onAdStatusChanged(int status) {
            Log.v("124", "onAdStatusChanged:" + status);
        }

        @Override
        public void onFailedReceivedAd(String error) {
            // A REQUEST_TOO_SHORT error ends retries; any other error asks for 5 ads again, but
            // only while the network is available.
            if (error.indexOf("REQUEST_TOO_SHORT") == -1) {
                if (Methods.isNetworkAvailable(activity.getApplicationContext())) {
                    adManager.requestAd(5);
                    Log.v("124", "onFailedReceivedAd:" + error);
                }
            }

        }

        @Override
        public void onReceivedAd(List ads) {
            Log.v("124", "onReceivedAd:" + ads.toString());
            for (int i = 0; i < ads.size(); i++) {
                NativeAdInfo data = (NativeAdInfo) ads.get(i);
                Log.v("124", "getImageUrl:" + data.getImageUrl() + "  getRating:" + data.getRating());
                boolean isSave = true;
                // Ads are compared with equals against the cache, including ads added earlier in
                // this loop, so a batch with repeated ads keeps only the first of each.
                for (NativeAdInfo ad : Var.nativeAdList) {
                    if (ad.equals(data)) {
                        isSave = false;
                        break;
                    }

                }
                if (isSave) {
                    Var.nativeAdList.add(data);
                }

            }
        }

    }
