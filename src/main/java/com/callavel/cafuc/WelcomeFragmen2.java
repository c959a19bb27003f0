/*
 * Second intro page: it inflates view_welcoem2 without attaching it, because the ViewPager adds
 * the returned view to its container itself.
 */
package com.callavel.cafuc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WelcomeFragmen2 extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		return inflater.inflate(R.layout.view_welcoem2, container, false);
	}
}
