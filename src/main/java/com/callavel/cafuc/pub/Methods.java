/*
 * Static helpers shared by the screens. answerMap must be filled by initMap before getAnswer turns
 * option digits into letters. The rest are independent: time and dp conversion, network checks,
 * option marking on submit, and the two intent builders whose extras the exercise and record
 * screens read.
 */
package com.callavel.cafuc.pub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.callavel.cafuc.R;
import com.kyview.AdViewLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共方法
 */
public class Methods {

	/** 选项编号到字母，由initMap从Constant.map建立 */
	private static Map<String, String> answerMap = new HashMap<String, String>();
	/** 视频key（video_url的前6位）到raw资源id */
	public static Map<String, Integer> uriMap = new HashMap<String, Integer>();

	public static void initMap() {
		// Copies whatever Constant.map holds at call time, so it has to run after that map is
		// filled. Later changes to Constant.map are not seen.
		answerMap.putAll(Constant.map);
	}

	public static void initUriMap() {
		// Only one key is registered; a lookup with any other six-letter prefix returns null.
		uriMap.put("video1", R.raw.video1);
	}

	/**
	 * Returns the stored name as it is; no decoding is done here.
	 */
	public static String decode(String str) {
		return str;
	}

	/**
	 * 答案编号转字母，如"134"转为"ACD"
	 */
	public static String getAnswer(String answer) {
		String result = "";
		for (int i = 0; i < answer.length(); i++) {
			// Maps one character at a time. For example, "24" gives "B" then "D", which makes
			// "BD". A digit with no entry appends the text "null", and an empty answer gives "".
			result += answerMap.get(answer.substring(i, i + 1));
		}
		return result;
	}

	/**
	 * 毫秒转为"mm:ss"
	 */
	public static String longTime2Min(long time) {
		long second = time / 1000;
		// Minutes are not capped at 59. For example, 65000 ms is 65 s, which gives "01:05", and
		// 3600000 ms gives "60:00".
		return String.format("%02d:%02d", second / 60, second % 60);
	}

	public static int dp2px(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel instead of truncating. For example, 3 dp at
		// density 1.5 is 4.5 + 0.5, which gives 5.
		return (int) (dp * density + 0.5f);
	}

	/**
	 * 网络是否可用
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A null info means there is no active network at all.
		return info != null && info.isConnected();
	}

	/**
	 * wifi是否已连接
	 */
	public static boolean isWifiConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return info != null && info.isConnected();
	}

	/**
	 * 多选题提交时标记一个选项：选中的选项按是否在答案中显示为对或错。
	 * 
	 * @return 选中时返回选项编号，否则返回""
	 */
	public static String changeBg(Context context, boolean checked, Button button,
			TextView textView, int option, String answer) {
		// An unchecked option keeps its look and adds nothing to the caller's chosen string.
		if (!checked) {
			return "";
		}
		String optionKey = String.valueOf(option);
		// Matches the digit anywhere in answer. For example, option 3 against "134" is shown as
		// correct.
		if (answer.contains(optionKey)) {
			button.setBackgroundResource(R.drawable.lianxi_icon_correct);
			textView.setTextColor(context.getResources().getColor(R.color.green));
		} else {
			button.setBackgroundResource(R.drawable.lianxi_icon_error);
			textView.setTextColor(context.getResources().getColor(R.color.red));
		}
		button.setText("");
		// Returning the digit lets the caller join the chosen options into a string like answer.
		return optionKey;
	}

	/**
	 * 打开练习或考试界面，带上模式和科目
	 */
	public static void startActivity(int exerciseOrExam, Class<?> target,
			Activity activity, String subject) {
		Intent intent = new Intent(activity, target);
		intent.putExtra("exerciseOrExam", exerciseOrExam);
		intent.putExtra("subject", subject);
		activity.startActivity(intent);
	}

	/**
	 * 打开考试记录相关的界面，带上记录id和科目
	 */
	public static void startActivity(Class<?> target, int id,
			Activity activity, String subject) {
		Intent intent = new Intent(activity, target);
		intent.putExtra("id", id);
		intent.putExtra("subject", subject);
		activity.startActivity(intent);
	}

	/**
	 * 初始化条形广告
	 */
	public void initBanner(ViewGroup container, Activity activity) {
		// Each call adds another banner view to the container.
		container.addView(new AdViewLayout(activity, Constant.SDK_KEY));
	}
}
