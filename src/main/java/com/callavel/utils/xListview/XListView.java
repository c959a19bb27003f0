package com.callavel.utils.xListview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with a "查看更多" footer: tapping it while pull-load is enabled asks the listener for
 * more rows until stopLoadMore is called.
 */
public class XListView extends ListView {
	private TextView footerView;
	private boolean pullLoadEnable = false;
	private boolean pullLoading = false;
	private IXListViewListener listViewListener;

	public XListView(Context context) {
		super(context);
		// The footer is built here but only added by setPullLoadEnable(true).
		initFooter(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFooter(context);
	}

	private void initFooter(Context context) {
		int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(0, padding, 0, padding);
		footerView.setText("查看更多");
		footerView.setOnClickListener(new FooterClickListener());
	}

	/** 开启上拉加载更多: the footer is added once, before the adapter is set */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		// The count check keeps the footer from being added twice. Turning loading off keeps the
		// footer, but taps then do nothing.
		if (enable && getFooterViewsCount() == 0) {
			// The footer is not selectable as a list item. Taps reach only its own click listener.
			addFooterView(footerView, null, false);
		}
	}

	/** 下拉刷新 is not offered; the only caller turns it off. */
	public void setPullRefreshEnable(boolean enable) {
	}

	public void setXListViewListener(IXListViewListener listener) {
		listViewListener = listener;
	}

	/** 加载完成, the footer can be tapped again */
	public void stopLoadMore() {
		pullLoading = false;
		footerView.setText("查看更多");
	}

	private class FooterClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// While loading, further taps are ignored. If stopLoadMore is never called, the footer
			// keeps showing "加载中...".
			if (pullLoadEnable && !pullLoading && listViewListener != null) {
				pullLoading = true;
				footerView.setText("加载中...");
				listViewListener.onLoadMore();
			}
		}
	}

	public interface IXListViewListener {
		/**
		 * XListView itself never calls onRefresh.
		 */
		void onRefresh();

		void onLoadMore();
	}
}
