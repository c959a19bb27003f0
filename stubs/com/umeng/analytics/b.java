// Stand-in for the Umeng helper that spreads reports over the latency window: the delay (ms)
// is taken from the device id, so each device keeps the same place in [0, window).
package com.umeng.analytics;

public class b {

	public static long a(int window, String id) {
		return (id.hashCode() & 0x7fffffff) % window;
	}
}
