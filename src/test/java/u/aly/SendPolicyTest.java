package u.aly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The analytics send policy of am: send when the last report is older than the latency (15 days,
 * with a delay inside the latency window) or than 1.5 days (no delay), hold it otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class SendPolicyTest {

	private static final long MINUTE = 60 * 1000L;
	private static final long DAY = 24 * 60 * MINUTE;

	@After
	public void tearDown() {
		// sLatentWindow is static, so a window set by one test would carry into the next.
		AnalyticsConfig.sLatentWindow = 0;
	}

	@Test
	public void sendsAfterLatencyWithDelayInsideWindow() throws Exception {
		// A minute past 15 days is past the latency, so the send is delayed within the default
		// 10000 ms window.
		am policy = policy(15 * DAY + MINUTE);
		assertTrue(policy.a());
		assertEquals(delay(10000), policy.b());
		assertAge(15 * DAY + MINUTE, policy.c());
	}

	@Test
	public void sendsAfterDayAndHalfWithoutDelayAndHoldsBefore() throws Exception {
		am policy = policy(DAY * 3 / 2 + MINUTE);
		assertTrue(policy.a());
		assertEquals(0, policy.b());
		assertAge(DAY * 3 / 2 + MINUTE, policy.c());

		// A minute short of 1.5 days, the report is held.
		assertFalse(policy(DAY * 3 / 2 - MINUTE).a());
	}

	@Test
	public void latencyWindowTakenFromConfigUpToHalfHour() throws Exception {
		// 1800000 ms is half an hour, the largest window taken; one ms more falls back to 10000.
		AnalyticsConfig.sLatentWindow = 1800000;
		am policy = policy(20 * DAY);
		assertTrue(policy.a());
		assertEquals(delay(1800000), policy.b());

		AnalyticsConfig.sLatentWindow = 1800001;
		policy = policy(20 * DAY);
		assertTrue(policy.a());
		assertEquals(delay(10000), policy.b());
	}

	/** am keeps its first session for good: drop it so the policy is made for this one. */
	private static am policy(long age) throws Exception {
		Field kept = am.class.getDeclaredField("l");
		kept.setAccessible(true);
		// l is static, so the receiver passed is null.
		kept.set(null, null);
		return am.a(RuntimeEnvironment.getApplication(), new aa(System.currentTimeMillis() - age));
	}

	/** The delay this device gets in a window of this size. */
	private static long delay(int window) {
		Context context = RuntimeEnvironment.getApplication();
		return com.umeng.analytics.b.a(window, c.a(context));
	}

	private static void assertAge(long age, long measured) {
		// The age only grows once the session is made, and a minute bounds the test's run time.
		assertTrue(measured >= age && measured < age + MINUTE);
	}
}
