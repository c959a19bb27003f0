/*
 * Click listener for one grid cell that sends the cell's zero-based position as a handler message
 * to the current exam or exercise screen.
 */
package com.callavel.cafuc.adapter;

import android.view.View;

import com.callavel.cafuc.ui.ExamActivity;
import com.callavel.cafuc.ui.ExerciseActivity;

//点击题序时把序号发给对应页面的handler
class GridItemClickListener implements View.OnClickListener{
	
	private final int position;
	final GridViewAdapter adapter;
	GridItemClickListener(GridViewAdapter adapter,int position) {
	       super();
	       this.position = position;
	       this.adapter = adapter;
	}
	
	//点击gridview中的每个item的处理方法
	@Override
	public void onClick(View v) {
		// Reads the adapter's isExam flag on every click and uses the static instatnce field of
		// the matching activity, which must already be set. The position is used as the message's
		// what value.
		if(adapter.isExam){
			ExamActivity.instatnce.handler.sendEmptyMessage(position);//把题序发给handler
		}else{
			ExerciseActivity.instatnce.handler.sendEmptyMessage(position);//把题序发给handler
		}
		
	}

}
