// Stand-in for the GDT SDK's splash-ad callback, as the app's SplashAdListener implements it.
package com.qq.e.ads.splash;

public interface SplashADListener {

	void onADDismissed();

	void onADPresent();

	void onNoAD(int errorCode);
}
