/*
 * Connects ExamFragment's view fields to the widgets of an inflated layout, and later disconnects
 * them. bind looks up each of the 26 fields' views by resource id in source, requires every one to
 * exist, casts it to the field's declared type and stores it on the target. unbind sets the same
 * 26 fields back to null. ExamFragment.onCreateView reaches bind through ButterKnife.bind(this,
 * view) right after inflating, and onDestroyView reaches unbind through ButterKnife.unbind, so the
 * fields hold views only between those two calls.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.callavel.cafuc.R;

/**
 * The type bound lets one binder serve ExamFragment or any subclass, because it writes only fields
 * declared in ExamFragment.
 */
public class ExamFragment$$ViewBinder<T extends com.callavel.cafuc.ui.ExamFragment> implements ViewBinder<T> {
    /**
     * source is the inflated root view handed over by onCreateView. Every line has the same two
     * steps: findRequiredView fails with an exception carrying the quoted field description if the
     * id is absent from the layout, and castView fails likewise if the view is not of the field's
     * type. A layout change that drops or retypes a widget therefore breaks binding at once
     * instead of leaving a null field.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        target.lianxi_img = finder.castView(finder.<View>findRequiredView(source, R.id.lianxi_img, "field 'lianxi_img'"), R.id.lianxi_img, "field 'lianxi_img'");
        target.lianxi_ad = finder.castView(finder.<View>findRequiredView(source, R.id.lianxi_ad, "field 'lianxi_ad'"), R.id.lianxi_ad, "field 'lianxi_ad'");
        // The id is exercypractice_submit while the field is exercis_submit; error messages quote
        // the field description, not the id.
        target.exercis_submit = finder.castView(finder.<View>findRequiredView(source, R.id.exercypractice_submit, "field 'exercis_submit'"), R.id.exercypractice_submit, "field 'exercis_submit'");
        target.exercise_answer_a_txt = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer_a_txt, "field 'exercise_answer_a_txt'"), R.id.exercise_answer_a_txt, "field 'exercise_answer_a_txt'");
        target.exercise_answer_layout = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer_layout, "field 'exercise_answer_layout'"), R.id.exercise_answer_layout, "field 'exercise_answer_layout'");
        target.exercise_answer_b_txt = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer_b_txt, "field 'exercise_answer_b_txt'"), R.id.exercise_answer_b_txt, "field 'exercise_answer_b_txt'");
        // Rows C and D are required even though showQuestion hides them for two-option questions;
        // hiding keeps them in the layout, so the lookup still succeeds.
        target.lianxi_answer_d = finder.castView(finder.<View>findRequiredView(source, R.id.lianxi_answer_d, "field 'lianxi_answer_d'"), R.id.lianxi_answer_d, "field 'lianxi_answer_d'");
        target.lianxi_answer_b = finder.castView(finder.<View>findRequiredView(source, R.id.lianxi_answer_b, "field 'lianxi_answer_b'"), R.id.lianxi_answer_b, "field 'lianxi_answer_b'");
        target.exercise_ad_title = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_ad_title, "field 'exercise_ad_title'"), R.id.exercise_ad_title, "field 'exercise_ad_title'");
        // Cast to EditText, so the widget with this id must be an EditText or a subclass of it.
        target.exercise_my_answer_txt = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_my_answer_txt, "field 'exercise_my_answer_txt'"), R.id.exercise_my_answer_txt, "field 'exercise_my_answer_txt'");
        target.exercise_answer_a_btn = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer_a_btn, "field 'exercise_answer_a_btn'"), R.id.exercise_answer_a_btn, "field 'exercise_answer_a_btn'");
        target.exercise_answer_d_btn = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer_d_btn, "field 'exercise_answer_d_btn'"), R.id.exercise_answer_d_btn, "field 'exercise_answer_d_btn'");
        target.exercise_answer_c_txt = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer_c_txt, "field 'exercise_answer_c_txt'"), R.id.exercise_answer_c_txt, "field 'exercise_answer_c_txt'");
        target.lianxi_answer_c = finder.castView(finder.<View>findRequiredView(source, R.id.lianxi_answer_c, "field 'lianxi_answer_c'"), R.id.lianxi_answer_c, "field 'lianxi_answer_c'");
        target.exercise_answer_c_btn = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer_c_btn, "field 'exercise_answer_c_btn'"), R.id.exercise_answer_c_btn, "field 'exercise_answer_c_btn'");
        target.lianxi_answer_a = finder.castView(finder.<View>findRequiredView(source, R.id.lianxi_answer_a, "field 'lianxi_answer_a'"), R.id.lianxi_answer_a, "field 'lianxi_answer_a'");
        target.exercise_add_my_answer = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_add_my_answer, "field 'exercise_add_my_answer'"), R.id.exercise_add_my_answer, "field 'exercise_add_my_answer'");
        target.exercise_ad_dec = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_ad_dec, "field 'exercise_ad_dec'"), R.id.exercise_ad_dec, "field 'exercise_ad_dec'");
        target.exercise_answer = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer, "field 'exercise_answer'"), R.id.exercise_answer, "field 'exercise_answer'");
        target.exercise_add_my_answer_ok = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_add_my_answer_ok, "field 'exercise_add_my_answer_ok'"), R.id.exercise_add_my_answer_ok, "field 'exercise_add_my_answer_ok'");
        target.exercise_answer_layout_txt = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer_layout_txt, "field 'exercise_answer_layout_txt'"), R.id.exercise_answer_layout_txt, "field 'exercise_answer_layout_txt'");
        target.exercise_ad_img = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_ad_img, "field 'exercise_ad_img'"), R.id.exercise_ad_img, "field 'exercise_ad_img'");
        target.lianxi_question = finder.castView(finder.<View>findRequiredView(source, R.id.lianxi_question, "field 'lianxi_question'"), R.id.lianxi_question, "field 'lianxi_question'");
        target.exercise_answer_b_btn = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer_b_btn, "field 'exercise_answer_b_btn'"), R.id.exercise_answer_b_btn, "field 'exercise_answer_b_btn'");
        // Cast to VideoView; showQuestion starts playback on it in onStart, which always comes
        // after this bind in onCreateView.
        target.lianxi_video = finder.castView(finder.<View>findRequiredView(source, R.id.lianxi_video, "field 'lianxi_video'"), R.id.lianxi_video, "field 'lianxi_video'");
        target.exercise_answer_d_txt = finder.castView(finder.<View>findRequiredView(source, R.id.exercise_answer_d_txt, "field 'exercise_answer_d_txt'"), R.id.exercise_answer_d_txt, "field 'exercise_answer_d_txt'");
    }

    /**
     * Dropping the references lets the destroyed view hierarchy be collected while the fragment
     * instance lives on. Code that reads these fields after onDestroyView sees null until the next
     * bind.
     */
    @Override public void unbind(T target) {
        target.lianxi_img = null;
        target.lianxi_ad = null;
        target.exercis_submit = null;
        target.exercise_answer_a_txt = null;
        target.exercise_answer_layout = null;
        target.exercise_answer_b_txt = null;
        target.lianxi_answer_d = null;
        target.lianxi_answer_b = null;
        target.exercise_ad_title = null;
        target.exercise_my_answer_txt = null;
        target.exercise_answer_a_btn = null;
        target.exercise_answer_d_btn = null;
        target.exercise_answer_c_txt = null;
        target.lianxi_answer_c = null;
        target.exercise_answer_c_btn = null;
        target.lianxi_answer_a = null;
        target.exercise_add_my_answer = null;
        target.exercise_ad_dec = null;
        target.exercise_answer = null;
        target.exercise_add_my_answer_ok = null;
        target.exercise_answer_layout_txt = null;
        target.exercise_ad_img = null;
        target.lianxi_question = null;
        target.exercise_answer_b_btn = null;
        target.lianxi_video = null;
        target.exercise_answer_d_txt = null;
    }
}
