/*
 * Downloads one file, named by the start intent, into the cafuc folder on a new thread. It posts
 * failure codes to the home screen's handler and then stops itself. Code 0 means no network, and
 * -1 and 1 come from the downloader; any other result sends nothing.
 */
package com.callavel.cafuc.database;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.callavel.cafuc.HomeBaseActivity;
import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;

import mars.download.HttpDownloader;

/**
 * 下载更新的Service，由SetActivity带上"urlStr"和"name"启动。
 * Progress (101/100) is posted by FileUtils; see DownloadHandler for the codes.
 */
public class InsertDataFromFile extends Service {

	/** 外部存储上的下载目录 */
	private static final String DOWNLOAD_DIR = "cafuc";

	@Override
	public IBinder onBind(Intent intent) {
		// The service is only started, never bound.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final String urlStr = intent.getStringExtra("urlStr");
		final String name = intent.getStringExtra("name");
		new Thread(new Runnable() {
			@Override
			public void run() {
				download(urlStr, name);
			}
		}).start();
		return super.onStartCommand(intent, flags, startId);
	}

	private void download(String urlStr, String name) {
		if (!Methods.isNetworkAvailable(getApplicationContext())) {
			sendMessage(0);// 网络错误
		} else {
			int result = new HttpDownloader().downFile(urlStr, DOWNLOAD_DIR, name);
			// -1 下载失败，1 文件已存在
			if (result == -1 || result == 1) {
				// Any other return value is treated as success and reported nowhere from here.
				sendMessage(result);
			}
		}
		// Cleared on every path, success or failure, so the flag no longer reports a download in
		// progress.
		Var.isDownload = false;
		stopSelf();
	}

	private void sendMessage(int what) {
		// With no home screen alive, the code is dropped.
		if (HomeBaseActivity.instance != null) {
			HomeBaseActivity.instance.handler.sendEmptyMessage(what);
		}
	}
}
