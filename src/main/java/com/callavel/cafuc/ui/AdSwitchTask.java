/*
 * Alternates the fragment's ad area between its title and its description, re-posting itself on
 * the fragment's handler every 8000 ms so the swap keeps repeating. The step field carries the
 * phase from one run to the next. At 0 the description is shown. At 1 the title comes back with
 * the push-up animation and the phase wraps to 0.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.callavel.cafuc.R;

class AdSwitchTask implements Runnable {
    /**
     * Phase counter. Any value other than 0 or 1 is reset to 0 without touching the views.
     */
    int step;
    final ExamFragment fragment;

    AdSwitchTask(ExamFragment fragment) {
        this.fragment = fragment;
        step = 0;
    }

    @Override
    public void run() {
        switch (step) {
            case 0:
                // When either view is null only the visibility change is skipped; step still
                // advances and the task is still re-posted below.
                if (fragment.exercise_ad_title != null
                        && fragment.exercise_ad_dec != null) {
                    fragment.exercise_ad_title.setVisibility(View.GONE);
                    fragment.exercise_ad_dec.setVisibility(View.VISIBLE);
                }
                step++;
                break;
            case 1:
                if (fragment.exercise_ad_title != null
                        && fragment.exercise_ad_dec != null) {
                    fragment.exercise_ad_title.setVisibility(View.VISIBLE);
                    fragment.exercise_ad_dec.setVisibility(View.GONE);
                    fragment.exercise_ad_title.startAnimation(AnimationUtils
                            .loadAnimation(fragment.getActivity(),
                                    R.anim.push_up_in));
                }
                step = 0;
                break;
            default:
                step = 0;
                break;
        }
        // Removing before posting keeps at most one pending run of fragment.adSwitchTask, however
        // often it is posted.
        fragment.handler.removeCallbacks(fragment.adSwitchTask);
        fragment.handler.postDelayed(fragment.adSwitchTask, 8000);
    }

}
