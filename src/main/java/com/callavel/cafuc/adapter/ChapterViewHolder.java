/*
 * View holder that caches one chapter row's three TextViews between uses of a recycled row.
 */
package com.callavel.cafuc.adapter;

import android.widget.TextView;

class ChapterViewHolder {
    TextView idText;
    TextView nameText;
    TextView numsText;
    final ChapterListViewAdapter adapter;  

    ChapterViewHolder(ChapterListViewAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
