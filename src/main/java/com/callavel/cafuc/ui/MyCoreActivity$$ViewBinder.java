/*
 * Finds the scroll view, back button, chart and list of a MyCoreActivity by numeric id in the
 * given source, casts each to its field's type, and stores it; unbind nulls all four fields.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyCoreActivity$$ViewBinder<T extends MyCoreActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every view here is required, so a missing id stops binding with a message naming the field.
    view = finder.findRequiredView(source, 2131492886, "field 'scrollview'");
    target.scrollview = finder.castView(view, 2131492886, "field 'scrollview'");
    view = finder.findRequiredView(source, 2131493004, "field 'my_core_back_press'");
    target.my_core_back_press = finder.castView(view, 2131493004, "field 'my_core_back_press'");
    view = finder.findRequiredView(source, 2131493005, "field 'chart'");
    target.chart = finder.castView(view, 2131493005, "field 'chart'");
    view = finder.findRequiredView(source, 2131493006, "field 'xListView'");
    target.xListView = finder.castView(view, 2131493006, "field 'xListView'");
  }

  @Override public void unbind(T target) {
    target.scrollview = null;
    target.my_core_back_press = null;
    target.chart = null;
    target.xListView = null;
  }
}
