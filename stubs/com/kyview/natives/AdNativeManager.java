// Stand-in for the AdView SDK's native-ad manager: there is no ad server here, so every request
// answers "no ad" through onFailedReceivedAd, posted on the main looper like a network answer.
// A request made less than MIN_INTERVAL ms after this manager's last answered request fails with
// "REQUEST_TOO_SHORT", on which the app's listeners stop retrying.
package com.kyview.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.kyview.interfaces.AdNativeInterface;

public class AdNativeManager {

	static final long MIN_INTERVAL = 5000;

	private AdNativeInterface listener;
	private long lastRequestTime = -1;

	public AdNativeManager(Context context, String key) {
	}

	public void setAdNativeInterface(AdNativeInterface listener) {
		this.listener = listener;
	}

	public void requestAd() {
		requestAd(1);
	}

	// may be called from any thread; the answer always comes on the main looper
	public void requestAd(int count) {
		final AdNativeInterface callback = listener;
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
				callback.onFailedReceivedAd(error);
			}
		});
	}
}
