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
		int height = (int)(fragment.getResources().getDimension(R.dimen.async_text_view_text_line_height)*1.6D);
		// source must be a resource id in decimal form; anything else throws
		// NumberFormatException.
		int id =Integer.parseInt(source);
		Drawable draw = fragment.getResources().getDrawable(id);
		// The width keeps the image's width-to-height ratio, e.g. 30/40 at height 24 gives 18.
		float ratio = (float) draw.getIntrinsicWidth()/draw.getIntrinsicHeight();
		int width = (int) (ratio*height);
		// For a width of 0, the intrinsic width is kept and only the height is set.
		if (width==0) {
			// 设置初始图片大小
			draw.setBounds(0, 0, draw.getIntrinsicWidth(), height);
		} else {
			draw.setBounds(0, 0, width, height);
		}
		return draw;
	}
}
