/*
 * Alternates the fragment's ad title and ad description every 8 seconds. Each run shows one of
 * them with a down_in animation, hides the other, and flips step between 0 and 1. It then posts
 * the fragment's adSwitchTask again on the fragment's handler. Running it once starts the loop,
 * and removing the pending post from the handler stops it.
 */
package com.callavel.cafuc.ui;

import android.view.View;
import android.view.animation.AnimationUtils;
import com.callavel.cafuc.R;

    class AdSwitchRunnable implements Runnable {
        final ExerciseFragment fragment;
        /**
         * 0 means the description shows next and 1 means the title does; any other value resets to
         * 0 with no view change.
         */
        int step;

        AdSwitchRunnable(ExerciseFragment fragment) {
            this.fragment = fragment;
            step = 0;
        }

        @Override
        public void run() {
            switch (step) {
                case 0:
                    // Both views must exist for the switch; if either is null the step still
                    // advances, so the cycle keeps its rhythm.
                    if (fragment.exercise_ad_title != null) {
                        if (fragment.exercise_ad_dec != null) {
                            fragment.exercise_ad_title.setVisibility(View.GONE);
                            fragment.exercise_ad_dec.setVisibility(View.VISIBLE);
                            fragment.exercise_ad_dec.startAnimation(AnimationUtils.loadAnimation(fragment.getActivity(),
                                    R.anim.down_in));
                        }

                    }
                    step++;
                    break;
                case 1:
                    if (fragment.exercise_ad_title != null) {

                        if (fragment.exercise_ad_dec != null) {
                            fragment.exercise_ad_title.setVisibility(View.VISIBLE);
                            fragment.exercise_ad_dec.setVisibility(View.GONE);
                            fragment.exercise_ad_title.startAnimation(AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.down_in));
                        }
                    }
                    step = 0;
                    break;
                default:
                    step = 0;
                    break;
            }
            // Removing first keeps at most one pending post of adSwitchTask, rescheduled 8000 ms
            // later on each run.
            fragment.handler.removeCallbacks(fragment.adSwitchTask);
            fragment.handler.postDelayed(fragment.adSwitchTask, 8000);
        }
    }
