package com.callavel.cafuc;

/**
 * Page-change hook for WelcomeActivity. Selecting a page triggers nothing.
 */
class WelcomePageListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener
{
	final WelcomeActivity activity;

	WelcomePageListener(WelcomeActivity welcomeactivity)
	{
		super();
		activity = welcomeactivity;
	}

	@Override
	public void onPageSelected(int i)
	{
	}
}
