/*
 * Inserts one row of ContentValues into a named table through the shared DatabaseHelper's writable
 * handle, opened once in the constructor; the insert's result is dropped, so the caller gets no
 * sign of a failed insert.
 */
package com.callavel.cafuc.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class InsertDataSQLite {
	private DatabaseHelper helper = null;
	private SQLiteDatabase writeDatabase = null;
	private SQLiteDatabase readDatabase = null;

	public InsertDataSQLite(Context context) {
		this.helper = DatabaseHelper.getInstance(context);
		this.writeDatabase = helper.getWritableDatabase();
		this.readDatabase = helper.getWritableDatabase();
	}
	
	/**
	 * 向表中插入一条数据
	 * @param valuse
	 */
	public void insert(String tableName,ContentValues valuse) {
		writeDatabase.insert(tableName, null, valuse);
	}
}
