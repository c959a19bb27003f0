/*
 * Keeps KaoShiActivity's tab highlight in step with the pager by calling selectTab with each newly
 * selected page position.
 */
package com.callavel.cafuc.ui;

import android.support.v4.view.ViewPager;

    class KaoShiPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        final KaoShiActivity activity;
        KaoShiPageChangeListener(KaoShiActivity activity){
            this.activity=activity;
        }
        @Override
        public void onPageSelected(int position) {
            activity.selectTab(position);
        }
    }
