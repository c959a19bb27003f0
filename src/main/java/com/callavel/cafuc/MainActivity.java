/*
 * Launch screen that goes full screen, refreshes the ad app id and secret from online parameters,
 * and starts the ad SDK. It copies three display flags from the cafuc_db preferences into Var,
 * records the screen size and starts the CopyDatabase service. On the very first launch it opens
 * WelcomeActivity and finishes. Later launches show one of two splash ads, picked by
 * Var.isQQKaiping, and goHomeAfterSplash stores the opposite of that flag so the two kinds
 * alternate.
 */
package com.callavel.cafuc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.qq.e.ads.splash.SplashAD;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.callavel.cafuc.database.CopyDatabase;
import com.callavel.cafuc.pub.Constant;
import com.callavel.cafuc.pub.Var;
import com.callavel.cafuc.ui.HomeActivity;

import ijk.mno.xyz.AdManager;
import ijk.mno.xyz.st.SplashView;
import ijk.mno.xyz.st.SpotManager;

/**
 * 启动界面
 */
public class MainActivity extends BaseActivity {

	RelativeLayout splashLayout;
	
	// 开屏条原生广告
	private ViewGroup splashContainer;
	private SplashAD splashAd;
	// 插屏条广告
	private SplashView splashSpot;
	
	private View splashContent;

	public SharedPreferences preference;
	public SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.activity_main);
		
		/* 从在线参数更新有米的appid和secret */
		OnlineConfigAgent.getInstance().updateOnlineConfig(this);
		String onlineParam = OnlineConfigAgent.getInstance().getConfigParams(this, "youmi_appid");
		Log.v("126", "Constant.YOUMI_APPID_ONLINE:"+onlineParam);
		// The online id is taken only when it is non-empty and found inside the current
		// Constant.YOUMI_APPID; for example "bc" is accepted against "abcd". The secret is read
		// only when the id was accepted.
		if (onlineParam != null && onlineParam.length() > 0 && Constant.YOUMI_APPID.indexOf(onlineParam) > -1) {
			Constant.YOUMI_APPID = onlineParam;
			onlineParam = OnlineConfigAgent.getInstance().getConfigParams(this, "youmi_secret");
			if (onlineParam != null && onlineParam.length() > 0) {
				Constant.YOUMI_APPSecret = onlineParam;
			}
		}
		

		// 广告初始化
		AdManager.getInstance(this).init(Constant.YOUMI_APPID, Constant.YOUMI_APPSecret);
		SpotManager.getInstance(this).loadSpotAds();
								

		preference = getSharedPreferences("cafuc_db", Context.MODE_PRIVATE);

		editor = preference.edit();

		// Each flag defaults to true when its key is missing, so every flag reads as true until a
		// value is stored.
		if (preference.getBoolean("isShowAd", true)) {
			Var.isShowAd = true;
		} else
			Var.isShowAd = false;
		if (preference.getBoolean("isQQKaiping", true))
			Var.isQQKaiping = true;
		else
			Var.isQQKaiping = false;
		if (preference.getBoolean("isShowKaiping", true))
			Var.isShowKaiping = true;
		else
			Var.isShowKaiping = false;
		configureScreen();
		// 拷贝数据库
		startCopyService();

		// 启动后跳转
		routeAfterLaunch();

		// 重置启动时间和答题统计
		resetAppStats();
	}

	/**
	 * This runs at the end of every onCreate, even after routeAfterLaunch has called finish,
	 * because finish does not return early. The start time is set unconditionally, so
	 * HomeBaseActivity's check for 0 keeps this value.
	 */
	private void resetAppStats() {
		Var.startAppTime = System.currentTimeMillis();
		Var.ErrorQuestions = 0;
		Var.rightQuestions = 0;
	}

	final void showSplashAd() {
		splashContainer = (ViewGroup) findViewById(R.id.splashcontainer);
		String posId = "";
		// The third SplashAD argument stays empty unless Var.isShowKaiping is true.
		if (Var.isShowKaiping) {
			posId = "GDT_APP_ID";
		}
		splashAd = new SplashAD(this, splashContainer, posId, "GDT_SPLASH_POS_ID", new SplashAdListener(this));
	}
	/**
	 * 从开屏广告跳转出去
	 */
	final void goHomeAfterSplash() {
		// Stores the inverse of the in-memory flag. A launch with the flag true that ends here
		// stores false, so the next launch takes the showSpotSplash path.
		editor.putBoolean("isQQKaiping", !Var.isQQKaiping);
		editor.commit();
		startActivity(new Intent(MainActivity.this, HomeActivity.class));
		MainActivity.this.finish();
	}

	final void showSpotSplash() {
		
		splashSpot = new SplashView(this, null);
		splashSpot.setShowReciprocal(true);
		splashSpot.hideCloseBtn(false);
		
		Intent intent = new Intent(this, HomeActivity.class);
		splashSpot.setIntent(intent);
		splashSpot.setIsJumpTargetWhenFail(false);
		splashContent = splashSpot.getSplashView();
		splashLayout = (RelativeLayout) this.findViewById(R.id.splashcontainer);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The ad view fills the container except for the space taken by the splash_skip view below
		// it.
		layoutParams.addRule(RelativeLayout.ABOVE, R.id.splash_skip);
		splashLayout.addView(splashContent, layoutParams);
		
		SpotManager.getInstance(this).showSplashSpotAds(this, splashSpot, new SpotAdListener(this));
				
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	private void routeAfterLaunch() {
		// The key is committed before WelcomeActivity opens, so the intro shows only on the first
		// launch that reaches here.
		if (!preference.getBoolean("MainActivity", false)) {
			editor.putBoolean("MainActivity", true);
			editor.commit();
			openActivity(WelcomeActivity.class);
			MainActivity.this.finish();
		} else {
			if(Var.isQQKaiping)
			{
				showSplashAd();
			}
			else
			{
				showSpotSplash();
			}
						
		}

	}

	private void startCopyService() {
		Intent copyServiceIntent = new Intent(MainActivity.this, CopyDatabase.class);
		startService(copyServiceIntent);

	}

	protected void configureScreen() {
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		Log.v("123", "width:" + width + "   height:" + height);
		// These values are in pixels from the default display. With the density taken from the
		// metrics, a 1080 by 1920 screen at density 3.0 is 360 by 640 dp.
		Constant.screenHeight = height;
		Constant.screenWidth = width;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Constant.density = dm.density;

	}

}
