/*
 * Binder for ChapterExerciseActivity that finds the back button, the chapter list and the title by
 * id in source, casts them into the activity's fields, and nulls those three fields again in
 * unbind.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChapterExerciseActivity$$ViewBinder<T extends com.callavel.cafuc.ui.ChapterExerciseActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when that id is absent, stopping the bind.
    view = finder.findRequiredView(source, 2131492884, "field 'chapter_back_press'");
    target.chapter_back_press = finder.castView(view, 2131492884, "field 'chapter_back_press'");
    view = finder.findRequiredView(source, 2131492887, "field 'chapter_listview'");
    target.chapter_listview = finder.castView(view, 2131492887, "field 'chapter_listview'");
    view = finder.findRequiredView(source, 2131492885, "field 'my_core_title'");
    target.my_core_title = finder.castView(view, 2131492885, "field 'my_core_title'");
  }

  @Override public void unbind(T target) {
    target.chapter_back_press = null;
    target.chapter_listview = null;
    target.my_core_title = null;
  }
}
