/*
 * First page of the intro pager, added at index 0 by WelcomeActivity; it inflates view_welcoem and
 * returns it unattached for the pager to add.
 */
package com.callavel.cafuc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 欢迎滑动界面
 * 
 */
public class WelcomeFragment extends Fragment {
	
	public RelativeLayout layout;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.view_welcoem, container, false);
	}
}
