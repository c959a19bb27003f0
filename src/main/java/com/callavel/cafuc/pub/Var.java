/*
 * Process-wide mutable flags and counters that the screens, the download service and the ad setup
 * read and write directly, with no locking. The tests reset them by hand between runs.
 */
package com.callavel.cafuc.pub;

import com.kyview.natives.NativeAdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局变量：广告开关、下载状态和本次答题统计。
 */
public class Var {

	/** 是否显示广告，MainActivity按设置赋值 */
	public static boolean isShowAd = false;
	/** 开屏失败时是否改用插屏 */
	public static boolean isQQKaiping = false;
	/** 是否显示开屏广告 */
	public static boolean isShowKaiping = false;
	/** 首次启动；HomeActivity对老用户置为false */
	public static boolean isFirst = true;
	/** 是否正在下载，InsertDataFromFile结束时清除 */
	public static boolean isDownload = false;

	// 在线参数开关（KaoShiActivity.loadOnlineConfig）
	public static boolean is_youmi_instl_enabled = false;
	public static boolean is_qq_instl_enabled = false;
	public static boolean is_native_enabled = false;
	public static boolean is_adview_instl_enabled = false;
	public static boolean is_instl_start = false;

	/** 本次启动答对、答错的题数 */
	public static int rightQuestions = 0;
	/**
	 * The home tabs' back dialog shows the sum of this and rightQuestions and the share answered
	 * right. For example, 2 right and 1 wrong give 3 and "66%".
	 */
	public static int ErrorQuestions = 0;
	/** 启动时间，0表示未设置 */
	public static long startAppTime = 0;

	/** 已取得的原生广告 */
	public static List<NativeAdInfo> nativeAdList = new ArrayList<NativeAdInfo>();
}
