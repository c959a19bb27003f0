/*
 * Looks up the view fields of a MyErrorQuestionK4Activity in a view source through ButterKnife's
 * Finder and clears them again in unbind. It covers 33 fields: eight rows (seven chapter rows plus
 * an all-questions row), a title and a count text for each row, seven image views, the back button
 * and the screen title. The lookups are independent of one another, so their order does not
 * matter. Every lookup must succeed, so the layout the activity sets has to contain all 33 views
 * with matching types.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * T may be the activity or a subclass of it; the fields are assigned on it directly, which is why
 * the activity declares them without private.
 */
public class MyErrorQuestionK4Activity$$ViewBinder<T extends MyErrorQuestionK4Activity> implements ViewBinder<T> {
  /**
   * Each lookup raises an error if source holds no view with that id, and the quoted field text
   * appears in the message; fields assigned before a failing lookup stay set and later ones stay
   * null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492979, "field 'sizhao_txt'");
    // castView takes its target type from the field, here TextView, so a view of another class at
    // this id fails here with the field named in the error.
    target.sizhao_txt = finder.castView(view, 2131492979, "field 'sizhao_txt'");
    view = finder.findRequiredView(source, 2131492972, "field 'my_error_all_questions'");
    target.my_error_all_questions = finder.castView(view, 2131492972, "field 'my_error_all_questions'");
    view = finder.findRequiredView(source, 2131492995, "field 'chapter5_txt'");
    target.chapter5_txt = finder.castView(view, 2131492995, "field 'chapter5_txt'");
    view = finder.findRequiredView(source, 2131492984, "field 'my_error_yibiao_questions'");
    target.my_error_yibiao_questions = finder.castView(view, 2131492984, "field 'my_error_yibiao_questions'");
    view = finder.findRequiredView(source, 2131492992, "field 'my_error_chapter5_questions'");
    target.my_error_chapter5_questions = finder.castView(view, 2131492992, "field 'my_error_chapter5_questions'");
    view = finder.findRequiredView(source, 2131492999, "field 'chapter6_txt'");
    target.chapter6_txt = finder.castView(view, 2131492999, "field 'chapter6_txt'");
    view = finder.findRequiredView(source, 2131492996, "field 'my_error_chapter6_questions'");
    target.my_error_chapter6_questions = finder.castView(view, 2131492996, "field 'my_error_chapter6_questions'");
    // Image views go through the same required lookup, so a layout without one fails the whole
    // bind just as a missing row would.
    view = finder.findRequiredView(source, 2131492993, "field 'chapter5_img'");
    target.chapter5_img = finder.castView(view, 2131492993, "field 'chapter5_img'");
    view = finder.findRequiredView(source, 2131492975, "field 'all_txt'");
    target.all_txt = finder.castView(view, 2131492975, "field 'all_txt'");
    view = finder.findRequiredView(source, 2131492989, "field 'hangxian_img'");
    target.hangxian_img = finder.castView(view, 2131492989, "field 'hangxian_img'");
    view = finder.findRequiredView(source, 2131492985, "field 'yibiao_img'");
    target.yibiao_img = finder.castView(view, 2131492985, "field 'yibiao_img'");
    view = finder.findRequiredView(source, 2131492970, "field 'my_error_back_press'");
    target.my_error_back_press = finder.castView(view, 2131492970, "field 'my_error_back_press'");
    view = finder.findRequiredView(source, 2131492988, "field 'my_error_hangxian_questions'");
    target.my_error_hangxian_questions = finder.castView(view, 2131492988, "field 'my_error_hangxian_questions'");
    view = finder.findRequiredView(source, 2131492986, "field 'yibiao_title'");
    target.yibiao_title = finder.castView(view, 2131492986, "field 'yibiao_title'");
    view = finder.findRequiredView(source, 2131493001, "field 'chapter7_img'");
    target.chapter7_img = finder.castView(view, 2131493001, "field 'chapter7_img'");
    view = finder.findRequiredView(source, 2131492990, "field 'hangxian_title'");
    target.hangxian_title = finder.castView(view, 2131492990, "field 'hangxian_title'");
    view = finder.findRequiredView(source, 2131492981, "field 'shangzhao_img'");
    target.shangzhao_img = finder.castView(view, 2131492981, "field 'shangzhao_img'");
    view = finder.findRequiredView(source, 2131492987, "field 'yibiao_txt'");
    target.yibiao_txt = finder.castView(view, 2131492987, "field 'yibiao_txt'");
    view = finder.findRequiredView(source, 2131492973, "field 'all_img'");
    target.all_img = finder.castView(view, 2131492973, "field 'all_img'");
    view = finder.findRequiredView(source, 2131492983, "field 'shangzhao_txt'");
    target.shangzhao_txt = finder.castView(view, 2131492983, "field 'shangzhao_txt'");
    view = finder.findRequiredView(source, 2131492991, "field 'hangxian_txt'");
    target.hangxian_txt = finder.castView(view, 2131492991, "field 'hangxian_txt'");
    // Chapter 6 binds a title, a count text and a row, but no image view.
    view = finder.findRequiredView(source, 2131492998, "field 'chapter6_title'");
    target.chapter6_title = finder.castView(view, 2131492998, "field 'chapter6_title'");
    view = finder.findRequiredView(source, 2131492976, "field 'my_error_sizhao_questions'");
    target.my_error_sizhao_questions = finder.castView(view, 2131492976, "field 'my_error_sizhao_questions'");
    view = finder.findRequiredView(source, 2131493000, "field 'my_error_chapter7_questions'");
    target.my_error_chapter7_questions = finder.castView(view, 2131493000, "field 'my_error_chapter7_questions'");
    view = finder.findRequiredView(source, 2131492977, "field 'sizhao_img'");
    target.sizhao_img = finder.castView(view, 2131492977, "field 'sizhao_img'");
    // my_error_title and all_title are the two TextViews that onCreate retitles in collection
    // mode, so bind has to finish before onCreate reaches that branch.
    view = finder.findRequiredView(source, 2131492971, "field 'my_error_title'");
    target.my_error_title = finder.castView(view, 2131492971, "field 'my_error_title'");
    view = finder.findRequiredView(source, 2131492994, "field 'chapter5_title'");
    target.chapter5_title = finder.castView(view, 2131492994, "field 'chapter5_title'");
    view = finder.findRequiredView(source, 2131492982, "field 'shangzhao_title'");
    target.shangzhao_title = finder.castView(view, 2131492982, "field 'shangzhao_title'");
    view = finder.findRequiredView(source, 2131493003, "field 'chapter7_txt'");
    target.chapter7_txt = finder.castView(view, 2131493003, "field 'chapter7_txt'");
    view = finder.findRequiredView(source, 2131492980, "field 'my_error_shangzhao_questions'");
    target.my_error_shangzhao_questions = finder.castView(view, 2131492980, "field 'my_error_shangzhao_questions'");
    view = finder.findRequiredView(source, 2131492978, "field 'sizhao_title'");
    target.sizhao_title = finder.castView(view, 2131492978, "field 'sizhao_title'");
    view = finder.findRequiredView(source, 2131493002, "field 'chapter7_title'");
    target.chapter7_title = finder.castView(view, 2131493002, "field 'chapter7_title'");
    view = finder.findRequiredView(source, 2131492974, "field 'all_title'");
    target.all_title = finder.castView(view, 2131492974, "field 'all_title'");
  }

  /**
   * Clears every field that bind set, all 33, in the same order; after this, refreshCounts or
   * setChapterClickListeners on the activity would dereference null.
   */
  @Override public void unbind(T target) {
    target.sizhao_txt = null;
    target.my_error_all_questions = null;
    target.chapter5_txt = null;
    target.my_error_yibiao_questions = null;
    target.my_error_chapter5_questions = null;
    target.chapter6_txt = null;
    target.my_error_chapter6_questions = null;
    target.chapter5_img = null;
    target.all_txt = null;
    target.hangxian_img = null;
    target.yibiao_img = null;
    target.my_error_back_press = null;
    target.my_error_hangxian_questions = null;
    target.yibiao_title = null;
    target.chapter7_img = null;
    target.hangxian_title = null;
    target.shangzhao_img = null;
    target.yibiao_txt = null;
    target.all_img = null;
    target.shangzhao_txt = null;
    target.hangxian_txt = null;
    target.chapter6_title = null;
    target.my_error_sizhao_questions = null;
    target.my_error_chapter7_questions = null;
    target.sizhao_img = null;
    target.my_error_title = null;
    target.chapter5_title = null;
    target.shangzhao_title = null;
    target.chapter7_txt = null;
    target.my_error_shangzhao_questions = null;
    target.sizhao_title = null;
    target.chapter7_title = null;
    target.all_title = null;
  }
}
