/*
 * List adapter for the exam history screen. Each row loads a MyCore record by id and shows its
 * sequence number, score, grade, id, trimmed time and duration. Rows reuse recycled views through
 * a ListViewHolder kept in the view tag.
 */
package com.callavel.cafuc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callavel.cafuc.Model.MyCore;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;

import java.util.List;

public class ListViewAdapter extends BaseAdapter{
	private LayoutInflater inflater = null; //得到一个LayoutInfalter对象用来导入布局
	private DatabaseSqlite database;
    private MyCore currentCore;
    Context context;
    /**
     * These are MyCore database ids, and their order sets the displayed order and numbering.
     */
    List<Integer> ids;
    
    public ListViewAdapter(List<Integer> ids,Context context) {
          super();
          this.ids = ids;
          this.context = context;
          database = new DatabaseSqlite(context);
          inflater = LayoutInflater. from(context);
    }
    
	@Override
	public int getCount() {
		return ids.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Returns the record's database id so that click handlers can find the record again.
		return ids.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListViewHolder holder;
        if (convertView == null) {
        	holder = new ListViewHolder(this);
              convertView = inflater.inflate(R.layout.exam_history_list_item, null);
              convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)); 
              holder.numView = (TextView) convertView.findViewById(R.id.list_item_TextView_testNum);
              holder.scoreView = (TextView) convertView.findViewById(R.id.list_item_TextView_score);
              holder.gradeView = (TextView) convertView.findViewById(R.id.list_item_TextView_grade);
              holder.idView = (TextView) convertView.findViewById(R.id.list_item_TextView_ID);
              holder.timeView = (TextView) convertView.findViewById(R.id.list_item_TextView_testTime);
              holder.durationView = (TextView) convertView.findViewById(R.id.list_item_TextView_time);
              convertView.setTag(holder);
        } else {
        	holder=(ListViewHolder) convertView.getTag();
        }
        int coreID = ids.get(position);
        // Queries the database on every bind, and the result is kept in the shared currentCore
        // field.
        currentCore = database.selectMyCoreById(coreID);
        holder.scoreView.setText(currentCore.getCore_2()+"分");
        holder.idView.setText(currentCore.getId_0()+"");
        // Numbering follows the list order, not the record id, so the first row always shows 1.
        holder.numView.setText((position + 1)+"");
        holder.timeView.setText(formatTime(currentCore.getTime_3()));
        holder.durationView.setText(currentCore.getUseTime_8()+"");
		holder.gradeView.setText(scoreLabel(currentCore.getCore_2()));
        return convertView;
	}
	
	/**
	 * Strings longer than the 11-character sample lose their first five characters. A 16-character
	 * value keeps its last 11, while values of 11 characters or fewer are returned unchanged. A
	 * null value throws.
	 */
	private String formatTime(String timeStr) {
		final String sample = "12-21 12:12";
		return timeStr.length() > sample.length() ? timeStr.substring(5) : timeStr;
	}
	
	/**
	 * Checked from the top down. 100 maps to score_top, 98 to 99 to score_excellent, 95 to 97 to
	 * score_good (for example, 97), 90 to 94 to score_mid, and anything lower, including negative
	 * values, to score_low.
	 */
	private String scoreLabel(int core) {
		String label = null;
		if (core == 100) {
			label = context.getString(R.string.score_top);
		} else if (core >= 98) {
			label = context.getString(R.string.score_excellent);
		} else if (core >= 95) {
			label = context.getString(R.string.score_good);
		} else if (core >= 90) {
			label = context.getString(R.string.score_mid);
		} else {
			label = context.getString(R.string.score_low);
		}
		return label;
	}
}
