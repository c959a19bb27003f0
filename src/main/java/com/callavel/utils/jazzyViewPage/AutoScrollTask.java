/*
 * Moves the pager to the next page, wraps from the last pageList entry back to page 0, and posts
 * itself again after 3000 ms.
 */
package com.callavel.utils.jazzyViewPage;

class AutoScrollTask implements Runnable {
	final JazzyViewPager pager;

	AutoScrollTask(JazzyViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void run() {
		int current = pager.viewPager.getCurrentItem();
		if (current == pager.pageList.size() - 1) {
			current = -1;
		}
		pager.viewPager.setCurrentItem(current + 1);
		pager.handler.postDelayed(pager.autoScrollTask, 3000);
	}

}
