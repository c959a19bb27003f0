/*
 * Dispatches settings clicks by comparing the clicked view with the activity's fields. The
 * closed-ad, update, version, about and K4 entries each get a branch, and any other view is
 * ignored.
 */
package com.callavel.cafuc.ui;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.onlineconfig.OnlineConfigAgent;
import com.callavel.cafuc.BaseApplication;
import com.callavel.cafuc.R;

class SetClickListener implements OnClickListener {

	final SetActivity outerActivity;
	
	SetClickListener(SetActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		if (v == outerActivity.set_closed_ad) {
			outerActivity.openActivity(YoumiActivity.class);
		} else if (v == outerActivity.set_check_update) {
			// The online versionCode is compared with the installed BaseApplication.versioncode.
			int onlineVersionCode;
			try {
				onlineVersionCode = Integer.parseInt(OnlineConfigAgent.getInstance()
						.getConfigParams(outerActivity, "versionCode"));
			} catch (NumberFormatException e) {
				// online config not available yet: treat as no newer version
				onlineVersionCode = 0;
			}
			// Example: online 12 against installed 11 starts a download, while 11, or 0 from a
			// failed parse, only shows the no-update toast.
			if (onlineVersionCode > BaseApplication.versioncode) {
				outerActivity.DisplayToast(outerActivity.getString(R.string.need_update));
				// The download URL is read only after a newer version is found.
				String download_url = OnlineConfigAgent.getInstance()
						.getConfigParams(outerActivity, "download_url");
				outerActivity.startDownload(download_url, "jiaxiao.apk");
			} else {
				outerActivity.DisplayToast(outerActivity.getString(R.string.need_not_update));
			}
		} else if (v == outerActivity.set_version) {
			// Shows the version name, an image and the changelog string.
			outerActivity.openIntroduce("版本号：" + BaseApplication.versionName, R.drawable.homepage_p4,
					outerActivity.getString(R.string.changelog));
		} else if (v == outerActivity.set_about) {
			outerActivity.openIntroduce(outerActivity.getString(R.string.driverclub), R.drawable.set_about,
					outerActivity.getString(R.string.driverclub_about));
		} else if (v == outerActivity.set_k4) {
			String k4_url = OnlineConfigAgent.getInstance().getConfigParams(
					outerActivity, "download_url_all");
			Log.v("126", k4_url + ":" );
			// A download starts only for a non-empty URL; null or empty shows the wuk4 string
			// instead.
			if (k4_url != null && k4_url.length() > 0) {
				outerActivity.DisplayToast(outerActivity.getString(R.string.k4_hint));
				outerActivity.startDownload(k4_url, "jaixiaok4.apk");
			} else {
				outerActivity.DisplayToast(outerActivity.getString(R.string.wuk4));
			}
		}
	}

}
