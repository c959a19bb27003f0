package com.callavel.utils.xListview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * For a ListView inside a ScrollView: gives the list the full height of its rows, so the
 * ScrollView scrolls them instead of the list.
 */
public class FixListView {

	/**
	 * Sums the measured heights of the rows and the dividers between them. The rows are taken
	 * from the list's own adapter when it has one, which also holds its header and footer views
	 * (XListView's footer); adapter is the one set on the list.
	 */
	public static void fixListView(ListView lv, ListAdapter adapter) {
		ListAdapter rows = lv.getAdapter() != null ? lv.getAdapter() : adapter;
		int count = rows.getCount();
		int totalHeight = 0;
		for (int i = 0; i < count; i++) {
			View item = rows.getView(i, null, lv);
			// 0 is an UNSPECIFIED spec, so each row reports its natural height rather than one
			// limited by the list's width.
			item.measure(0, 0);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = lv.getLayoutParams();
		// Dividers sit only between rows. For example, three 100 px rows with 2 px dividers give
		// 304. An empty list gives 0.
		params.height = totalHeight + lv.getDividerHeight() * Math.max(count - 1, 0);
		lv.setLayoutParams(params);
	}
}
