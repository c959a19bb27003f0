/*
 * ButterKnife binder that finds the five settings item views on SetActivity by resource id and
 * assigns them to its fields; findRequiredView fails the bind if any one is absent. unbind clears
 * the same five fields so the activity no longer holds those views.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SetActivity$$ViewBinder<T extends com.callavel.cafuc.ui.SetActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493016, "field 'set_check_update'");
    target.set_check_update = view;
    view = finder.findRequiredView(source, 2131493015, "field 'set_version'");
    target.set_version = view;
    view = finder.findRequiredView(source, 2131493018, "field 'set_k4'");
    target.set_k4 = view;
    view = finder.findRequiredView(source, 2131493017, "field 'set_closed_ad'");
    target.set_closed_ad = view;
    view = finder.findRequiredView(source, 2131493014, "field 'set_about'");
    target.set_about = view;
  }

  @Override public void unbind(T target) {
    target.set_check_update = null;
    target.set_version = null;
    target.set_k4 = null;
    target.set_closed_ad = null;
    target.set_about = null;
  }
}
