/*
 * Finds the ten exam-screen views by resource id in the given source and stores each in the
 * matching ExamActivity field, then clears those fields again on unbind. bind has to run after the
 * activity's layout is set and before any of these fields are read.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ExamActivity$$ViewBinder<T extends ExamActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first looked up as required, so a missing id fails here with the quoted field
   * name in the message, and is then cast to the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492896, "field 'exam_time'");
    target.exam_time = finder.castView(view, 2131492896, "field 'exam_time'");
    view = finder.findRequiredView(source, 2131492901, "field 'exam_tiaozhuan'");
    target.exam_tiaozhuan = finder.castView(view, 2131492901, "field 'exam_tiaozhuan'");
    view = finder.findRequiredView(source, 2131492903, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131492903, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131492893, "field 'exam_closed_ad'");
    target.exam_closed_ad = finder.castView(view, 2131492893, "field 'exam_closed_ad'");
    view = finder.findRequiredView(source, 2131492895, "field 'exam_collection'");
    target.exam_collection = finder.castView(view, 2131492895, "field 'exam_collection'");
    view = finder.findRequiredView(source, 2131492894, "field 'exam_submit'");
    target.exam_submit = finder.castView(view, 2131492894, "field 'exam_submit'");
    view = finder.findRequiredView(source, 2131492898, "field 'exam_progress'");
    target.exam_progress = finder.castView(view, 2131492898, "field 'exam_progress'");
    view = finder.findRequiredView(source, 2131492899, "field 'exam_error'");
    target.exam_error = finder.castView(view, 2131492899, "field 'exam_error'");
    view = finder.findRequiredView(source, 2131492900, "field 'exam_right'");
    target.exam_right = finder.castView(view, 2131492900, "field 'exam_right'");
    view = finder.findRequiredView(source, 2131492892, "field 'exam_back_press'");
    target.exam_back_press = finder.castView(view, 2131492892, "field 'exam_back_press'");
  }

  /**
   * Nulls the same ten fields that bind set, so the activity no longer keeps references to its
   * views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.exam_time = null;
    target.exam_tiaozhuan = null;
    target.mViewPager = null;
    target.exam_closed_ad = null;
    target.exam_collection = null;
    target.exam_submit = null;
    target.exam_progress = null;
    target.exam_error = null;
    target.exam_right = null;
    target.exam_back_press = null;
  }
}
