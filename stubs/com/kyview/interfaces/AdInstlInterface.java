// Stand-in for the AdView SDK's interstitial callback, as the app's listeners implement it.
package com.kyview.interfaces;

import android.view.View;

public interface AdInstlInterface {

	void onReceivedAd(int adType, View adView);

	// error holds "REQUEST_TOO_SHORT" when the request came too soon after the previous one
	void onReceivedAdFailed(String error);

	void onDisplayAd();

	void onClickAd();

	void onAdDismiss();
}
