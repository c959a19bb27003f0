/*
 * Swaps a target view's background while a touch is down. ACTION_DOWN sets the pressed resource,
 * and every other action, such as move, up or cancel, sets the normal one.
 */
package com.callavel.cafuc.ui;

import android.view.MotionEvent;
import android.view.View;

    class TouchBackgroundListener implements View.OnTouchListener {
        final BaseFragment fragment;
        private final View targetView;
        private final int pressedBackgroundRes;
        private final int normalBackgroundRes;

        TouchBackgroundListener(BaseFragment fragment, View targetView, int pressedBackgroundRes, int normalBackgroundRes) {
            this.fragment = fragment;
            this.targetView = targetView;
            this.pressedBackgroundRes = pressedBackgroundRes;
            this.normalBackgroundRes = normalBackgroundRes;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                targetView.setBackgroundResource(pressedBackgroundRes);
            } else {
                targetView.setBackgroundResource(normalBackgroundRes);
            }
            // Returning false leaves the event unconsumed, so the touched view's own click
            // handling still runs.
            return false;
        }
    }
