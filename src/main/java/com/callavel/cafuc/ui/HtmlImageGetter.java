package com.callavel.cafuc.ui;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.callavel.cafuc.R;

class HtmlImageGetter implements Html.ImageGetter {
	final ExamFragment fragment;
	
	HtmlImageGetter(ExamFragment fra){
		fragment = fra;
	}
	
	@Override
	public Drawable getDrawable(String source) {
		// The image height is 1.6 times the text line height.
		int s = (int)(fragment.getResources().getDimension(R.dimen.async_text_view_text_line_height)*1.6D);
		// source must be a resource id in decimal form; anything else throws
		// NumberFormatException.
		int arg =Integer.parseInt(source);
		Drawable draw = fragment.getResources().getDrawable(arg);
		// The ratio is cut to an integer before scaling, so images narrower than they are tall
		// give 0, e.g. 30/40 becomes 0.
		int i = (int) ((float) draw.getIntrinsicWidth()/draw.getIntrinsicHeight());
		i = i*s;
		// For a ratio of 0, the intrinsic width is kept and only the height is set.
		if (i==0) {
			// 设置初始图片大小
			draw.setBounds(0, 0, draw.getIntrinsicWidth(), s);
		} else {
			draw.setBounds(0, 0, i, s);
		}
		return draw;
	}
}
