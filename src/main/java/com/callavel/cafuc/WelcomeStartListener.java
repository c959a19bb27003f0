/*
 * Click handler for the start button on the last welcome fragment. It opens HomeActivity and
 * closes the welcome screen.
 */
package com.callavel.cafuc;

import android.content.Intent;
import android.view.View;

import com.callavel.cafuc.ui.HomeActivity;

class WelcomeStartListener
	implements android.view.View.OnClickListener
{
	final WelcomeFragment4 fragment;

	WelcomeStartListener(WelcomeFragment4 fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		// 进入主界面
		Intent mainIntent = new Intent(fragment.getActivity(), HomeActivity.class);
		fragment.getActivity().startActivity(mainIntent);
		// Finishing the host activity takes it off the back stack, so pressing Back from home does
		// not return to the welcome pages.
		fragment.getActivity().finish();
	}
}
