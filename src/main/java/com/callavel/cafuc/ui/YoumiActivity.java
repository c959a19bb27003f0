/*
 * Points screen shown without a title bar. Opening it logs an ad_closed analytics event and opens
 * the cafuc_db preferences along with an editor. Each onResume calls refreshState, which shows the
 * point count and chooses the confirm button's listener by whether the count exceeds 29.
 * refreshState also attaches listeners to the two toggle texts and the skip button. alterView
 * draws an opened or closed icon at the left edge of a text view.
 */
package com.callavel.cafuc.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.callavel.cafuc.BaseActivity;
import com.callavel.cafuc.R;

/**
 * 有米积分墙
 * 
 */
public class YoumiActivity extends BaseActivity {

	private TextView countText;
	private TextView tipText;
	private Button confirmButton;
	private Button skipButton;
	
	TextView leftText;
	TextView rightText;

	private SharedPreferences prefs;

	SharedPreferences.Editor prefsEditor;
	int count;
	int tempCount;
	YoumiActivity self;
	boolean isClicked;
	boolean isShown;
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(R.layout.activity_youmi);
		 self = this;
		 MobclickAgent.onEvent(self, "ad_closed");
		 prefs = getSharedPreferences("cafuc_db", Context.MODE_PRIVATE);
		 prefsEditor=prefs.edit();
		 initViews();
	}
	
    @Override
    protected void onResume() {
    	// refreshState runs before super.onResume and uses the views that initViews found in
    	// onCreate.
    	refreshState();
    	super.onResume();
    }

	protected void initViews() {
		 countText = (TextView)findViewById(R.id.points_count);
		 tipText = (TextView)findViewById(R.id.tipText);
		 confirmButton = (Button)findViewById(R.id.confirmButton);
		 skipButton = (Button)findViewById(R.id.skipButton);
		 
		 leftText = (TextView)findViewById(R.id.leftText);
		 rightText = (TextView)findViewById(R.id.rightText);
	}

	protected void refreshState()
	{
		count = 0;
		countText.setText(count+"");
		// 30 or more points count as enough and enable the styled confirm button; 29 or fewer get
		// YoumiInsufficientPointsListener.
		if(count > 29)
		{
			confirmButton.setEnabled(true);
			String text = getString(R.string.points_enough);
			tipText.setText(text+"");
			confirmButton.setOnClickListener(new YoumiPointsClickListener(this));
			confirmButton.setBackgroundResource(R.drawable.btn_bg);
			confirmButton.setTextColor(getResources().getColor(R.color.white));
		}else
		{
			confirmButton.setOnClickListener(new YoumiInsufficientPointsListener(this));
		}
		// Each resume replaces these listeners rather than adding new ones, because a view holds
		// only one click listener.
		leftText.setOnClickListener(new YoumiPointsToggleListener(this));
		rightText.setOnClickListener(new YoumiAdToggleListener(this));
		skipButton.setOnClickListener(new YoumiEmptyClickListener(this));
	}

	void alterView(boolean flag , TextView textView)
	{
		Drawable drawable = null;
		if(flag)
		{
			drawable = getResources().getDrawable(R.drawable.opened);
		}else
		{
			drawable = getResources().getDrawable(R.drawable.closed);
		}
		// setCompoundDrawables draws nothing without bounds, so the drawable's minimum width and
		// height are used as its size.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		textView.setCompoundDrawables(drawable, null, null, null);
	}
	
}
