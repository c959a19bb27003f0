// Stand-in for the AdView SDK's global ad settings: there is no ad server here and no ad is
// ever shown, so the display settings are accepted and have nothing to act on.
package com.kyview;

public class AdViewTargeting {

	public enum InstlSwitcher {
		CANCLOSED
	}

	public enum InstlDisplayMode {
		DIALOG_MODE
	}

	public static void setInstlSwitcherMode(InstlSwitcher mode) {
	}

	public static void setInstlDisplayMode(InstlDisplayMode mode) {
	}

	public static void setAdChinaView(int flag) {
	}
}
