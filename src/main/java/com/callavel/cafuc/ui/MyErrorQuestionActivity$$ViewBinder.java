/*
 * Looks up each view field of a MyErrorQuestionActivity in a view source through ButterKnife's
 * Finder and stores it on the activity, then clears those same fields in unbind. Both methods
 * cover the same sixteen fields, so bind has to run after the layout exists and before any code
 * reads the fields, and unbind leaves every one of them null.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The bound T may be the activity or a subclass of it, and fields are assigned on it directly, so
 * the activity's fields cannot be private.
 */
public class MyErrorQuestionActivity$$ViewBinder<T extends MyErrorQuestionActivity> implements ViewBinder<T> {
  /**
   * Each pair first requires a view with the given numeric id in source, then casts it to the
   * declared type of the target field; if a lookup fails partway, the fields assigned before it
   * stay set and the rest stay null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when no view has this id; changing
    // it does not change which view is found.
    view = finder.findRequiredView(source, 2131492976, "field 'my_error_sizhao_questions'");
    target.my_error_sizhao_questions = finder.castView(view, 2131492976, "field 'my_error_sizhao_questions'");
    view = finder.findRequiredView(source, 2131492980, "field 'my_error_shangzhao_questions'");
    target.my_error_shangzhao_questions = finder.castView(view, 2131492980, "field 'my_error_shangzhao_questions'");
    view = finder.findRequiredView(source, 2131492982, "field 'shangzhao_title'");
    target.shangzhao_title = finder.castView(view, 2131492982, "field 'shangzhao_title'");
    view = finder.findRequiredView(source, 2131492987, "field 'yibiao_txt'");
    target.yibiao_txt = finder.castView(view, 2131492987, "field 'yibiao_txt'");
    view = finder.findRequiredView(source, 2131492988, "field 'my_error_hangxian_questions'");
    target.my_error_hangxian_questions = finder.castView(view, 2131492988, "field 'my_error_hangxian_questions'");
    view = finder.findRequiredView(source, 2131492984, "field 'my_error_yibiao_questions'");
    target.my_error_yibiao_questions = finder.castView(view, 2131492984, "field 'my_error_yibiao_questions'");
    view = finder.findRequiredView(source, 2131492983, "field 'shangzhao_txt'");
    target.shangzhao_txt = finder.castView(view, 2131492983, "field 'shangzhao_txt'");
    view = finder.findRequiredView(source, 2131492986, "field 'yibiao_title'");
    target.yibiao_title = finder.castView(view, 2131492986, "field 'yibiao_title'");
    view = finder.findRequiredView(source, 2131492979, "field 'sizhao_txt'");
    target.sizhao_txt = finder.castView(view, 2131492979, "field 'sizhao_txt'");
    // The cast target comes from the field, here ImageView, so a view of another class at this id
    // fails at this point with the field named in the error.
    view = finder.findRequiredView(source, 2131492970, "field 'my_error_back_press'");
    target.my_error_back_press = finder.castView(view, 2131492970, "field 'my_error_back_press'");
    view = finder.findRequiredView(source, 2131492975, "field 'all_txt'");
    target.all_txt = finder.castView(view, 2131492975, "field 'all_txt'");
    view = finder.findRequiredView(source, 2131492974, "field 'all_title'");
    target.all_title = finder.castView(view, 2131492974, "field 'all_title'");
    view = finder.findRequiredView(source, 2131492990, "field 'hangxian_title'");
    target.hangxian_title = finder.castView(view, 2131492990, "field 'hangxian_title'");
    view = finder.findRequiredView(source, 2131492978, "field 'sizhao_title'");
    target.sizhao_title = finder.castView(view, 2131492978, "field 'sizhao_title'");
    view = finder.findRequiredView(source, 2131492991, "field 'hangxian_txt'");
    target.hangxian_txt = finder.castView(view, 2131492991, "field 'hangxian_txt'");
    view = finder.findRequiredView(source, 2131492971, "field 'my_error_title'");
    target.my_error_title = finder.castView(view, 2131492971, "field 'my_error_title'");
  }

  /**
   * Nulls each field bound above so the activity no longer refers to these views; after this,
   * refreshCounts or setChapterClickListeners would dereference null.
   */
  @Override public void unbind(T target) {
    target.my_error_sizhao_questions = null;
    target.my_error_shangzhao_questions = null;
    target.shangzhao_title = null;
    target.yibiao_txt = null;
    target.my_error_hangxian_questions = null;
    target.my_error_yibiao_questions = null;
    target.shangzhao_txt = null;
    target.yibiao_title = null;
    target.sizhao_txt = null;
    target.my_error_back_press = null;
    target.all_txt = null;
    target.all_title = null;
    target.hangxian_title = null;
    target.sizhao_title = null;
    target.hangxian_txt = null;
    target.my_error_title = null;
  }
}
