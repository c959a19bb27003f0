// Stand-in for the AdView SDK's native-ad callback, as the app's listeners implement it.
package com.kyview.interfaces;

import java.util.List;

public interface AdNativeInterface {

	// the elements are NativeAdInfo
	void onReceivedAd(List ads);

	// error holds "REQUEST_TOO_SHORT" when the request came too soon after the previous one
	void onFailedReceivedAd(String error);

	void onAdStatusChanged(int status);
}
