/*
 * Positive-button listener for the exit dialog: a click calls AppManager.AppExit with the
 * application context of the activity it was built with.
 */
package com.callavel.cafuc;

import android.view.View;

import com.callavel.utils.tools.MyDialog.OnClickListener;

class ExitClickListener implements OnClickListener {
    final HomeBaseActivity activity;

    ExitClickListener(HomeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(View v) {
        AppManager.getInstance().AppExit(activity.getApplicationContext());
    }
}
