// Stand-in for the Umeng analytics state u.aly.am asks before sending: nothing turns sending
// off here, so g() is false.
package com.umeng.analytics;

import android.content.Context;

public class h {

	private static h instance;

	public static synchronized h a(Context context) {
		if (instance == null) {
			instance = new h();
		}
		return instance;
	}

	public boolean g() {
		return false;
	}
}
