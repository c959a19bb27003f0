/*
 * Shows the first received native ad in the fragment, and may add it to the shared
 * Var.nativeAdList cache. When a request fails, a random ad from that cache is shown instead, if
 * the cache has any.
 */
package com.callavel.cafuc.ui;

import android.util.Log;

import com.kyview.interfaces.AdNativeInterface;
import com.kyview.natives.NativeAdInfo;
import com.callavel.cafuc.pub.Var;

import java.util.List;

class NativeAdListener implements AdNativeInterface {
	final ExamFragment fragment;
	
	NativeAdListener(ExamFragment fra){
		fragment = fra;
	}

	@Override
	public void onReceivedAd(List adList) {
		// An empty list shows nothing and leaves the cache as it is.
		if (0 < adList.size()) {
			NativeAdInfo adInfo = (NativeAdInfo) adList.get(0);
			
			fragment.showNativeAd(adInfo);
			if(Var.nativeAdList.size()>10){
				boolean r = true;
				for(NativeAdInfo info:Var.nativeAdList){
					if(info.equals(adInfo)){
						r = false;
						break;
					}
				}
				if(r){
					Var.nativeAdList.add(adInfo);
				}
				return;
			}		
		}
	}

	@Override
	public void onFailedReceivedAd(String s) {
		// Falls back to a randomly chosen cached ad
		int nativeAdListSize = Var.nativeAdList.size();
		if(nativeAdListSize>0){
			// Math.random is below 1, so randint lands in 0 to size minus 1. For example, size 3
			// and a random value of 0.7 give index 2.
			int randint = (int)(Math.random()*nativeAdListSize);
			if(randint >= nativeAdListSize) randint = nativeAdListSize - 1;
			fragment.showNativeAd(Var.nativeAdList.get(randint));
		}
	}

	@Override
	public void onAdStatusChanged(int status) {
		Log.v("124", "onAdStatusChanged:"+status);
	}
}
