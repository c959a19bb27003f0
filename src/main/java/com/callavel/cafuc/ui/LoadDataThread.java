/*
 * Runs KaoShiActivity.requestNativeAd on its own thread once started, instead of on the thread
 * that starts it.
 */
package com.callavel.cafuc.ui;

    class LoadDataThread extends Thread {
        final KaoShiActivity activity;
        LoadDataThread(KaoShiActivity activity){
            this.activity=activity;

        }
        @Override
        public void run() {
            activity.requestNativeAd();
        }
    }
