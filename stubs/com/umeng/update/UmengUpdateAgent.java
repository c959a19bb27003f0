// Stand-in for the Umeng update agent: there is no update server here, so the check is only
// logged.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {

	public static void update(Context context) {
		Log.d("UmengUpdateAgent", "update: no server, nothing checked");
	}
}
