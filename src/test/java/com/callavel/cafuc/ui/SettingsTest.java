package com.callavel.cafuc.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavel.cafuc.AppDriver;
import com.callavel.cafuc.BaseApplication;
import com.callavel.cafuc.R;
import com.callavel.cafuc.pub.Var;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

/**
 * The settings tab's jobs, from the home page: version and about pages, check for update with the
 * download service and its notification, the K4 package, and the points wall.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * 20000 bytes whose values are their indexes cut to a byte, so the content repeats every 256
	 * bytes (FILE[300] is 44); assertDownloaded compares against it byte for byte.
	 */
	private static final byte[] FILE = new byte[20000];
	static {
		for (int i = 0; i < FILE.length; i++) {
			FILE[i] = (byte) i;
		}
	}

	/**
	 * Set by serve so tearDown can stop it; it stays null in tests that start no server.
	 */
	private HttpServer server;
	private SetActivity set;

	@Before
	public void setUp() throws Exception {
		AppDriver.reset();
		AppDriver.launch();
		// Only the second launch's activity is used as home; the settings screen is the category
		// tab.
		HomeActivity home = (HomeActivity) AppDriver.launch();
		set = (SetActivity) AppDriver.tab(home, HomeActivity.TAB_CATEGORY);
	}

	@After
	public void tearDown() {
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void versionAndAboutOpenIntroduce() throws Exception {
		String versionName = set.getPackageManager().getPackageInfo(set.getPackageName(), 0).versionName;
		set.set_version.performClick();
		IntroduceActivity page = (IntroduceActivity) AppDriver.open(set);
		assertEquals(set.getString(R.string.changelog), page.introduce_title.getText().toString());
		assertEquals("版本号：" + versionName, page.introduce_txt.getText().toString());
		// resId checks which drawable resource the background was created from.
		assertEquals(R.drawable.homepage_p4, resId(page.introduce_img.getBackground()));

		set.set_about.performClick();
		page = (IntroduceActivity) AppDriver.open(set);
		assertEquals(set.getString(R.string.driverclub_about), page.introduce_title.getText().toString());
		assertEquals(set.getString(R.string.driverclub), page.introduce_txt.getText().toString());
		assertEquals(R.drawable.set_about, resId(page.introduce_img.getBackground()));
	}

	@Test
	public void checkUpdateDownloadsNewerVersion() throws Exception {
		// A version code one above the app's own counts as newer.
		AppDriver.setOnlineParam("versionCode", String.valueOf(BaseApplication.versioncode + 1));
		AppDriver.setOnlineParam("download_url", serve("/new.apk") + "/new.apk");
		// The first tap only reports that an update is needed; the second tap starts the download.
		set.set_check_update.performClick();
		assertEquals(set.getString(R.string.need_update), ShadowToast.getTextOfLatestToast());
		set.set_check_update.performClick();
		assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());

		// Exactly one service was started, and it is run here to do the download.
		Intent download = shadowOf(set).getNextStartedService();
		assertNull(shadowOf(set).getNextStartedService());
		AppDriver.runService(download);
		assertDownloaded("jiaxiao.apk");
		NotificationManager manager = (NotificationManager) set.getSystemService(Context.NOTIFICATION_SERVICE);
		// The remote view of notification 1 is inflated so its rate text and progress bar can be
		// read.
		View notice = shadowOf(manager).getNotification(1).contentView.apply(set, null);
		assertTrue(((TextView) notice.findViewById(R.id.rate)).getText().toString().endsWith("下载完成"));
		assertEquals(100, ((ProgressBar) notice.findViewById(R.id.pb)).getProgress());
		// The download flag is cleared once the service finishes.
		assertFalse(Var.isDownload);
	}

	@Test
	public void checkUpdateWithoutNewerVersionSaysNoUpdate() {
		// No parameter, the same version and a non-integer value each give the no-update toast.
		// The code is passed as the assertion message so a failure shows which case it was.
		String[] codes = {null, String.valueOf(BaseApplication.versioncode), "2.0"};
		for (String code : codes) {
			if (code != null) {
				AppDriver.setOnlineParam("versionCode", code);
			}
			set.set_check_update.performClick();
			assertEquals(code, set.getString(R.string.need_not_update), ShadowToast.getTextOfLatestToast());
		}
		// None of the three taps started a download.
		assertNull(shadowOf(set).getNextStartedService());
		assertFalse(Var.isDownload);
	}

	@Test
	public void failedDownloadAndNoNetworkShowErrors() throws Exception {
		AppDriver.setOnlineParam("versionCode", String.valueOf(BaseApplication.versioncode + 1));
		// The server answers only /new.apk, so /gone.apk gets a 404 and the service toasts
		// ParseException.
		AppDriver.setOnlineParam("download_url", serve("/new.apk") + "/gone.apk");
		set.set_check_update.performClick();
		AppDriver.runServices(set);
		assertEquals(set.getString(R.string.ParseException), ShadowToast.getTextOfLatestToast());
		assertFalse(Var.isDownload);

		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the same tap ends with NetErrorException.
		shadowOf(network).setActiveNetworkInfo(null);
		set.set_check_update.performClick();
		AppDriver.runServices(set);
		assertEquals(set.getString(R.string.NetErrorException), ShadowToast.getTextOfLatestToast());
		assertFalse(Var.isDownload);
	}

	@Test
	public void downloadCutOffMidwayShowsTheError() throws Exception {
		// The thread sends headers for all 20000 bytes on the first connection but only the first
		// 5000 body bytes.
		final ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
		new Thread(() -> {
			try (Socket first = socket.accept()) {
				answer(first);
				first.getOutputStream().write(FILE, 0, 5000);
				try (Socket second = socket.accept()) { // the one that asks for the length
					answer(second);
				}
				first.setSoLinger(true, 0); // the first connection breaks off, without an end
			} catch (IOException e) {
				// An IOException here is rethrown on the server thread, so it does not fail the
				// test directly.
				throw new IllegalStateException(e);
			}
		}).start();
		AppDriver.setOnlineParam("versionCode", String.valueOf(BaseApplication.versioncode + 1));
		AppDriver.setOnlineParam("download_url", "http://127.0.0.1:" + socket.getLocalPort() + "/new.apk");
		set.set_check_update.performClick();
		AppDriver.runServices(set);
		// The listening socket is closed after the services have run.
		socket.close();
		assertEquals(set.getString(R.string.ParseException), ShadowToast.getTextOfLatestToast());
		assertFalse(Var.isDownload);
	}

	@Test
	public void k4PackageDownloadsOnlyWhenOffered() throws Exception {
		// With no download_url_all, the K4 row toasts wuk4 and starts nothing.
		set.set_k4.performClick();
		assertEquals(set.getString(R.string.wuk4), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(set).getNextStartedService());

		AppDriver.setOnlineParam("download_url_all", serve("/all.apk") + "/all.apk");
		set.set_k4.performClick();
		assertEquals(set.getString(R.string.k4_hint), ShadowToast.getTextOfLatestToast());
		AppDriver.runServices(set);
		// The K4 package is saved under a different file name from the update.
		assertDownloaded("jaixiaok4.apk");
		assertFalse(Var.isDownload);
	}

	@Test
	public void pointsWallHasNoPointsAndRefuses() {
		// The points wall opens with a balance of 0.
		set.set_closed_ad.performClick();
		YoumiActivity wall = (YoumiActivity) AppDriver.open(set);
		assertEquals("0", ((TextView) wall.findViewById(R.id.points_count)).getText().toString());

		// Each tap on a side flips its icon between opened and closed.
		wall.leftText.performClick();
		assertEquals(R.drawable.opened, resId(wall.leftText.getCompoundDrawables()[0]));
		wall.leftText.performClick();
		assertEquals(R.drawable.closed, resId(wall.leftText.getCompoundDrawables()[0]));
		wall.rightText.performClick();
		assertEquals(R.drawable.opened, resId(wall.rightText.getCompoundDrawables()[0]));

		// With no points, confirming is refused and neither ad preference is written.
		wall.findViewById(R.id.confirmButton).performClick();
		assertEquals("积分不足，先赚取积分吧~~", ShadowToast.getTextOfLatestToast());
		SharedPreferences prefs = wall.getSharedPreferences("cafuc_db", Context.MODE_PRIVATE);
		assertFalse(prefs.contains("isShowAd") || prefs.contains("isShowKaiping"));
	}

	/** Serves FILE (with its length) at this path on 127.0.0.1, any other path is 404; returns the base URL. */
	private String serve(final String path) throws Exception {
		// Port 0 takes a free port; the actual port is read back to build the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			if (exchange.getRequestURI().getPath().equals(path)) {
				// A 200 carries FILE's exact length; a 404 with length -1 sends no body.
				exchange.sendResponseHeaders(200, FILE.length);
				exchange.getResponseBody().write(FILE);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** Reads a request and answers with FILE's length as the header. */
	private static void answer(Socket socket) throws IOException {
		// A single read of up to 4096 bytes takes in the request; its content is not checked.
		socket.getInputStream().read(new byte[4096]);
		// Only the status line and Content-Length are sent, so the body is whatever the caller
		// writes next.
		socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + FILE.length + "\r\n\r\n").getBytes());
	}

	private static void assertDownloaded(String name) throws Exception {
		// Downloads are expected in a cafuc folder on external storage.
		File file = new File(Environment.getExternalStorageDirectory(), "cafuc/" + name);
		assertArrayEquals(FILE, Files.readAllBytes(file.toPath()));
	}

	private static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}
}
