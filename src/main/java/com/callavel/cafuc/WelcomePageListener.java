/*
 * Page listener for the welcome ViewPager. It ignores page changes.
 */
package com.callavel.cafuc;

class WelcomePageListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener
{
	final WelcomeActivity activity;

	WelcomePageListener(WelcomeActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position)
	{
	}
}
