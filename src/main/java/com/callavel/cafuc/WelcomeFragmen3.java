/*
 * Third intro page in WelcomeActivity's list; its layout is inflated with attachToRoot false
 * because the pager attaches the returned view.
 */
package com.callavel.cafuc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WelcomeFragmen3 extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		return inflater.inflate(R.layout.view_welcoem3, container, false);
	}
}
