// Stand-in for the AdView SDK's interstitial manager: there is no ad server here, so every
// request answers "no ad" through onReceivedAdFailed, posted on the main looper like a network
// answer. A request made less than MIN_INTERVAL ms after this manager's last answered request
// fails with "REQUEST_TOO_SHORT", on which the app's listeners stop retrying.
package com.kyview.screen.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.kyview.interfaces.AdInstlInterface;

public class AdInstlManager {

	static final long MIN_INTERVAL = 5000;

	// true while an ad is on screen; never, as no ad is loaded
	public boolean isSpread = false;

	private AdInstlInterface listener;
	private long lastRequestTime = -1;

	public AdInstlManager(Activity activity, String key) {
	}

	public void setAdInstlInterface(AdInstlInterface listener) {
		this.listener = listener;
	}

	public void requestAd() {
		final AdInstlInterface callback = listener;
		final String error;
		long now = SystemClock.elapsedRealtime();
		if (lastRequestTime >= 0 && now - lastRequestTime < MIN_INTERVAL) {
			error = "REQUEST_TOO_SHORT";
		} else {
			lastRequestTime = now;
			error = "NO_AD: no ad server";
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onReceivedAdFailed(error);
			}
		});
	}

	// a request that would show the ad once loaded; none is loaded
	public void requestAndshow() {
		requestAd();
	}

	// nothing is loaded, so there is nothing to show
	public void showInstal(Activity activity) {
	}

	public void showInstal() {
	}
}
