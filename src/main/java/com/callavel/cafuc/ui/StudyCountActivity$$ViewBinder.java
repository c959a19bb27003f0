/*
 * ButterKnife binder for StudyCountActivity. For each of ten fields it finds the required view by
 * resource id and casts it to the field's declared type. A missing view, or one of the wrong type,
 * therefore fails during bind. unbind sets all ten fields back to null.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class StudyCountActivity$$ViewBinder<T extends com.callavel.cafuc.ui.StudyCountActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The label string names the field in the error raised when that view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, 2131493029, "field 'study_error_nums'");
    target.study_error_nums = finder.castView(view, 2131493029, "field 'study_error_nums'");
    view = finder.findRequiredView(source, 2131493019, "field 'study_count_back_press'");
    target.study_count_back_press = finder.castView(view, 2131493019, "field 'study_count_back_press'");
    view = finder.findRequiredView(source, 2131493026, "field 'study_no_rate'");
    target.study_no_rate = finder.castView(view, 2131493026, "field 'study_no_rate'");
    view = finder.findRequiredView(source, 2131493030, "field 'study_error_rate'");
    target.study_error_rate = finder.castView(view, 2131493030, "field 'study_error_rate'");
    view = finder.findRequiredView(source, 2131493027, "field 'study_right_nums'");
    target.study_right_nums = finder.castView(view, 2131493027, "field 'study_right_nums'");
    view = finder.findRequiredView(source, 2131493025, "field 'study_no_nums'");
    target.study_no_nums = finder.castView(view, 2131493025, "field 'study_no_nums'");
    view = finder.findRequiredView(source, 2131493032, "field 'study_rate_rate'");
    target.study_rate_rate = finder.castView(view, 2131493032, "field 'study_rate_rate'");
    view = finder.findRequiredView(source, 2131493028, "field 'study_right_rate'");
    target.study_right_rate = finder.castView(view, 2131493028, "field 'study_right_rate'");
    view = finder.findRequiredView(source, 2131493031, "field 'study_rate_nums'");
    target.study_rate_nums = finder.castView(view, 2131493031, "field 'study_rate_nums'");
    // chart is bound to the PieChartView that drawChart fills.
    view = finder.findRequiredView(source, 2131493020, "field 'chart'");
    target.chart = finder.castView(view, 2131493020, "field 'chart'");
  }

  /**
   * unbind must clear exactly the fields bind set. A field added to bind but not here would keep
   * its view after unbind.
   */
  @Override public void unbind(T target) {
    target.study_error_nums = null;
    target.study_count_back_press = null;
    target.study_no_rate = null;
    target.study_error_rate = null;
    target.study_right_nums = null;
    target.study_no_nums = null;
    target.study_rate_rate = null;
    target.study_right_rate = null;
    target.study_rate_nums = null;
    target.chart = null;
  }
}
