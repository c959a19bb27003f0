/*
 * Forwards each click on a view to the NativeAdInfo the listener was built with, and passes the
 * clicked view through.
 */
package com.callavel.utils.jazzyViewPage;

import android.view.View;

import com.kyview.natives.NativeAdInfo;

class NativeAdClickListener implements View.OnClickListener {
	private final NativeAdInfo info;
	final MyAdapter adapter;

	NativeAdClickListener(MyAdapter myAdapter,NativeAdInfo info) {
		this.adapter = myAdapter;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		info.onClick(v);
	}

}
