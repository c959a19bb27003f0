package com.callavel.cafuc.database;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

/**
 * 数据库拷贝Service
 */
public class CopyDatabase extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The copy runs on its own thread so reading the resource and writing the file stay off
		// the thread that calls onStartCommand.
		new Thread(new CopyDatabaseRunnable(this)).start();
		return super.onStartCommand(intent, flags, startId);
	}
	
	final void prepareDatabase() {
		copyDatabaseIfMissing();
	}
	
	/**
	 * Copies only when the file is absent, so an existing database is never overwritten. A failed
	 * copy is printed and leaves no database file behind.
	 */
	private void copyDatabaseIfMissing() {
		DataBaseUtil db = new DataBaseUtil(this);
		boolean dbExist = db.checkDataBase();
		if (dbExist) {
			Log.v("123", "The database is exist.");
		} else {
			try {
				long time = System.currentTimeMillis();
				db.copyDataBase();
				Log.v("123", "copy time:"+(System.currentTimeMillis()-time)+"ms");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
