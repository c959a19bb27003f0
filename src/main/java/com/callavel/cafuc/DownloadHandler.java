/*
 * Turns download and parse status messages into toasts or updates of one shared notification,
 * chosen by msg.what: 0 is a network error, 101 sets up the notification, 100 shows progress from
 * arg1, and -1 or 1 is a parse error.
 */
package com.callavel.cafuc;

import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

class DownloadHandler extends Handler {
    final HomeBaseActivity activity;
    /**
     * Every notify call uses this id, so each update replaces the same notification.
     */
    int notificationId = 1;

    DownloadHandler(HomeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.DisplayToast(activity.getString(R.string.NetErrorException));
        } else if (msg.what == 100) {
            // arg1 is a percentage: 42 shows the progress text with 42% and fills 42 of 100 on the
            // bar, while 100 or more shows the finished text.
            int rate = msg.arg1;
            if (rate < 100) {
                HomeBaseActivity.notification.contentView.setTextViewText(R.id.rate, "驾校宝典 下载进度：" + rate + "%");
            } else {
                HomeBaseActivity.notification.contentView.setTextViewText(R.id.rate, "驾校宝典 下载完成");
            }// 把进度条显示到ui中
            HomeBaseActivity.notification.contentView.setProgressBar(R.id.pb, 100, rate, false);// 更新进度
            HomeBaseActivity.notificationManager.notify(notificationId, HomeBaseActivity.notification);// 通知用户
        } else if (msg.what == 101) {
            HomeBaseActivity.notification.icon = R.drawable.icon_homepage;
            HomeBaseActivity.notification.tickerText = "下载通知";
            // A 101 must arrive before any 100, because the progress branch writes into this
            // contentView and a fresh Notification has none.
            HomeBaseActivity.notification.contentView = new RemoteViews(activity.getPackageName(), R.layout.download);
            HomeBaseActivity.notificationManager.notify(notificationId, HomeBaseActivity.notification);
        } else if (msg.what == -1 || msg.what == 1) {
            activity.DisplayToast(activity.getString(R.string.ParseException));
        } else {
            super.handleMessage(msg);
        }
    }
}
