package com.callavel.cafuc;

import android.app.Activity;
import android.app.TabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, as a fresh install and as a later launch, and prints the
 * texts of the screen each launch lands on. Run it with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// Each run starts from a fresh install, so the first launch takes the first-launch path
		// and the second one the later path.
		AppDriver.reset();
		show("First launch", AppDriver.launch());
		show("Later launch", AppDriver.launch());
	}

	private static void show(String launch, Activity screen) {
		System.out.println("== " + launch + ": " + screen.getClass().getSimpleName());
		System.out.println(AppDriver.texts(screen.getWindow().getDecorView()));
		// Only a tab host has an inner screen; its current tab's own texts are printed too,
		// because the host's decor view alone does not show them.
		if (screen instanceof TabActivity) {
			TabActivity home = (TabActivity) screen;
			String tag = home.getTabHost().getCurrentTabTag();
			Activity tab = AppDriver.tab(home, tag);
			System.out.println("== Tab " + tag + ": " + tab.getClass().getSimpleName());
			System.out.println(AppDriver.texts(tab.getWindow().getDecorView()));
		}
	}
}
