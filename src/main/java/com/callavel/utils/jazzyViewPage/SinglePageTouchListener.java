/*
 * Consumes every touch when the item list has zero or one entries, so such a pager cannot be
 * swiped. With more items, touches pass through.
 */
package com.callavel.utils.jazzyViewPage;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

class SinglePageTouchListener implements View.OnTouchListener {
	private final List items;
	final JazzyViewPager pager;

	SinglePageTouchListener(JazzyViewPager pager,List items) {
		this.pager = pager;
		this.items = items;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (items.size()==0||items.size()==1)return true;
		return false;
	}
		

}
