/*
 * List adapter that shows a subject's chapters, loaded once from the local database when the
 * adapter is built. Rows reuse recycled views through a ChapterViewHolder kept in each view's tag.
 * The item id is the chapter's database id, and the item is its idStr string.
 */
package com.callavel.cafuc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callavel.cafuc.Model.Chapter;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;

import java.util.List;

public class ChapterListViewAdapter extends BaseAdapter{
	private LayoutInflater inflater = null; //得到一个LayoutInfalter对象用来导入布局
	DatabaseSqlite database;
	List<Chapter> chapters;
	
    public ChapterListViewAdapter(String subject,Context context) {
          super();
          database = new DatabaseSqlite(context);
          inflater = LayoutInflater. from(context);
          // The subject is lowercased before the query. A null subject throws here, and because
          // the list is read only once, later database changes stay hidden until a new adapter is
          // created.
          chapters = database.selectChapterArray(subject.toLowerCase());
    }
    
	@Override
	public int getCount() {
		return chapters.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the chapter's idStr String, not the Chapter object, so any caller that casts the
		// item must expect a String.
		return chapters.get(position).getIdStr_2();
	}

	@Override
	public long getItemId(int position) {
		// Uses the database id, so a click listener's id argument identifies the chapter row.
		return chapters.get(position).getId_0();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChapterViewHolder holder;
        // The views are inflated and looked up once per new row, then cached in the tag so that
        // recycled rows skip findViewById.
        if (convertView == null) {
        	holder = new ChapterViewHolder(this);
              convertView = inflater.inflate(R.layout.chapter_item, null);
              convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,AbsListView.LayoutParams.WRAP_CONTENT)); 
              holder.idText = (TextView) convertView.findViewById(R.id.chapter_id);
              holder.nameText = (TextView) convertView.findViewById(R.id.chapter_name);
              holder.numsText = (TextView) convertView.findViewById(R.id.chapter_nums);
              convertView.setTag(holder);
        } else {
        	holder=(ChapterViewHolder) convertView.getTag();
        }
        holder.idText.setText(chapters.get(position).getIdStr_2());
        holder.nameText.setText(chapters.get(position).getName_3());
        // The +"" turns the count into text, because TextView.setText(int) would treat the number
        // as a string resource id.
        holder.numsText.setText(chapters.get(position).getNums_4()+"");
        return convertView;
	}
}
