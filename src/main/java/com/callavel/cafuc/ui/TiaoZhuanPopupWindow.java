/*
 * Bottom popup that lists questions in a grid. The constructor inflates the layout and sizes the
 * window to full width and two thirds of Constant.screenHeight. It makes the window focusable and
 * lets an outside touch dismiss it. It then wires the close button and passes the question list,
 * subject, error flag and counts to GridViewAdapter. showPopupWindow toggles the popup between
 * shown and dismissed.
 */
package com.callavel.cafuc.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.callavel.cafuc.R;
import com.callavel.cafuc.adapter.GridViewAdapter;
import com.callavel.cafuc.pub.Constant;

import java.util.List;

/**
 * 跳转窗口
 * 
 */
public class TiaoZhuanPopupWindow extends PopupWindow{
	/**
	 * 自定义跳转弹出层
	 * 
	 * @param mContext
	 *            上下文
	 * @param questionSort
	 *            adapter的数据源，代表条目上显示的数字
	 * @param subject
	 *            科目
	 * @param currentQuestion
	 *            当前题目
	 * @param isError
	 *            是否做错
	 * @param currentNums
	 *            传给adapter的题目数量
	 */
	public TiaoZhuanPopupWindow(Context mContext,
			List<Integer> questionSort, String subject,int currentQuestion,boolean isError,int[] currentNums) {
		// 加载跳转窗口布局
		LayoutInflater mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = mLayoutInflater.inflate(
				R.layout.activity_tiaozhuan_popup_window, null);
		setContentView(contentView);
		// 设置宽度
		setWidth(LayoutParams.MATCH_PARENT);
		// 设置高度
		setHeight(Constant.screenHeight / 3 * 2);
		// 设置是否可以获得焦点
		setFocusable(true);
		// 设置窗口外部是否可以触摸
		setOutsideTouchable(true);
		// 刷新窗口状态
		update();
		// 设置窗口的背景
		setBackgroundDrawable(mContext.getResources().getDrawable(
				R.drawable.colorful_bg));

		// 添加关闭事件
		contentView.findViewById(R.id.btnClose).setOnClickListener(
				new TiaoZhuanDismissListener(TiaoZhuanPopupWindow.this));

		// 填充gridview内容
		GridView gridView = (GridView) contentView
				.findViewById(R.id.tiaozhuan_gv);
		GridViewAdapter adapter = new GridViewAdapter(mContext,questionSort,
				subject, isError, currentNums);
		gridView.setAdapter(adapter);
		// 设置gridview默认选中位置
		gridView.setSelection(currentQuestion);
	}

	// 未显示时在屏幕底部显示，已显示时关闭
	public void showPopupWindow(View parent) {

		if (!this.isShowing()) {
			this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		} else {
			this.dismiss();
		}
	}

}
