/*
 * Receives native ads from the ad SDK callback and adds those with an image URL to the shared
 * Var.nativeAdList, capped at four entries. When the list grows, it rebuilds the fragment's
 * sliding image pager from the whole list with the tablet transition. Failures are only logged,
 * and status changes are ignored.
 */
package com.callavel.cafuc.ui;

import android.util.Log;

import com.kyview.interfaces.AdNativeInterface;
import com.kyview.natives.NativeAdInfo;
import com.callavel.cafuc.pub.Var;
import com.callavel.utils.jazzyViewPage.JazzyViewPager;
import com.callavel.utils.jazzyViewPage.JazzyViewPager.TransitionEffect;

import java.util.List;

/**
 * 轮播广告
 *
 */
class CarouselNativeAdListener implements AdNativeInterface {

    final BaseFragment fragment;

    CarouselNativeAdListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 接收到数据
     */
    @Override
    public void onReceivedAd(List adMatchInfoList) {
        Log.v("124", "onReceivedAd:" + adMatchInfoList.toString());

        int lastListSize = Var.nativeAdList.size();

        // The cap is checked before the loop and after each add. So a batch of six image ads
        // arriving at an empty list stops after four, and ads without an image URL are skipped.
        if (Var.nativeAdList.size() < 4)
            for (int i = 0; i < adMatchInfoList.size(); i++) {
                NativeAdInfo natimpl = (NativeAdInfo) adMatchInfoList.get(i);
                if (natimpl.getImageUrl() != null)
                    Var.nativeAdList.add(natimpl);

                if (Var.nativeAdList.size() >= 4) {
                    break;
                }
            }
        // Comparing sizes avoids rebuilding the pager when the batch added nothing.
        if (lastListSize != Var.nativeAdList.size()) {
            new JazzyViewPager(fragment.getActivity()).setupJazziness(fragment.getActivity(),
                    fragment.switchImage,
                    TransitionEffect.Tablet, Var.nativeAdList,
                    fragment.switchImageIndex, true);
        }
    }

    @Override
    public void onFailedReceivedAd(String error) {
        Log.v("124", "onFailedReceivedAd:" + error.toString());
    }

    @Override
    public void onAdStatusChanged(int status) {
    }
}
