// Stand-in for the Youmi SDK's entry point: there is no ad server here, so init has nothing to
// sign in to.
package ijk.mno.xyz;

import android.content.Context;

public class AdManager {

	private static AdManager instance;

	public static synchronized AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void init(String appId, String appSecret) {
	}
}
