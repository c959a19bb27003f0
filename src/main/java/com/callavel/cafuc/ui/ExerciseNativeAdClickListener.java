/*
 * Forwards a click on a native ad view to the NativeAdInfo given at construction, so that ad
 * object handles the click with the clicked view.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import com.kyview.natives.NativeAdInfo;

    class ExerciseNativeAdClickListener implements View.OnClickListener {
        final ExerciseFragment fragment;
        private final NativeAdInfo adInfo;

        ExerciseNativeAdClickListener(ExerciseFragment fragment, NativeAdInfo adInfo) {
            this.fragment = fragment;
            this.adInfo = adInfo;
        }

        @Override
        public void onClick(View v) {
            adInfo.onClick(v);
        }
    }
