/*
 * Fills process-wide static tables once, when the app process starts. Constant.map gets "1" to "A"
 * through "4" to "D", and the version name and code are read from the package manager. Methods
 * then builds its own maps.
 */
package com.callavel.cafuc;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.callavel.cafuc.pub.Constant;
import com.callavel.cafuc.pub.Methods;

public class BaseApplication extends Application {

	public static String versionName = "";
	public static int versioncode = 0;

	@Override
	public void onCreate() {
		super.onCreate();
		Constant.map.put("1", "A");
		Constant.map.put("2", "B");
		Constant.map.put("3", "C");
		Constant.map.put("4", "D");
		loadVersionInfo();
		Methods.initMap();
		Methods.initUriMap();
	}

    private void loadVersionInfo() {
        try {
            PackageInfo packageInfo;
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versioncode = packageInfo.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
    }
}
