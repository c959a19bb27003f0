/*
 * View holder that caches a grid cell's number TextView.
 */
package com.callavel.cafuc.adapter;

import android.widget.TextView;

class GridViewHolder {
    TextView numberView;
    
    final GridViewAdapter adapter;  

    GridViewHolder(GridViewAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
