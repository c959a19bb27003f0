/*
 * Binder for BaseFragment that looks up each of its view fields by resource id in the given
 * source, casts it to the field's type and stores it on the target. unbind then sets those same
 * fields back to null. BaseFragment calls ButterKnife.bind after inflating its layout and
 * ButterKnife.unbind in onDestroyView; both reach this class, so its fields are only valid between
 * those two calls.
 */
package com.callavel.cafuc.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BaseFragment$$ViewBinder<T extends com.callavel.cafuc.ui.BaseFragment> implements ViewBinder<T> {
  /**
   * Each pair reuses the one local view: findRequiredView fails with an error built from the
   * quoted description when the id is absent from source, and castView converts the found view to
   * the declared field type. A single missing id therefore stops the whole bind, with no field
   * left half-set beyond those already assigned.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493063, "field 'sizhao_gaopincuoti'");
    target.sizhao_gaopincuoti = finder.castView(view, 2131493063, "field 'sizhao_gaopincuoti'");
    view = finder.findRequiredView(source, 2131493054, "field 'switchImageIndex'");
    target.switchImageIndex = finder.castView(view, 2131493054, "field 'switchImageIndex'");
    view = finder.findRequiredView(source, 2131493053, "field 'switchImage'");
    target.switchImage = finder.castView(view, 2131493053, "field 'switchImage'");
    view = finder.findRequiredView(source, 2131493058, "field 'sizhao_shunxulianxi'");
    target.sizhao_shunxulianxi = finder.castView(view, 2131493058, "field 'sizhao_shunxulianxi'");
    view = finder.findRequiredView(source, 2131493065, "field 'sizhao_wodecuoti'");
    target.sizhao_wodecuoti = finder.castView(view, 2131493065, "field 'sizhao_wodecuoti'");
    view = finder.findRequiredView(source, 2131493066, "field 'sizhao_wodeshoucang'");
    target.sizhao_wodeshoucang = finder.castView(view, 2131493066, "field 'sizhao_wodeshoucang'");
    view = finder.findRequiredView(source, 2131493062, "field 'sizhao_monikaoshi'");
    target.sizhao_monikaoshi = finder.castView(view, 2131493062, "field 'sizhao_monikaoshi'");
    view = finder.findRequiredView(source, 2131493059, "field 'sizhao_kaoshi'");
    target.sizhao_kaoshi = finder.castView(view, 2131493059, "field 'sizhao_kaoshi'");
    view = finder.findRequiredView(source, 2131493056, "field 'sizhao_suijilianxi'");
    target.sizhao_suijilianxi = finder.castView(view, 2131493056, "field 'sizhao_suijilianxi'");
    view = finder.findRequiredView(source, 2131493055, "field 'sizhao_lianxi'");
    target.sizhao_lianxi = finder.castView(view, 2131493055, "field 'sizhao_lianxi'");
    view = finder.findRequiredView(source, 2131493057, "field 'sizhao_zhangjielianxi'");
    target.sizhao_zhangjielianxi = finder.castView(view, 2131493057, "field 'sizhao_zhangjielianxi'");
    view = finder.findRequiredView(source, 2131493064, "field 'sizhao_zuiyicuoti'");
    target.sizhao_zuiyicuoti = finder.castView(view, 2131493064, "field 'sizhao_zuiyicuoti'");
    view = finder.findRequiredView(source, 2131493061, "field 'sizhao_xuexitongji'");
    target.sizhao_xuexitongji = finder.castView(view, 2131493061, "field 'sizhao_xuexitongji'");
    view = finder.findRequiredView(source, 2131493060, "field 'sizhao_wodechengji'");
    target.sizhao_wodechengji = finder.castView(view, 2131493060, "field 'sizhao_wodechengji'");
  }

  /**
   * Clears every field assigned in bind, so the fragment keeps no references to views of a
   * destroyed layout; reading any field after this yields null.
   */
  @Override public void unbind(T target) {
    target.sizhao_gaopincuoti = null;
    target.switchImageIndex = null;
    target.switchImage = null;
    target.sizhao_shunxulianxi = null;
    target.sizhao_wodecuoti = null;
    target.sizhao_wodeshoucang = null;
    target.sizhao_monikaoshi = null;
    target.sizhao_kaoshi = null;
    target.sizhao_suijilianxi = null;
    target.sizhao_lianxi = null;
    target.sizhao_zhangjielianxi = null;
    target.sizhao_zuiyicuoti = null;
    target.sizhao_xuexitongji = null;
    target.sizhao_wodechengji = null;
  }
}
