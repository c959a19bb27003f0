/*
 * Drives the pager's auto-advance from ViewPager scroll-state callbacks. A drag or settle cancels
 * the pending autoScrollTask on the pager's handler, and a return to idle schedules it again three
 * seconds later.
 */
package com.callavel.utils.jazzyViewPage;

import android.support.v4.view.ViewPager;

class AutoScrollPageListener implements
		android.support.v4.view.ViewPager.OnPageChangeListener {
	final JazzyViewPager pager;

	AutoScrollPageListener(JazzyViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_SETTLING) {
			pager.handler.removeCallbacks(pager.autoScrollTask);
		} else if (state == ViewPager.SCROLL_STATE_IDLE) {
			// Removing before posting keeps at most one pending task, so repeated idle callbacks
			// do not stack timers.
			pager.handler.removeCallbacks(pager.autoScrollTask);
			pager.handler.postDelayed(pager.autoScrollTask, 3000);
		} else {
			pager.handler.removeCallbacks(pager.autoScrollTask);
		}

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Page selection passes the new position to the pager's setImageBackground.
		pager.setImageBackground(position);
	}
}
