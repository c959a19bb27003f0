package com.callavel.cafuc.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

/**
 * The pager's fragments come from the static list on ExerciseActivity, so initQuestionData must
 * fill it before the adapter is set.
 */
public class ExerciseActivity$ViewPagerAdapter extends FragmentStatePagerAdapter {
  final ExerciseActivity activity;

  public ExerciseActivity$ViewPagerAdapter(ExerciseActivity activity, FragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  /**
   * 不重写此方法,notifyDataSetChanged()不起作用
   */
  @Override
  public int getItemPosition(Object object) {
    // Every page is treated as changed, so all fragments are recreated on refresh.
    return PagerAdapter.POSITION_NONE;
  }

  @Override public Fragment getItem(int arg0) {
    // After start, the page being created becomes the index getQuestion will read next.
    if(activity.isStarted) {
      activity.index_questtion = arg0;
    }
    return ExerciseActivity.fragments.get(arg0);
  }

  @Override public int getCount() {
    return  ExerciseActivity.fragments.size();
  }
}
