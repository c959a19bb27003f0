package com.callavel.cafuc;

import com.qq.e.ads.splash.SplashADListener;
import com.callavel.cafuc.pub.Var;

/**
 * Splash ad callbacks. Both dismissal and a no-ad failure move the user off the splash screen,
 * either directly or through the spot ad.
 */
class SplashAdListener implements SplashADListener
{
    final MainActivity activity;

    SplashAdListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onADDismissed()
    {
        activity.goHomeAfterSplash();
    }

    @Override
    public void onADPresent()
    {
    }

    @Override
    public void onNoAD(int errorCode)
    {
        // When Var.isQQKaiping is set, a failed splash ad falls back to the spot ad instead of
        // going home. The error code is ignored.
        if (Var.isQQKaiping)
        {
            activity.showSpotSplash();
            return;
        } else
        {
            activity.goHomeAfterSplash();
            return;
        }
    }
}
