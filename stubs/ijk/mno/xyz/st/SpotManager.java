// Stand-in for the Youmi SDK's spot-ad manager: there is no ad server here, so loading fetches
// nothing and every show answers onShowFailed, posted on the main looper like a network answer.
package ijk.mno.xyz.st;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpotManager {

	private static SpotManager instance;

	public static synchronized SpotManager getInstance(Context context) {
		if (instance == null) {
			instance = new SpotManager();
		}
		return instance;
	}

	public void loadSpotAds() {
	}

	// no listener to tell, so nothing happens
	public void showSpotAds(Context context) {
	}

	public void showSpotAds(Context context, SpotDialogListener listener) {
		fail(listener);
	}

	public void showSplashSpotAds(Context context, SplashView splashView, SpotDialogListener listener) {
		fail(listener);
	}

	private void fail(final SpotDialogListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onShowFailed();
			}
		});
	}
}
