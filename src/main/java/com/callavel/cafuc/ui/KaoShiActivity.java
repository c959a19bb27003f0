/*
 * Hosts a single-page pager. onCreate inflates the layout, overrides ad keys and feature flags
 * held in the Constant and Var statics with values from the online config service, may start a
 * background native-ad load, and then finds the pager and tab and wires them. The pager's only
 * page is the fragment in mFragment1, which a subclass may replace before calling onCreate. Tab
 * clicks and page changes go to separate listener classes that receive this activity.
 * requestNativeAd builds an ad manager whose callbacks go to KaoShiNativeAdListener.
 */
package com.callavel.cafuc.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;

import com.kyview.natives.AdNativeManager;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.callavel.cafuc.HomeBaseActivity;
import com.callavel.cafuc.R;
import com.callavel.cafuc.pub.Constant;
import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;

public class KaoShiActivity extends HomeBaseActivity {
    /**
     * It is public and assigned at construction so a subclass can swap in another fragment before
     * super.onCreate builds the pager; the adapter reads this field for page 0.
     */
    public Fragment mFragment1 = new Kemu1Fragment();
    private KaoShiActivity.ViewPagerAdapter pagerAdapter;
	ViewPager pager;
	private TextView tabView;
	private LoadDataThread nativeAdLoader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaoshi);
        // Config loads first because the is_native_enabled check just below reads a flag this call
        // may change.
        loadOnlineConfig();
        if(Var.is_native_enabled)
        {
        	// The loader starts only when the shared native ad list is still empty and Wi-Fi is
        	// connected, so a later visit that finds ads already in the list starts no new load.
        	if(Var.nativeAdList.size()==0 && Methods.isWifiConnected(this)){
        		
        		nativeAdLoader=new LoadDataThread(this);
        		nativeAdLoader.start();
        	}
        	
        }
		initViews();
		initData();
    }
    /**
     * Each key overrides its Constant or Var value only when the config returns a non-empty
     * string; null or "" keeps the current value. Boolean flags are matched by substring: "true"
     * anywhere sets the flag, otherwise "false" anywhere clears it, and other text leaves it
     * unchanged. For example, "True" matches neither, and "true/false" counts as true because
     * "true" is checked first.
     */
    private void loadOnlineConfig() {
    	String val = OnlineConfigAgent.getInstance().getConfigParams(this, "adview_sdk_key_instal");		
		if(val!=null&&val.length()>0){
			Constant.SDK_KEY_INSTAL=val;
		}
		val = OnlineConfigAgent.getInstance().getConfigParams(this, "adview_sdk_key");
		if(val!=null&&val.length()>0){
			Constant.SDK_KEY=val;
		}
		val = OnlineConfigAgent.getInstance().getConfigParams(this, "youmi_appid");		
		if(val!=null&&val.length()>0){
			Constant.YOUMI_APPID=val;
		}
		
		
		val = OnlineConfigAgent.getInstance().getConfigParams(this, "youmi_secret");		
		if(val!=null&&val.length()>0){
			Constant.YOUMI_APPSecret=val;
		}
		val = OnlineConfigAgent.getInstance().getConfigParams(this, "is_youmi_instl_enabled");		
		if(val!=null&&val.length()>0){
			if(val.indexOf("true")>-1)
			{
				Var.is_youmi_instl_enabled=true;
			}else if(val.indexOf("false")>-1)
			{
				Var.is_youmi_instl_enabled=false;
			}
		}
		val = OnlineConfigAgent.getInstance().getConfigParams(this, "is_qq_instl_enabled");		
		if(val!=null&&val.length()>0){
			if(val.indexOf("true")>-1)
			{
				Var.is_qq_instl_enabled=true;
			}else if(val.indexOf("false")>-1)
			{
				Var.is_qq_instl_enabled=false;
			}
		}
		val = OnlineConfigAgent.getInstance().getConfigParams(this, "is_native_enabled");		
		if(val!=null&&val.length()>0){
			if(val.indexOf("true")>-1)
			{
				Var.is_native_enabled=true;
			}else if(val.indexOf("false")>-1)
			{
				Var.is_native_enabled=false;
			}
		}
		val = OnlineConfigAgent.getInstance().getConfigParams(this, "is_adview_instl_enabled");		
		if(val!=null&&val.length()>0){
			if(val.indexOf("true")>-1)
			{
				Var.is_adview_instl_enabled=true;
			}else if(val.indexOf("false")>-1)
			{
				Var.is_adview_instl_enabled=false;
			}
		}
		val = OnlineConfigAgent.getInstance().getConfigParams(this, "is_instl_start");		
		if(val!=null&&val.length()>0){
			if(val.indexOf("true")>-1)
			{
				Var.is_instl_start=true;
			}else if(val.indexOf("false")>-1)
			{
				Var.is_instl_start=false;
			}
		}
	}
	/**
	 * Uses Constant.SDK_KEY as it stands when called, which may already be the value
	 * loadOnlineConfig put there. The listener receives both this activity and the manager, and
	 * requestAd is then called with 5.
	 */
	final void requestNativeAd(){
    	AdNativeManager adNativeManager = new AdNativeManager(KaoShiActivity.this, Constant.SDK_KEY);
    	adNativeManager.setAdNativeInterface(new KaoShiNativeAdListener(KaoShiActivity.this, adNativeManager));
    	adNativeManager.requestAd(5);
    	Log.v("124", "requestAd:8");
    }
	@Override
	protected void initViews(){
		pager = (ViewPager) findViewById(R.id.viewpager);
		tabView = (TextView) findViewById(R.id.tab_one);
	}
	
	@Override
	protected void initData(){
		// The tab listener is attached before the pager exists; both steps only need the views
		// that initViews found, and onCreate calls initViews first.
		bindTabClick();
		initPager();
	}
	
	private void bindTabClick(){
		tabView.setOnClickListener(new TabClickListener(this, 0));
	}	

	
	
	/**
	 * Only index 0 is mapped to a view, matching the single tab and single page. Adding a tab
	 * needs a case here as well as a reset before the switch.
	 */
	void selectTab(int index){
		// first, reset the tab view to non-selected
		resetTabStyle(tabView);

		// change colors/background of selected tab
		TextView selectedTab = null;
		switch(index){
		case 0:
			selectedTab = tabView;
			break;
		}
		selectedTab.setBackgroundResource(R.drawable.tab_text_pressed);
		selectedTab.setTextColor(getResources().getColor(R.color.white));
		
	}

	/**
	 * Restores the unselected look (selector background, black text); selectTab applies it first
	 * so that an earlier pressed style is cleared.
	 */
	private void resetTabStyle(TextView tv){
		tv.setBackgroundResource(R.drawable.tab_text_selector);
		tv.setTextColor(getResources().getColor(R.color.black));
	}	
	
	private void initPager(){
		// The adapter keeps the activity so that getItem reads mFragment1 at the moment the pager
		// asks for the page.
		pagerAdapter = new ViewPagerAdapter(this, getSupportFragmentManager());
		pager = (ViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new KaoShiPageChangeListener(this));
	}
	
	/**
	 * Static, with the activity passed in explicitly instead of held as an implicit outer
	 * reference.
	 */
	public static class ViewPagerAdapter extends FragmentPagerAdapter {
		final KaoShiActivity activity;

		public ViewPagerAdapter(KaoShiActivity activity, FragmentManager fragmentManager) {
			super(fragmentManager);
			this.activity = activity;
		}

		@Override
		public int getCount() {
			// Must stay in step with the positions getItem handles; any position other than 0
			// throws there.
			return 1;
		}

		@Override
		public Fragment getItem(int position) {
			switch(position){
			case 0:
				return activity.mFragment1;
			default:
				throw new IllegalStateException("No fragment at position " + position);
			}
		}
	}
}
