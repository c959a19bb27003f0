/*
 * Looks up the title, text and image views of an IntroduceActivity by numeric id in the given
 * source, casts each to its field's type and stores it, and clears the same three fields again on
 * unbind.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class IntroduceActivity$$ViewBinder<T extends IntroduceActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is absent, so a layout without
    // any one of these views stops binding; the quoted text names the field in that failure.
    view = finder.findRequiredView(source, 2131492934, "field 'introduce_txt'");
    target.introduce_txt = finder.castView(view, 2131492934, "field 'introduce_txt'");
    view = finder.findRequiredView(source, 2131492932, "field 'introduce_title'");
    target.introduce_title = finder.castView(view, 2131492932, "field 'introduce_title'");
    view = finder.findRequiredView(source, 2131492933, "field 'introduce_img'");
    target.introduce_img = finder.castView(view, 2131492933, "field 'introduce_img'");
  }

  /**
   * Nulls exactly the fields bind set, dropping the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.introduce_txt = null;
    target.introduce_title = null;
    target.introduce_img = null;
  }
}
