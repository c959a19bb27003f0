/*
 * View holder that caches the six TextViews of one exam history row.
 */
package com.callavel.cafuc.adapter;

import android.widget.TextView;

class ListViewHolder {
    TextView numView;//第n次考试
    TextView scoreView;//分数
    TextView gradeView;//等级
    TextView idView;//数据库ID
    TextView timeView;//考试时间
    TextView durationView;//考试用时
    
    final ListViewAdapter adapter;  

    ListViewHolder(ListViewAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
