/*
 * Switches HomeActivity's tab host to the tab tagged for the checked radio button: main, search or
 * category. Any other checked id, including -1 when the group is cleared, leaves the current tab
 * as it is.
 */
package com.callavel.cafuc.ui;

import android.widget.RadioGroup;

import com.callavel.cafuc.R;

    class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
        final HomeActivity activity;

        TabCheckedListener(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedTabId) {
            switch (checkedTabId) {
                case R.id.main:
                    activity.tabHost.setCurrentTabByTag("MAIN_ACTIVITY");
                    break;
                case R.id.search:

                    activity.tabHost.setCurrentTabByTag("SEARCH_ACTIVITY");

                    break;
                case R.id.category:

                    activity.tabHost.setCurrentTabByTag("CATEGORY_ACTIVITY");

                    break;
            }
        }
    }
