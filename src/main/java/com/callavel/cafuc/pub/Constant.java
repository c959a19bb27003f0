package com.callavel.cafuc.pub;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局常量。广告的key和id是占位值，可被在线参数替换（MainActivity、KaoShiActivity）。
 */
public class Constant {

	/** AdView 原生广告key */
	public static String SDK_KEY = "adview_sdk_key";
	/** AdView 插屏广告key */
	public static String SDK_KEY_INSTAL = "adview_sdk_key_instal";
	/** 有米 appid; never null, MainActivity checks the online id against it with indexOf. */
	public static String YOUMI_APPID = "youmi_appid";
	/**
	 * Like the keys above, this can be replaced by an online parameter.
	 */
	public static String YOUMI_APPSecret = "youmi_secret";

	/** 屏幕宽高（像素）和密度，由MainActivity设置 */
	public static int screenWidth;
	/**
	 * All three stay 0 until MainActivity sets them, so reading them earlier gives zero sizes.
	 */
	public static int screenHeight;
	public static float density;

	/** 选项编号到字母："1"->"A" ... "4"->"D"，由BaseApplication填入 */
	public static Map<String, String> map = new HashMap<String, String>();
}
