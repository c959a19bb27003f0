// Stand-in for the Youmi SDK's splash spot view: there is no ad server here, so the view it
// hands out stays a plain empty view and the display options have nothing to act on.
package ijk.mno.xyz.st;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public class SplashView {

	private final View splashView;

	// the only two-argument constructor: the app passes null as the second argument
	public SplashView(Context context, Object config) {
		splashView = new View(context);
	}

	public void setShowReciprocal(boolean show) {
	}

	public void hideCloseBtn(boolean hide) {
	}

	public void setIntent(Intent intent) {
	}

	public void setIsJumpTargetWhenFail(boolean jump) {
	}

	public View getSplashView() {
		return splashView;
	}
}
