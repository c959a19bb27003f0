/*
 * Fills the ten annotated view fields of an ExerciseActivity and later clears them. bind looks up
 * each view by its resource id with findRequiredView, which throws when the view is missing and
 * names the field by the quoted description. It then casts the view to the field's type. unbind
 * sets the same ten fields back to null.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ExerciseActivity$$ViewBinder<T extends ExerciseActivity> implements ViewBinder<T> {
  /**
   * Each lookup and cast pass the same id and description, so an error names the field involved.
   * Every pair writes a separate field, so the order of the pairs does not matter.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492908, "field 'exercise_collection'");
    target.exercise_collection = finder.castView(view, 2131492908, "field 'exercise_collection'");
    view = finder.findRequiredView(source, 2131492913, "field 'exercise_error'");
    target.exercise_error = finder.castView(view, 2131492913, "field 'exercise_error'");
    view = finder.findRequiredView(source, 2131492907, "field 'exercise_analysis'");
    target.exercise_analysis = finder.castView(view, 2131492907, "field 'exercise_analysis'");
    view = finder.findRequiredView(source, 2131492917, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131492917, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131492909, "field 'exercise_progress'");
    target.exercise_progress = finder.castView(view, 2131492909, "field 'exercise_progress'");
    view = finder.findRequiredView(source, 2131492905, "field 'exercise_back_press'");
    target.exercise_back_press = finder.castView(view, 2131492905, "field 'exercise_back_press'");
    view = finder.findRequiredView(source, 2131492912, "field 'exercise_rate'");
    target.exercise_rate = finder.castView(view, 2131492912, "field 'exercise_rate'");
    view = finder.findRequiredView(source, 2131492915, "field 'exercise_tiaozhuan'");
    target.exercise_tiaozhuan = finder.castView(view, 2131492915, "field 'exercise_tiaozhuan'");
    view = finder.findRequiredView(source, 2131492914, "field 'exercise_right'");
    target.exercise_right = finder.castView(view, 2131492914, "field 'exercise_right'");
    view = finder.findRequiredView(source, 2131492906, "field 'exercise_closed_ad'");
    target.exercise_closed_ad = finder.castView(view, 2131492906, "field 'exercise_closed_ad'");
  }

  /**
   * Must clear exactly the fields that bind sets, or the activity keeps a view reference after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.exercise_collection = null;
    target.exercise_error = null;
    target.exercise_analysis = null;
    target.mViewPager = null;
    target.exercise_progress = null;
    target.exercise_back_press = null;
    target.exercise_rate = null;
    target.exercise_tiaozhuan = null;
    target.exercise_right = null;
    target.exercise_closed_ad = null;
  }
}
