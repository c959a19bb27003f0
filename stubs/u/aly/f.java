// Stand-in for the Umeng internal settings store: there is no server to send settings, so every
// setting is the default the caller gives.
package u.aly;

import android.content.Context;

public class f {

	private static f instance;

	public static synchronized f a(Context context) {
		if (instance == null) {
			instance = new f();
		}
		return instance;
	}

	public f.a b() {
		return new f.a();
	}

	public static class a {

		// report interval (ms)
		public long a(long def) {
			return def;
		}

		// latency window (ms)
		public int b(int def) {
			return def;
		}
	}
}
