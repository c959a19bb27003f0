/*
 * Hosts the three main screens as tabs and keeps a persistent user identifier for analytics. On
 * creation it registers with AppManager, checks for updates and reads the "user" entry from the
 * "main" preferences. A missing entry means first launch, so the current time in milliseconds
 * becomes the identifier; otherwise Var.isFirst is cleared. The radio group, not the tab widget's
 * own indicators, switches between the exam, subject and settings activities through
 * TabCheckedListener.
 */
package com.callavel.cafuc.ui;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.callavel.cafuc.AppManager;
import com.callavel.cafuc.R;
import com.callavel.cafuc.pub.Var;

public class HomeActivity extends TabActivity {


	TabHost tabHost;
	public static final String TAG = HomeActivity.class.getSimpleName();
	/** 考试的tab */
	public static final String TAB_MAIN = "MAIN_ACTIVITY";
	/** 科目tab */
	public static final String TAB_SEARCH = "SEARCH_ACTIVITY";
	/** 设置的tab */
	public static final String TAB_CATEGORY = "CATEGORY_ACTIVITY";

	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private LinearLayout tabBar;
	// Tab标签
	private RadioGroup tabRadioGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AppManager.getInstance().addActivity(this);
		// setContentView comes after requestWindowFeature because window features must be
		// requested before any content is added.
		setContentView(R.layout.activity_home);
		UmengUpdateAgent.update(this);

		prefs = getSharedPreferences("main", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		String user = prefs.getString("user", null);
		if (user == null) {
			// 首次启动时以当前时间生成用户标识
			user = System.currentTimeMillis() + "";
			prefsEditor.putString("user", user);
			// commit writes synchronously, so the identifier is stored before sign-in and a
			// restart finds it.
			prefsEditor.commit();
			MobclickAgent.onProfileSignIn(user);
		} else {
			// Only a returning user clears isFirst; a first launch leaves whatever value Var
			// already holds.
			Var.isFirst = false;
			MobclickAgent.onProfileSignIn(user);
		}
		initViews();
		initTabs();
	}

	/**
	 * 用于初始化获取视图引用
	 */
	protected void initViews() {
		tabRadioGroup = (RadioGroup) findViewById(R.id.main_tab_group);
		tabBar = (LinearLayout) findViewById(R.id.tab_bar);
	}

	/**
	 * 初始化标签
	 */
	protected void initTabs() {
		tabHost = getTabHost();

		Intent tab1Intent = new Intent(this, KaoShiActivity.class);
		Intent tab2Intent = new Intent(this, Kemu4Activity.class);
		Intent tab3Intent = new Intent(this, SetActivity.class);

		// 添加 考试标签
		tabHost.addTab(tabHost.newTabSpec(TAB_MAIN).setIndicator(TAB_MAIN)
				.setContent(tab1Intent));
		// 添加科目标签
		tabHost.addTab(tabHost.newTabSpec(TAB_SEARCH).setIndicator(TAB_SEARCH)
				.setContent(tab2Intent));
		// 添加设置标签
		tabHost.addTab(tabHost.newTabSpec(TAB_CATEGORY)
				.setIndicator(TAB_CATEGORY).setContent(tab3Intent));

		// The tags double as indicator labels. The visible tab bar is the RadioGroup, which
		// switches tabs through TabCheckedListener.
		tabHost.setCurrentTabByTag(TAB_MAIN);

		// 标签点击监听
		tabRadioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume and onPause are paired so the analytics library can track the time spent in
		// this activity.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Signs the profile off before the activity is torn down, matching the sign-in in
		// onCreate.
		MobclickAgent.onProfileSignOff();
		super.onDestroy();
	}
}
