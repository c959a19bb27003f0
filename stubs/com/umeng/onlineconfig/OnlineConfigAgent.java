// Stand-in for the Umeng online-parameter agent: there is no server here, so the parameters are
// the ones kept in the app's SharedPreferences file "online_config"; a run or test sets one by
// writing that file. A missing parameter is "".
package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

public class OnlineConfigAgent {

	private static OnlineConfigAgent instance;

	public static synchronized OnlineConfigAgent getInstance() {
		if (instance == null) {
			instance = new OnlineConfigAgent();
		}
		return instance;
	}

	public void updateOnlineConfig(Context context) {
		Log.d("OnlineConfigAgent", "no server, nothing fetched");
	}

	public String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("online_config", Context.MODE_PRIVATE).getString(key, "");
	}
}
