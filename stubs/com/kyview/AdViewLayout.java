// Stand-in for the AdView SDK's banner: there is no ad server here, so the banner is a plain
// empty view.
package com.kyview;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdViewLayout extends FrameLayout {

	public AdViewLayout(Activity activity, String sdkKey) {
		super(activity);
	}
}
