/*
 * Fills every view field of an ExerciseFragment from a view hierarchy, and later clears the same
 * fields. bind looks up each field's view by resource id through the ButterKnife Finder, casts it
 * to the field's declared type and stores it on the target. unbind sets the same 26 fields back to
 * null, so the fragment holds no view references once its views are gone. bind must run before any
 * code reads these fields, and nothing may use them after unbind.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.callavel.cafuc.R;

/**
 * Declared in the fragment's own package because the fields it writes have package access; T lets
 * the same binder serve subclasses of ExerciseFragment.
 */
public class ExerciseFragment$$ViewBinder<T extends ExerciseFragment> implements ViewBinder<T> {
  /**
   * source is the root passed to ButterKnife.bind, and the Finder decides how to search it. Each
   * of the 26 steps is one lookup plus one cast, and no step reads a field set by an earlier one,
   * so their order does not matter.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error. A layout lacking any of these ids therefore fails here rather than with
    // a later null pointer.
    view = finder.findRequiredView(source, R.id.exercise_answer_c_txt, "field 'exercise_answer_c_txt'");
    // castView casts to the target field's type, inferred from the assignment. A view of another
    // class, for example a TextView where a Button field is declared, makes it throw with the same
    // field text.
    target.exercise_answer_c_txt = finder.castView(view, R.id.exercise_answer_c_txt, "field 'exercise_answer_c_txt'");
    view = finder.findRequiredView(source, R.id.exercise_answer, "field 'exercise_answer'");
    target.exercise_answer = finder.castView(view, R.id.exercise_answer, "field 'exercise_answer'");
    view = finder.findRequiredView(source, R.id.exercise_answer_a_btn, "field 'exercise_answer_a_btn'");
    target.exercise_answer_a_btn = finder.castView(view, R.id.exercise_answer_a_btn, "field 'exercise_answer_a_btn'");
    view = finder.findRequiredView(source, R.id.lianxi_answer_c, "field 'lianxi_answer_c'");
    target.lianxi_answer_c = finder.castView(view, R.id.lianxi_answer_c, "field 'lianxi_answer_c'");
    view = finder.findRequiredView(source, R.id.exercise_answer_b_txt, "field 'exercise_answer_b_txt'");
    target.exercise_answer_b_txt = finder.castView(view, R.id.exercise_answer_b_txt, "field 'exercise_answer_b_txt'");
    view = finder.findRequiredView(source, R.id.exercise_answer_layout, "field 'exercise_answer_layout'");
    target.exercise_answer_layout = finder.castView(view, R.id.exercise_answer_layout, "field 'exercise_answer_layout'");
    view = finder.findRequiredView(source, R.id.lianxi_answer_b, "field 'lianxi_answer_b'");
    target.lianxi_answer_b = finder.castView(view, R.id.lianxi_answer_b, "field 'lianxi_answer_b'");
    view = finder.findRequiredView(source, R.id.exercise_answer_d_txt, "field 'exercise_answer_d_txt'");
    target.exercise_answer_d_txt = finder.castView(view, R.id.exercise_answer_d_txt, "field 'exercise_answer_d_txt'");
    view = finder.findRequiredView(source, R.id.lianxi_ad, "field 'lianxi_ad'");
    target.lianxi_ad = finder.castView(view, R.id.lianxi_ad, "field 'lianxi_ad'");
    view = finder.findRequiredView(source, R.id.exercise_answer_layout_txt, "field 'exercise_answer_layout_txt'");
    target.exercise_answer_layout_txt = finder.castView(view, R.id.exercise_answer_layout_txt, "field 'exercise_answer_layout_txt'");
    // The id and the field both keep the spelling exercis_submit; renaming either side alone
    // breaks this line at build time.
    view = finder.findRequiredView(source, R.id.exercis_submit, "field 'exercis_submit'");
    target.exercis_submit = finder.castView(view, R.id.exercis_submit, "field 'exercis_submit'");
    view = finder.findRequiredView(source, R.id.lianxi_question, "field 'lianxi_question'");
    target.lianxi_question = finder.castView(view, R.id.lianxi_question, "field 'lianxi_question'");
    view = finder.findRequiredView(source, R.id.lianxi_answer_a, "field 'lianxi_answer_a'");
    target.lianxi_answer_a = finder.castView(view, R.id.lianxi_answer_a, "field 'lianxi_answer_a'");
    view = finder.findRequiredView(source, R.id.exercise_ad_img, "field 'exercise_ad_img'");
    target.exercise_ad_img = finder.castView(view, R.id.exercise_ad_img, "field 'exercise_ad_img'");
    view = finder.findRequiredView(source, R.id.exercise_answer_a_txt, "field 'exercise_answer_a_txt'");
    target.exercise_answer_a_txt = finder.castView(view, R.id.exercise_answer_a_txt, "field 'exercise_answer_a_txt'");
    view = finder.findRequiredView(source, R.id.exercise_add_my_answer_ok, "field 'exercise_add_my_answer_ok'");
    target.exercise_add_my_answer_ok = finder.castView(view, R.id.exercise_add_my_answer_ok, "field 'exercise_add_my_answer_ok'");
    view = finder.findRequiredView(source, R.id.exercise_answer_d_btn, "field 'exercise_answer_d_btn'");
    target.exercise_answer_d_btn = finder.castView(view, R.id.exercise_answer_d_btn, "field 'exercise_answer_d_btn'");
    view = finder.findRequiredView(source, R.id.exercise_ad_dec, "field 'exercise_ad_dec'");
    target.exercise_ad_dec = finder.castView(view, R.id.exercise_ad_dec, "field 'exercise_ad_dec'");
    view = finder.findRequiredView(source, R.id.exercise_answer_c_btn, "field 'exercise_answer_c_btn'");
    target.exercise_answer_c_btn = finder.castView(view, R.id.exercise_answer_c_btn, "field 'exercise_answer_c_btn'");
    view = finder.findRequiredView(source, R.id.exercise_answer_b_btn, "field 'exercise_answer_b_btn'");
    target.exercise_answer_b_btn = finder.castView(view, R.id.exercise_answer_b_btn, "field 'exercise_answer_b_btn'");
    view = finder.findRequiredView(source, R.id.exercise_add_my_answer, "field 'exercise_add_my_answer'");
    target.exercise_add_my_answer = finder.castView(view, R.id.exercise_add_my_answer, "field 'exercise_add_my_answer'");
    view = finder.findRequiredView(source, R.id.lianxi_answer_d, "field 'lianxi_answer_d'");
    target.lianxi_answer_d = finder.castView(view, R.id.lianxi_answer_d, "field 'lianxi_answer_d'");
    view = finder.findRequiredView(source, R.id.exercise_my_answer_txt, "field 'exercise_my_answer_txt'");
    target.exercise_my_answer_txt = finder.castView(view, R.id.exercise_my_answer_txt, "field 'exercise_my_answer_txt'");
    view = finder.findRequiredView(source, R.id.lianxi_img, "field 'lianxi_img'");
    target.lianxi_img = finder.castView(view, R.id.lianxi_img, "field 'lianxi_img'");
    view = finder.findRequiredView(source, R.id.exercise_ad_title, "field 'exercise_ad_title'");
    target.exercise_ad_title = finder.castView(view, R.id.exercise_ad_title, "field 'exercise_ad_title'");
    // Last lookup. A layout that lacks lianxi_video stops bind here after every earlier field is
    // already set, leaving the target partly bound.
    view = finder.findRequiredView(source, R.id.lianxi_video, "field 'lianxi_video'");
    target.lianxi_video = finder.castView(view, R.id.lianxi_video, "field 'lianxi_video'");
  }

  /**
   * Clears exactly the fields bind sets, in the same order, so the fragment drops its references
   * to the destroyed views. It looks nothing up and cannot fail on a missing view.
   */
  @Override public void unbind(T target) {
    target.exercise_answer_c_txt = null;
    target.exercise_answer = null;
    target.exercise_answer_a_btn = null;
    target.lianxi_answer_c = null;
    target.exercise_answer_b_txt = null;
    target.exercise_answer_layout = null;
    target.lianxi_answer_b = null;
    target.exercise_answer_d_txt = null;
    target.lianxi_ad = null;
    target.exercise_answer_layout_txt = null;
    target.exercis_submit = null;
    target.lianxi_question = null;
    target.lianxi_answer_a = null;
    target.exercise_ad_img = null;
    target.exercise_answer_a_txt = null;
    target.exercise_add_my_answer_ok = null;
    target.exercise_answer_d_btn = null;
    target.exercise_ad_dec = null;
    target.exercise_answer_c_btn = null;
    target.exercise_answer_b_btn = null;
    target.exercise_add_my_answer = null;
    target.lianxi_answer_d = null;
    target.exercise_my_answer_txt = null;
    target.lianxi_img = null;
    target.exercise_ad_title = null;
    target.lianxi_video = null;
  }
}
