/*
 * Robolectric tests that drive the app through AppDriver from a cleared state. They cover launch
 * routing and the database copy, the welcome pages, the three home tabs, the k1 subject page and
 * its carousel, the exit dialog, the splash-ad fallback order and progress dialogs. Most tests
 * launch twice, because the first launch goes to the welcome pages and only a later one lands on
 * HomeActivity. Assertions read shadow state: started intents and services, queued looper tasks,
 * the resource ids that backgrounds came from, and the recorded process kill.
 */
package com.callavel.cafuc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavel.cafuc.database.DatabaseSqlite;
import com.callavel.cafuc.pub.Var;
import com.callavel.cafuc.ui.ExerciseActivity;
import com.callavel.cafuc.ui.HomeActivity;
import com.callavel.cafuc.ui.KaoShiActivity;
import com.callavel.cafuc.ui.Kemu4Activity;
import com.callavel.cafuc.ui.SetActivity;
import com.callavel.utils.jazzyViewPage.JazzyViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/** Start, welcome pages, home tabs, home page, exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * The application context, used for shared preferences and database paths.
	 */
	private Context app;

	@Before
	public void setUp() throws Exception {
		// Reset runs first, so the counters, HomeBaseActivity.instance and the database helper
		// singleton left by an earlier test do not leak in.
		AppDriver.reset();
		app = RuntimeEnvironment.getApplication();
	}

	/**
	 * Mode 0 is MODE_PRIVATE. "cafuc_db" holds the copy flag and isQQKaiping, and "main" holds the
	 * user id.
	 */
	private SharedPreferences prefs(String name) {
		return app.getSharedPreferences(name, 0);
	}

	/** The first launch copies the database and shows the welcome pages, a later one lands home. */
	@Test
	public void startCopiesDatabaseThenRoutesToWelcomeOrHome() throws Exception {
		// launch runs the copy service to its end before opening the routed screen, so the checks
		// below see the copy's result.
		Activity first = AppDriver.launch();
		assertTrue(first instanceof WelcomeActivity);
		assertTrue(prefs("cafuc_db").getBoolean("MainActivity", false));
		assertTrue(app.getDatabasePath("cafuc_db").exists());
		// A positive k1 question count shows the copied file opens as a usable database, not just
		// that it exists.
		assertTrue(new DatabaseSqlite(app).selectQuestionCount("k1", "") > 0);

		// The second launch in the same test finds the copy flag set and goes straight home.
		assertTrue(AppDriver.launch() instanceof HomeActivity);
	}

	/** Four welcome pages; the last one's start button opens home and closes the welcome screen. */
	@Test
	public void welcomeStartButtonOpensHome() throws Exception {
		WelcomeActivity welcome = (WelcomeActivity) AppDriver.launch();
		ViewPager pager = (ViewPager) welcome.findViewById(R.id.viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		// Index 3 is the last of the four pages. The idle runs the main-looper work the page
		// change posts before the button is clicked.
		pager.setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();

		welcome.findViewById(R.id.start_button).performClick();
		assertTrue(welcome.isFinishing());
		assertTrue(AppDriver.open(welcome) instanceof HomeActivity);
	}

	/** The radio buttons switch the three tabs; the user id is kept, Var.isFirst cleared later. */
	@Test
	public void homeTabsSwitchAndUserIdIsKept() throws Exception {
		AppDriver.launch();
		// The first launch lands on the welcome pages, so HomeActivity is only reached by this
		// second one.
		HomeActivity home = (HomeActivity) AppDriver.launch();
		String user = prefs("main").getString("user", null);
		assertNotNull(user);
		// Still true the first time home is reached; the third launch below is what shows it
		// cleared.
		assertTrue(Var.isFirst);
		// TAB_MAIN holds the k1 exam screen, TAB_SEARCH the subject 4 screen and TAB_CATEGORY the
		// settings.
		assertEquals(KaoShiActivity.class, AppDriver.tab(home, HomeActivity.TAB_MAIN).getClass());
		assertEquals(Kemu4Activity.class, AppDriver.tab(home, HomeActivity.TAB_SEARCH).getClass());
		assertEquals(SetActivity.class, AppDriver.tab(home, HomeActivity.TAB_CATEGORY).getClass());

		// The click order makes every click change the current tab, including the move back to
		// TAB_MAIN.
		home.findViewById(R.id.search).performClick();
		assertEquals(HomeActivity.TAB_SEARCH, home.getTabHost().getCurrentTabTag());
		home.findViewById(R.id.category).performClick();
		assertEquals(HomeActivity.TAB_CATEGORY, home.getTabHost().getCurrentTabTag());
		home.findViewById(R.id.main).performClick();
		assertEquals(HomeActivity.TAB_MAIN, home.getTabHost().getCurrentTabTag());

		AppDriver.launch();
		assertFalse(Var.isFirst);
		// The id stored by the second launch survives a third launch unchanged.
		assertEquals(user, prefs("main").getString("user", null));
	}

	/**
	 * The subject page wires its entries (k1 and K4), its carousel shows four images with a
	 * dot each and turns by itself every 3 s, an entry changes background while pressed, and a
	 * one-page carousel does not swipe.
	 */
	@Test
	public void homePageEntriesAndCarousel() throws Exception {
		AppDriver.launch();
		TabActivity home = (TabActivity) AppDriver.launch();
		Activity k1 = AppDriver.tab(home, HomeActivity.TAB_MAIN);
		// All ten entries of the subject page, each of which must have a click listener.
		int[] entries = {R.id.sizhao_shunxulianxi, R.id.sizhao_suijilianxi, R.id.sizhao_zhangjielianxi,
				R.id.sizhao_wodecuoti, R.id.sizhao_wodeshoucang, R.id.sizhao_monikaoshi,
				R.id.sizhao_wodechengji, R.id.sizhao_xuexitongji, R.id.sizhao_gaopincuoti,
				R.id.sizhao_zuiyicuoti};
		for (int id : entries) {
			assertTrue(k1.findViewById(id).hasOnClickListeners());
		}
		k1.findViewById(R.id.sizhao_shunxulianxi).performClick();
		Intent start = shadowOf(k1).getNextStartedActivity();
		assertEquals(ExerciseActivity.class.getName(), start.getComponent().getClassName());
		// The k1 tab passes "k1", while the same entry on the K4 tab passes "K4", with a different
		// case, as the asserts expect.
		assertEquals("k1", start.getStringExtra("subject"));
		Activity k4 = AppDriver.tab(home, HomeActivity.TAB_SEARCH);
		k4.findViewById(R.id.sizhao_shunxulianxi).performClick();
		assertEquals("K4", shadowOf(k4).getNextStartedActivity().getStringExtra("subject"));

		JazzyViewPager pager = (JazzyViewPager) k1.findViewById(R.id.switch_image_container);
		LinearLayout dots = (LinearLayout) k1.findViewById(R.id.switch_image_index);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(4, dots.getChildCount());
		// whiteDot gives the index of the single white dot, which marks page 0 at first.
		assertEquals(0, whiteDot(dots));
		// Idling 3100 ms lets the 3000 ms auto-scroll task run, moving the pager from page 0 to 1
		// with the white dot following.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, whiteDot(dots));
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		// With four pages, the touch listener returns false, so the pager still handles swipes
		// itself.
		assertFalse(shadowOf(pager).getOnTouchListener().onTouch(pager, touch));

		View entry = k1.findViewById(R.id.sizhao_shunxulianxi);
		entry.dispatchTouchEvent(touch);
		// While pressed, the entry shows the focused background, and the up event restores the
		// normal one.
		assertEquals(R.drawable.android_home_shortcuts_item_bg_focused, drawableId(entry));
		entry.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(R.drawable.android_home_shortcuts_item_bg, drawableId(entry));

		// Re-running setup on the same pager and dots with one item rebuilds the dot row, 1 dot,
		// and installs a touch listener that consumes touches (true), so a single page cannot be
		// swiped.
		new JazzyViewPager(k1).setupJazziness(k1, pager, JazzyViewPager.TransitionEffect.Tablet,
				Collections.singletonList(R.drawable.homepage_p1), dots, false);
		assertEquals(1, dots.getChildCount());
		assertTrue(shadowOf(pager).getOnTouchListener().onTouch(pager, touch));
	}

	/** Back on a home tab shows the session figures; OK finishes every open screen. */
	@Test
	public void backShowsFiguresAndExitFinishesAll() throws Exception {
		AppDriver.launch();
		HomeActivity home = (HomeActivity) AppDriver.launch();
		HomeBaseActivity tab = (HomeBaseActivity) AppDriver.tab(home, HomeActivity.TAB_MAIN);
		// With nothing answered, the dialog shows a total of "0" and "0%".
		tab.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("0", text(dialog, R.id.num_total_challenge));
		assertEquals("0%", text(dialog, R.id.paper_dialog_result));

		// Worked numbers: 65000 ms gives "01:05", 2 + 1 gives 3, and 2 / 3 shows as "66%",
		// truncated rather than rounded to 67.
		Var.startAppTime = System.currentTimeMillis() - 65000;
		Var.rightQuestions = 2;
		Var.ErrorQuestions = 1;
		// The asserts still read the dialog taken after the first press, so this second press must
		// refill that same dialog.
		tab.onBackPressed();
		assertEquals("01:05", text(dialog, R.id.paper_dialog_use_time));
		assertEquals("3", text(dialog, R.id.num_total_challenge));
		assertEquals("2", text(dialog, R.id.num_acurate_challenge));
		assertEquals("1", text(dialog, R.id.num_mistake_challenge));
		assertEquals("66%", text(dialog, R.id.paper_dialog_result));

		dialog.findViewById(R.id.paper_dialog_posbtn).performClick();
		assertTrue(home.isFinishing());
		assertTrue(tab.isFinishing());
		// ShadowProcess only records the killProcess call, so the test process itself keeps
		// running.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	/**
	 * Routing: a first launch tries no splash ad; later launches try GDT then Youmi, or Youmi then
	 * GDT, as isQQKaiping says, flip it, and with no ad from either end at home.
	 */
	@Test
	public void splashFallbackEndsAtHomeInBothOrders() throws Exception {
		// Only create runs, so no copy service is driven here. The single child is the container's
		// own content, and with no ad tried, WelcomeActivity is started at once.
		MainActivity first = Robolectric.buildActivity(MainActivity.class).create().get();
		assertEquals(1, ((ViewGroup) first.findViewById(R.id.splashcontainer)).getChildCount());
		assertEquals(WelcomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
		shadowOf(Looper.getMainLooper()).idle();
		// Idling afterwards starts nothing more.
		assertNull(shadowOf(first).getNextStartedActivity());
		assertFalse(prefs("cafuc_db").contains("isQQKaiping"));

		// Without a stored isQQKaiping the first later launch tries GDT first. Each launch then
		// stores the opposite order, so the calls must alternate true, false, true.
		laterLaunch(true);
		laterLaunch(false);
		laterLaunch(true);
	}

	private void laterLaunch(boolean gdtFirst) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
		ViewGroup splash = (ViewGroup) main.findViewById(R.id.splashcontainer);
		// the Youmi splash adds its view to the container; GDT adds none
		assertEquals(gdtFirst ? 1 : 2, splash.getChildCount());
		// One queued task ends the first source with no ad and tries the second. Either way the
		// container then holds two children and no screen has been opened.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(2, splash.getChildCount());
		assertNull(shadowOf(main).getNextStartedActivity());
		// The second task ends the other source too, so MainActivity opens home and finishes.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
		// The stored flag is the opposite of the order just used; the default true only applies if
		// the key is missing.
		assertEquals(!gdtFirst, prefs("cafuc_db").getBoolean("isQQKaiping", true));
	}

	/** CopyDatabase never writes over a database that is already there. */
	@Test
	public void copyNeverOverwritesExistingDatabase() throws Exception {
		File db = app.getDatabasePath("cafuc_db");
		db.getParentFile().mkdirs();
		// A file that is not a real database, so any copy over it would change the bytes read back
		// below.
		Files.write(db.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
		AppDriver.launch();
		assertEquals("kept", new String(Files.readAllBytes(db.toPath()), StandardCharsets.UTF_8));
	}

	/** A copy that fails ends the copy service, which does not bring the app down. */
	@Test
	public void failedCopyStillStopsTheCopyService() throws Exception {
		File dir = app.getDatabasePath("cafuc_db").getParentFile();
		dir.delete();
		// The databases folder is replaced by an empty file of the same name.
		Files.write(dir.toPath(), new byte[0]); // no folder to copy into
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// runService waits up to 10 s for stopSelf, so the assert below sees how the failed copy
		// ended.
		Service copy = AppDriver.runService(shadowOf(main).getNextStartedService());
		assertTrue(shadowOf(copy).isStoppedBySelf());
	}

	/** A progress dialog gives way to the next one and goes with its screen. */
	@Test
	public void progressDialogGoesWithItsScreen() {
		ActivityController<WelcomeActivity> screen = Robolectric.buildActivity(WelcomeActivity.class).setup();
		screen.get().showProgressDialog();
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first.isShowing());
		screen.get().showProgressDialog("稍候");
		// Showing a second progress dialog dismisses the first one.
		assertFalse(first.isShowing());
		screen.pause().stop().destroy();
		// Destroying the screen dismisses the dialog that is still open.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	private static String text(AlertDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/**
	 * Fails if more than one dot is white, and returns -1 when none is.
	 */
	private static int whiteDot(ViewGroup dots) {
		int white = -1;
		for (int i = 0; i < dots.getChildCount(); i++) {
			GradientDrawable dot = (GradientDrawable) dots.getChildAt(i).getBackground();
			// getColor returns a ColorStateList, whose default colour is the one set by
			// setImageBackground.
			if (dot.getColor().getDefaultColor() == Color.WHITE) {
				assertEquals(-1, white);
				white = i;
			}
		}
		return white;
	}

	private static int drawableId(View view) {
		// The shadow records which drawable resource the background was created from, which lets
		// the test compare ids.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
