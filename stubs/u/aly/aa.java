// Stand-in for the Umeng internal session that is handed to u.aly.am: it holds the time (ms,
// System.currentTimeMillis) of the last report, and nothing holds a report back (f() is false).
package u.aly;

public class aa {

	private final long lastReportTime;

	public aa(long lastReportTime) {
		this.lastReportTime = lastReportTime;
	}

	public boolean f() {
		return false;
	}

	public long o() {
		return lastReportTime;
	}
}
