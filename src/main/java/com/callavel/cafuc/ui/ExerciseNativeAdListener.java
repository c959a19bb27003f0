/*
 * Feeds native ads to an ExerciseFragment. The first ad of a received batch is shown. When a load
 * fails, a random ad from the shared Var.nativeAdList cache is shown instead.
 * KaoShiNativeAdListener fills that cache.
 */
package com.callavel.cafuc.ui;

import android.util.Log;

import com.kyview.interfaces.AdNativeInterface;
import com.kyview.natives.NativeAdInfo;
import com.callavel.cafuc.pub.Var;

import java.util.List;

    class ExerciseNativeAdListener implements AdNativeInterface {
        final ExerciseFragment fragment;

        ExerciseNativeAdListener(ExerciseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onAdStatusChanged(int status) {

        }

        @Override
        public void onFailedReceivedAd(String error) {
            // fall back to a random cached ad
            int listSize = Var.nativeAdList.size();
            if (listSize > 0) {
                // Math.random is below 1, so index lies in 0 to size-1; with 3 cached ads, a draw
                // of 0.7 gives index 2. The check below guards only the upper end.
                int index = (int) (Math.random() * listSize);
                if (index >= listSize) {
                    index = listSize - 1;
                }
                fragment.showNativeAd(Var.nativeAdList.get(index));
            }

        }

        @Override
        public void onReceivedAd(List ads) {
            Log.v("124", "onReceivedAd:" + ads.toString());
            // Only the ad at index 0 is used; an empty list shows nothing.
            int i = 0;
            if (i < ads.size()) {
                NativeAdInfo ad2 = (NativeAdInfo) ads.get(i);
                fragment.showNativeAd(ad2);
                // The ad joins the cache only when the cache already holds more than ten entries
                // and none of them is equal to it; a smaller cache is left as is.
                if (Var.nativeAdList.size() > 10) {
                    boolean isSave = true;
                    for (NativeAdInfo ad : Var.nativeAdList) {
                        if (ad.equals(ad2)) {
                            isSave = false;
                            break;
                        }

                    }
                    if (isSave) {
                        Var.nativeAdList.add(ad2);
                    }
                }
            }
        }

    }
