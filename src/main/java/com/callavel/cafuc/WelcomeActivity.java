/*
 * First-run intro that pages through four fragments held in the static pages list. onCreate binds
 * the ViewPager before setupFragments fills the list and attaches the adapter, since that step
 * needs both. Page changes go to a WelcomePageListener built with this activity.
 */
package com.callavel.cafuc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Window;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {

    private ViewPager viewPager;// 页卡内容

    private ViewPagerAdapter pagerAdapter;

    /**
     * Because the list is static, it is shared by all instances and replaced by each
     * setupFragments call; the adapter reads it on every call rather than keeping a copy.
     */
    static ArrayList<Fragment> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        setContentView(R.layout.welcome);
        bindViews();
        setupFragments(); 
    }

    protected void bindViews() {
        // widget view
        viewPager = (ViewPager) findViewById(R.id.viewpager);
    }

    protected void setupFragments() {
        pages = new ArrayList<Fragment>(4);
        pages.add(new WelcomeFragment());
        pages.add(new WelcomeFragmen2());
        pages.add(new WelcomeFragmen3());
        pages.add(new WelcomeFragment4());
        setupPager();
    }

    private void setupPager() {
        pagerAdapter = new ViewPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new WelcomePageListener(this));
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final WelcomeActivity activity;

        public ViewPagerAdapter(final WelcomeActivity activity, final FragmentManager fragmentManager) {
            super(fragmentManager);
            this.activity = activity;
        }

        /**
         * POSITION_NONE makes the pager treat every page as gone after notifyDataSetChanged, so
         * all visible pages are rebuilt.
         */
        public int getItemPosition(final Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * position runs from 0 to getCount()-1. The same Fragment instances are returned each time.
         */
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        public int getCount() {
            // This is 4 pages, as filled by setupFragments.
            return pages.size();
        }
    }
}
