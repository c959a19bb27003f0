/*
 * Applies the ad choices made with the two toggles, keyed on tempCount. It writes isShowKaiping
 * and/or isShowAd as false through prefsEditor, mirrors the change in Var and shows a toast.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.callavel.cafuc.pub.Var;

class YoumiPointsClickListener implements OnClickListener {

	final YoumiActivity outerActivity;
	
	YoumiPointsClickListener(YoumiActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View v) {
		// From 0, the left toggle gives 30, the right 50 and both 80; any other total, such as 0,
		// matches no case and does nothing.
		switch(outerActivity.tempCount){
			case 30:
				outerActivity.prefsEditor.putBoolean("isShowKaiping", false);
				outerActivity.prefsEditor.commit();
				Var.isShowKaiping = false;
				Toast.makeText(outerActivity.self, "去广告成功，重启应用生效", Toast.LENGTH_LONG).show();
				break;
			case 50:
				// More than 49 means at least 50 points; case 30 checks no count at all.
				if(outerActivity.count>49){
					outerActivity.prefsEditor.putBoolean("isShowAd", false);
					outerActivity.prefsEditor.commit();
					Var.isShowAd = false;
					Toast.makeText(outerActivity.self, "去广告成功，重启应用生效", Toast.LENGTH_LONG).show();
				}else{
					Toast.makeText(outerActivity.self, "积分不足，只能去除开屏广告", Toast.LENGTH_LONG).show();
				}
				break;
			case 80:
				// Both flags need at least 80 points; with 50 to 79 the toast differs from the one
				// shown below 50.
				if(outerActivity.count>79){
					outerActivity.prefsEditor.putBoolean("isShowAd", false);
					outerActivity.prefsEditor.commit();
					outerActivity.prefsEditor.putBoolean("isShowKaiping", false);
					outerActivity.prefsEditor.commit();
					Var.isShowAd = false;
					Toast.makeText(outerActivity.self, "去广告成功，重启应用生效", Toast.LENGTH_LONG).show();
				}else{
					if(outerActivity.count>49){
						Toast.makeText(outerActivity.self, "积分不足，只能选择去除一种广告", Toast.LENGTH_LONG).show();
					}else{
						Toast.makeText(outerActivity.self, "积分不足，只能去除开屏广告", Toast.LENGTH_LONG).show();
					}
				}
				break;
		}
	}

}
