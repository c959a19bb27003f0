/*
 * Moves KaoShiActivity's pager to the fixed tabIndex and highlights that tab. When the page
 * actually changes, KaoShiPageChangeListener then calls selectTab again.
 */
package com.callavel.cafuc.ui;

import android.view.View;

    class TabClickListener implements View.OnClickListener {
        final KaoShiActivity activity;
        private int tabIndex;

        public TabClickListener(KaoShiActivity activity,int tabIndex) {
            this.activity = activity;
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            activity.pager.setCurrentItem(tabIndex);
            activity.selectTab(tabIndex);
        }
    }
