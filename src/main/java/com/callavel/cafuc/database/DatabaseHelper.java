/*
 * Opens the cafuc_db database at schema version 2 through one shared helper; because both
 * callbacks are empty, its tables must already be in the file that DataBaseUtil copies in under
 * that name.
 */
package com.callavel.cafuc.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库操作，本项目只有读写，没有操作数据库表结构
 * 
 *
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static volatile DatabaseHelper instance = null;

	public static DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseHelper(context);
		}
		return instance;
	}

	private DatabaseHelper(Context context) {
		this(context, "cafuc_db", null, 2);
	}

	private DatabaseHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/**
	 * Left empty, so an older file is only stamped with version 2 and its tables stay unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
