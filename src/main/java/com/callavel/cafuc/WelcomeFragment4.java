/*
 * Last page of the intro pager: it inflates its layout, finds the start button in that new view
 * and hands clicks to a WelcomeStartListener built with this fragment.
 */
package com.callavel.cafuc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * 欢迎滑动界面
 * 
 */
public class WelcomeFragment4 extends Fragment {
	
	private Button startButton;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.view_welcoem_fragment4, container, false);
			
			// The lookup goes through the inflated view because getView() is still null inside
			// onCreateView.
			startButton = (Button) view.findViewById(R.id.start_button);
			
			startButton.setOnClickListener(new WelcomeStartListener(this));
			
			return view;
	}
}
