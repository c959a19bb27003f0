// Stand-in for the Umeng analytics settings u.aly.am reads.
package com.umeng.analytics;

public class AnalyticsConfig {

	// latency window in ms; 0 means not set, and am then keeps its own 10 s default
	public static int sLatentWindow = 0;
}
