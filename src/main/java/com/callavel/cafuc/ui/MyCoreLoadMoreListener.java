/*
 * Loads the next page of exam records when the list asks for more.
 */
package com.callavel.cafuc.ui;

import com.callavel.utils.xListview.XListView.IXListViewListener;

class MyCoreLoadMoreListener implements IXListViewListener {

	final MyCoreActivity outerActivity;
	
	MyCoreLoadMoreListener(MyCoreActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// A positive result from loadExamPage means rows were added, so the list refreshes and
		// scrolls to offset; zero or less shows a toast.
		if (outerActivity.loadExamPage() > 0) {
			outerActivity.adapter.notifyDataSetChanged();
			outerActivity.xListView.setSelection(outerActivity.offset);
		} else {
			outerActivity.showToast("没有更多数据可供加载");
		}
		// Runs in both branches, so the list leaves its loading state either way.
		outerActivity.xListView.stopLoadMore();
	}

}
