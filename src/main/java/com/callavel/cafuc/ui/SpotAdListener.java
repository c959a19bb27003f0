/*
 * Reports spot ad events to umeng analytics under the same event names AdInstlListener uses. A
 * shown ad counts as instl_exp_count and a click as instl_click_count, while failure and closing
 * do nothing.
 */
package com.callavel.cafuc.ui;

import com.umeng.analytics.MobclickAgent;

import ijk.mno.xyz.st.SpotDialogListener;

    class SpotAdListener implements SpotDialogListener {
        final ExerciseActivity activity;

        SpotAdListener(ExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onShowSuccess() {
            MobclickAgent.onEvent(ExerciseActivity.instatnce, "instl_exp_count");

        }

        @Override
        public void onShowFailed() {
        }

        @Override
        public void onSpotClick(boolean isWebPath) {
            MobclickAgent.onEvent(ExerciseActivity.instatnce, "instl_click_count");
        }

        @Override
        public void onSpotClosed() {
        }
    }
