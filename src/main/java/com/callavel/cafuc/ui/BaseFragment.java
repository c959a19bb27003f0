/*
 * Home-style fragment that inflates fragment_base, binds its shortcut views and pager through
 * ButterKnife, and fills the pager with four drawable images. It then gives several views
 * press-state backgrounds through TouchBackgroundListener and, when the ad flags allow, sets up a
 * banner. On every resume it requests native ads, and in onDestroyView it releases the bound
 * views. The bound fields are non-null only between onCreateView and onDestroyView.
 */
package com.callavel.cafuc.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.kyview.natives.AdNativeManager;
import com.callavel.cafuc.R;
import com.callavel.cafuc.pub.Constant;
import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;
import com.callavel.utils.jazzyViewPage.JazzyViewPager;
import com.callavel.utils.jazzyViewPage.JazzyViewPager.TransitionEffect;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends Fragment{
	@Bind(R.id.sizhao_suijilianxi)
	TextView sizhao_suijilianxi;
	@Bind(R.id.sizhao_kaoshi)
	RelativeLayout sizhao_kaoshi;
	@Bind(R.id.sizhao_wodechengji)
	TextView sizhao_wodechengji;
	@Bind(R.id.sizhao_lianxi)
	RelativeLayout sizhao_lianxi;
	@Bind(R.id.sizhao_zhangjielianxi)
	TextView sizhao_zhangjielianxi;
	@Bind(R.id.sizhao_xuexitongji)
	TextView sizhao_xuexitongji;
	@Bind(R.id.sizhao_zuiyicuoti)
	LinearLayout sizhao_zuiyicuoti;
	@Bind(R.id.sizhao_gaopincuoti)
	LinearLayout sizhao_gaopincuoti;
	@Bind(R.id.switch_image_container)
	JazzyViewPager switchImage;
	@Bind(R.id.switch_image_index)
	LinearLayout switchImageIndex;
	@Bind(R.id.sizhao_shunxulianxi)
	LinearLayout sizhao_shunxulianxi;
	@Bind(R.id.sizhao_wodecuoti)
	LinearLayout sizhao_wodecuoti;
	@Bind(R.id.sizhao_wodeshoucang)
	LinearLayout sizhao_wodeshoucang;
	@Bind(R.id.sizhao_monikaoshi)
	LinearLayout sizhao_monikaoshi;
	private View rootView;
	/**
	 * Assigned only when Var.isShowAd is true and Var.isFirst is false; otherwise it stays null.
	 */
	private ViewGroup bannerContainer;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_base, container, false);
		// Must run after the inflate, since it searches rootView for every @Bind id; a missing id
		// fails here.
		ButterKnife.bind(this, rootView);
		// Four images in display order; the loop copies them into the List that setupJazziness
		// takes.
		Integer[] imgIds = {R.drawable.homepage_p1, R.drawable.music, R.drawable.note, R.drawable.homepage_p4};
		List<Integer> imgIdList = new ArrayList<Integer>();  
        for (int i = 0; i < imgIds.length; i++) {  
            imgIdList.add(imgIds[i]);  
        }
		
		// A throwaway JazzyViewPager built from the activity is used only to call setupJazziness,
		// which configures the bound switchImage with the Tablet transition, the image list and
		// switchImageIndex.
		new JazzyViewPager(getActivity()).setupJazziness(getActivity(), switchImage, TransitionEffect.Tablet, imgIdList, switchImageIndex, false);
		
		// Needs the fields bound above; called earlier, the listeners would be set on null views.
		initTouchEffects();
//		初始化广告位
		if(Var.isShowAd && !Var.isFirst){
			bannerContainer = (ViewGroup) rootView.findViewById(R.id.viewpager_adlayout);
			new Methods().initBanner(bannerContainer,getActivity());
		}
		return rootView;
    }
    
    /**
     * Builds a new AdNativeManager on each call, keyed by Constant.SDK_KEY, with a
     * CarouselNativeAdListener holding this fragment as the receiver of results.
     */
    private void loadNativeAd(){
        AdNativeManager nativeManager = new AdNativeManager(getActivity(), Constant.SDK_KEY);
        nativeManager.setAdNativeInterface(new CarouselNativeAdListener(BaseFragment.this));
        nativeManager.requestAd(5);
    }
    
    @Override
    public void onResume() {
    	// Runs on every resume, so each return to this fragment issues a fresh request.
    	loadNativeAd();
    	super.onResume();
    }
    
    /**
     * 设置 各个view的点击效果
     */
    private void initTouchEffects() {
	setTouchEffect(sizhao_shunxulianxi, R.drawable.android_home_shortcuts_item_bg_focused,
		R.drawable.android_home_shortcuts_item_bg);
	setTouchEffect(sizhao_monikaoshi, R.drawable.android_home_shortcuts_item_bg_focused,
		R.drawable.android_home_shortcuts_item_bg);
	// Touching sizhao_suijilianxi repaints sizhao_lianxi, its container, with the left-side
	// pressed background; the next three calls pair the other items with their containers the same
	// way.
	setTouchEffect(sizhao_suijilianxi, sizhao_lianxi,
		R.drawable.backgroud_left_foused, R.drawable.backgroud_white);
	setTouchEffect(sizhao_wodechengji, sizhao_kaoshi,
		R.drawable.backgroud_left_foused, R.drawable.backgroud_white);
	setTouchEffect(sizhao_zhangjielianxi, sizhao_lianxi,
		R.drawable.backgroud_right_foused, R.drawable.backgroud_white);
	setTouchEffect(sizhao_xuexitongji, sizhao_kaoshi,
		R.drawable.backgroud_right_foused, R.drawable.backgroud_white);
    }

    /**
     * 设置点击后view的改变效果
     * 
     * @param v
     * @param pressedBackground
     *            点击时的背景
     * @param normalBackground
     *            默认时的背景
     */
    private void setTouchEffect(View v, int pressedBackground, int normalBackground) {
    	// Uses v as both the touched and the repainted view.
    	setTouchEffect(v, v, pressedBackground, normalBackground);
    }

    /**
     * 设置点击后view的改变效果
     * 
     * @param touchedView
     * @param targetView
     * @param pressedBackground
     *            点击时的背景
     * @param normalBackground
     *            默认时的背景
     */
    private void setTouchEffect(View touchedView, View targetView, int pressedBackground, int normalBackground) {
    	// The listener holds targetView and both ids; touch events on touchedView reach it.
    	touchedView.setOnTouchListener(new TouchBackgroundListener(this, targetView, pressedBackground, normalBackground));
    }
	@Override
    public void onDestroyView() {
    	super.onDestroyView();
    	// Called after super.onDestroyView, clearing the bound fields through the binder so the
    	// fragment holds no views past the end of its view lifecycle.
    	ButterKnife.unbind(this);
    }
}
