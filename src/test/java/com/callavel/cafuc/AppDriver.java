package com.callavel.cafuc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callavel.cafuc.database.DatabaseHelper;
import com.callavel.cafuc.pub.Var;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part for the tests and AppStart: starts the launcher, runs the services it starts
 * (Robolectric records them, it does not run them), opens the screens the app starts, and builds a
 * home tab's screen from its intent (Robolectric's TabHost creates none).
 */
public final class AppDriver {

	private AppDriver() {
	}

	/**
	 * Robolectric keeps static fields between tests: clears the app's own so each test starts as a
	 * fresh process would.
	 */
	public static void reset() throws Exception {
		// The field name must stay "instance", or reset throws NoSuchFieldException.
		Field helper = DatabaseHelper.class.getDeclaredField("instance");
		helper.setAccessible(true);
		helper.set(null, null);
		// Only these Var fields are reset. The ad switches keep their values between tests.
		Var.isFirst = true;
		Var.isDownload = false;
		Var.rightQuestions = 0;
		Var.ErrorQuestions = 0;
		Var.startAppTime = 0;
		Var.nativeAdList.clear();
		HomeBaseActivity.instance = null;
	}

	/** Launches MainActivity, runs the database copy it starts and opens the screen it routes to. */
	public static Activity launch() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		runServices(main);
		// Handles messages posted during creation and by the services before the next screen
		// opens.
		ShadowLooper.idleMainLooper();
		return open(main);
	}

	/** Runs each service the activity started, to the end of its worker thread. */
	public static void runServices(Activity from) throws Exception {
		Intent intent;
		// Each started intent is taken once. Only services started by from are run.
		while ((intent = shadowOf(from).getNextStartedService()) != null) {
			runService(intent);
		}
	}

	public static Service runService(Intent intent) throws Exception {
		@SuppressWarnings("unchecked")
		Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
		Service service = Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
		// Waits at most 10 s, polling every 20 ms, for the worker to call stopSelf. On timeout it
		// returns anyway.
		long end = System.currentTimeMillis() + 10000;
		while (!shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		ShadowLooper.idleMainLooper();
		return service;
	}

	/** Opens the next activity that this one started, or returns null when it started none. */
	public static Activity open(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		return open(intent);
	}

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T open(Intent intent) {
		try {
			// The intent must name its component class, or getComponent() is null and this throws.
			Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
			T activity = Robolectric.buildActivity(cls, intent).setup().get();
			ShadowLooper.idleMainLooper();
			return activity;
		} catch (ClassNotFoundException e) {
			// Wrapped as unchecked, so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	/** Builds the screen of the home tab with this tag from the tab's intent. */
	public static Activity tab(TabActivity home, String tag) {
		// tag must name an existing tab.
		Intent intent = shadowOf(shadowOf(home.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		return open(intent);
	}

	/** The texts the view shows, in layout order, skipping empty and hidden ones. */
	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		// A hidden or gone view hides its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}

	/** The online parameter store the Umeng stand-in reads. */
	public static void setOnlineParam(String key, String value) {
		// commit writes synchronously, so a read right after this sees the value.
		RuntimeEnvironment.getApplication().getSharedPreferences("online_config", 0).edit()
				.putString(key, value).commit();
	}
}
