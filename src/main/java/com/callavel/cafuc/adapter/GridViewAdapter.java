/*
 * Grid adapter that shows one numbered square cell for each question id and colours it by answer
 * state. Each getView call loads the question from the database into currentQuestion, chooses the
 * answered or unanswered style, and binds a click listener that carries the position. In exam mode
 * a non-null states array overrides the clicked flag, so only questions answered in this exam are
 * highlighted.
 */
package com.callavel.cafuc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callavel.cafuc.Model.Question;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;
import com.callavel.cafuc.pub.Methods;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
	private LayoutInflater inflater = null; //得到一个LayoutInfalter对象用来导入布局
	private List<Integer> questionIds;  
	private Context context;
	private String subject;
	private DatabaseSqlite database;
	/**
	 * Shared between getView and applyAnsweredStyle. It must be assigned before the style method
	 * runs, which makes the adapter depend on being used from a single thread.
	 */
	private Question currentQuestion;
	private int cellSize;  //单元格大小
	private int answeredTextColor;//已答题序号文字颜色
	private int normalTextColor;//正常序号文字颜色
	/**
	 * Indexed by position, not by question id. A value above 0 means answered, and the array must
	 * be at least as long as questionIds.
	 */
	private int[] states = null; //各题的答题情况
	
	boolean isExam = false;
	
    public GridViewAdapter(Context context, List<Integer> questionIds, String subject, boolean isExam, int[] states) {
		super();
		this.questionIds = questionIds;
		this.context = context;
		this.subject = subject;
		this.isExam = isExam;
		this.states = states;
		database = new DatabaseSqlite(context);
		inflater = LayoutInflater. from(context);
		// Cells are 50dp squares, converted to pixels for the current screen density.
		cellSize=Methods.dp2px(context, 50.0F);
		normalTextColor = context.getResources().getColor(R.color.font_normal);//正常序号文字颜色
		answeredTextColor = context.getResources().getColor(R.color.white);
	}

	@Override
	public int getCount() {
		return questionIds.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridViewHolder holder;
        if (convertView == null) {
        	holder = new GridViewHolder(this);
            convertView = inflater.inflate(R.layout.grid_view_item, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize)); 
            holder.numberView = (TextView) convertView.findViewById(R.id.grid_item_nums);
            convertView.setTag(holder);
        } else {
        	holder=(GridViewHolder) convertView.getTag();
        }
       
        // The list supplies the database id, while the displayed number is position+1. For
        // example, position 0 with id 57 shows "1".
        int questionId = questionIds.get(position);
        holder.numberView.setText((position+1)+ ""); //显示序号
        
        // One database query per bound cell, and it runs again each time a cell is recycled or
        // scrolled back into view.
        currentQuestion = database.selectQuestionById(subject,questionId);
        // For example, an exam with states[3] == 0 draws cell 4 unanswered even if the stored
        // question was clicked. Outside exam mode, a clicked question always gets the answered
        // style.
        if (currentQuestion.isClickAnswer_15() == true) {
			if (!isExam || null == states) {
				// 非模拟考试根据题是否答过指定样式
				applyAnsweredStyle(holder);
			} else {
				// 模拟考试根据各题答题情况给序号着色
				if (states[position] > 0) {
					applyAnsweredStyle(holder);
				} else {
					applyUnansweredStyle(holder);
				}
			}
		}else{//未作答
			applyUnansweredStyle(holder);
		}
		// A new listener is made on each bind because recycled cells change position.
		holder.numberView.setOnClickListener(new GridItemClickListener(this,position) );
		return convertView;
	}
	
	private void applyUnansweredStyle(GridViewHolder holder) {
		holder.numberView.setBackgroundResource(R.drawable.ico_number);// 未答题样式
		holder.numberView.setTextColor(normalTextColor);
	}

	private void applyAnsweredStyle(GridViewHolder holder) {
		// The error flag of the question just loaded picks between the two answered backgrounds.
		if (currentQuestion.isError_13() == true) {
			holder.numberView.setBackgroundResource(R.drawable.ico_mk_zero);
		} else {
			holder.numberView.setBackgroundResource(R.drawable.ico_mk_one);
		}
		holder.numberView.setTextColor(answeredTextColor);// 已答题文字颜色
	}
}
