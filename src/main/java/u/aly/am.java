/*
 * Singleton that decides, from the time elapsed since the session's o() timestamp, whether a()
 * returns true; above g it also computes a delay from the window h_2 and an id. Settings are
 * applied through a(f.a), which runs once at creation and can be called again. After a() returns
 * true, b() and c() return the delay and the elapsed time it stored.
 */
package u.aly;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;

public class am implements w {
    private static am l = null;

    private final long a = 1296000000L; /* 15天 */
    private final long b_3 = 129600000L;
    private final int c_3 = 1800000; /* 0.5小时 */
    private final int d = 10000; /* 默认latency是10秒钟*/

    private Context k;
    private aa f_3;
    private com.umeng.analytics.h e;

    private long g = a; /* 默认latency是15天 */
    private int h_2 = d;

    private long i = 0;
    private long j = 0;

    private am(Context context, aa session) {
        this.k = context;
        this.e = com.umeng.analytics.h.a(context);
        this.f_3 = session;
    }

    /**
     * Only the first call's context and session are kept; later calls return the same instance and
     * ignore their arguments.
     */
    public static synchronized am a(Context context, aa session) {
        if (l == null) {
            l = new am(context, session);
            f.a settings = f.a(context).b();
            l.a(settings);
        }
        return l;
    }

    public boolean a() {
        if (e.g()) {
            return false;
        }

        if (f_3.f()) {
            return false;
        }

        long currMilis = System.currentTimeMillis();

        // value is the number of milliseconds since f_3.o(); 20 days gives 1728000000, which is
        // above g's default of 1296000000, so the first branch runs.
        long value = currMilis - f_3.o();

        if (value > g) {
            String id = c.a(k);
            i = com.umeng.analytics.b.a(h_2, id);
            j = value;
            return true;
        } else if (value > b_3) {
            // When value falls between 129600000 ms (36 hours) and g, a() returns true with a zero
            // delay.
            i = 0;
            j = value;
            return true;
        } else {
            return false;
        }
    }

    public long b() {
        return i;
    }

    public long c() {
        return j;
    }


    @Override
    public void a(f.a setting) {
        // g takes the configured value, or a when the setting has none.
        this.g = setting.a(a);

        int confLatencyWindow = setting.b(0);
        // 0 means no window was configured; sLatentWindow is then used only if it lies in
        // 1..1800000, so 60000 gives 60000 while 3600000 falls back to d, 10000.
        if (confLatencyWindow == 0) {
            if (AnalyticsConfig.sLatentWindow > 0 && AnalyticsConfig.sLatentWindow <= c_3) {
                this.h_2 = AnalyticsConfig.sLatentWindow;
            } else {
                this.h_2 = d;
            }
        } else {
            this.h_2 = confLatencyWindow;
        }
    }
}
