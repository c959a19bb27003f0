package com.callavel.cafuc.database;

/**
 * 数据库拷贝线程
 */
class CopyDatabaseRunnable implements Runnable {
	final CopyDatabase service;
	
	CopyDatabaseRunnable(CopyDatabase service) {
		this.service = service;
	}
	@Override
	public void run() {
		service.prepareDatabase();
		// Stops the service once the copy returns, whether or not it succeeded.
		service.stopSelf();
	}

}
