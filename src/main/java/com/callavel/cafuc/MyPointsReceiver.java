/*
 * Broadcast receiver whose onReceive does nothing with any intent it gets.
 */
package com.callavel.cafuc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*
 * 自定义的积分广播接收器
 * 
 */
public class MyPointsReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
