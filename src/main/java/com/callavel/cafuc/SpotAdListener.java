/*
 * Reacts to the result of the spot dialog ad on MainActivity's splash screen. Together with
 * SplashAdListener it forms a fallback chain whose order comes from Var.isQQKaiping. When the flag
 * is set, a failed splash ad falls back to this spot ad, and a failed spot ad goes home. When the
 * flag is clear, a failed spot ad falls back to the splash ad.
 */
package com.callavel.cafuc;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.callavel.cafuc.pub.Var;

import ijk.mno.xyz.st.SpotDialogListener;

class SpotAdListener implements SpotDialogListener
{

    final MainActivity activity;

    SpotAdListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onShowFailed()
    {
        // The flag chooses the next step, so each ad type is tried at most once before going home.
        if (Var.isQQKaiping)
        {
            activity.goHomeAfterSplash();
            return;
        } else
        {
            activity.showSplashAd();
            return;
        }
    }

    @Override
    public void onShowSuccess()
    {
        // The layout starts hidden, and it is revealed with a fade only after the dialog has
        // shown.
        activity.splashLayout.setVisibility(View.VISIBLE);
        activity.splashLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.pic_enter_anim_alpha));
        Log.d("youmisdk", "\u5C55\u793A\u6210\u529F");
        // Saves the opposite of the current flag under "isQQKaiping", and commit writes the change
        // at once.
        activity.editor.putBoolean("isQQKaiping", !Var.isQQKaiping);
        activity.editor.commit();
    }

    @Override
    public void onSpotClick(boolean flag)
    {
        Log.i("YoumiAdDemo", "\u63D2\u5C4F\u70B9\u51FB");
    }

    @Override
    public void onSpotClosed()
    {
        Log.d("youmisdk", "\u5C55\u793A\u5173\u95ED");
    }

}
