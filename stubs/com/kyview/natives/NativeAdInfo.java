// Stand-in for the AdView SDK's native ad: there is no ad server here, so nothing creates one;
// it only has the getters and reports the app calls.
package com.kyview.natives;

import android.view.View;

public class NativeAdInfo {

	private String title;
	private String description;
	private String imageUrl;
	private float rating;

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public float getRating() {
		return rating;
	}

	// impression and click reports; there is no server to send them to
	public void onDisplay(View view) {
	}

	public void onClick(View view) {
	}
}
