/*
 * Reads and writes the question tables, the chapter table and the exam table through the shared
 * DatabaseHelper, turning rows into Question, Chapter and MyCore objects. The database handles are
 * opened once in the constructor and reused by every method. Of the queries, only
 * selectChapterArray binds a parameter; the others build SQL by joining strings. On an exception
 * each query prints it and returns the value it built before querying.
 */
package com.callavel.cafuc.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.callavel.cafuc.Model.Chapter;
import com.callavel.cafuc.Model.MyCore;
import com.callavel.cafuc.Model.Question;
import com.callavel.cafuc.pub.Methods;

import java.util.ArrayList;
import java.util.List;

public class DatabaseSqlite {
	private DatabaseHelper helper = null;
	private SQLiteDatabase writeDatabase = null;
	private SQLiteDatabase readDatabase = null;

	/**
	 * selectQuestionById and selectChapterArray replace this with a new object, so a Question
	 * already returned is not changed by later calls.
	 */
	private Question question;
	private MyCore myCore;

	public DatabaseSqlite(Context context) {
		this.helper = DatabaseHelper.getInstance(context);
		// Both fields come from getWritableDatabase, so reads also use a writable handle; the
		// tables must already be in the file, as DatabaseHelper creates none.
		this.writeDatabase = helper.getWritableDatabase();
		this.readDatabase = helper.getWritableDatabase();
	}

	/**
	 * @param kName
	 * @param condition
	 * @return
	 */
	public int selectQuestionCount(String kName,String condition) {
		int rowCount = 0;
		Cursor cursor = null;
		// condition is appended after the table name as raw SQL and must carry its own keyword;
		// with kName "k1" and condition "" this counts every row of k1. Returns 0 if the query
		// fails or yields no row.
		String sql = "select count(id) from "+kName+" "+condition;
		try {
			cursor = readDatabase.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				rowCount = cursor.getInt(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return rowCount;
	}
	
	/**
	 * @param kName
	 * @param condition
	 * @param capacity
	 * @return
	 */
	public List<Integer> selectQuestionArray(String kName,String condition,int capacity) {
		// capacity only sizes the list up front and does not limit how many ids are read; a
		// failure partway returns the ids read so far.
		List<Integer> array = new ArrayList<Integer>(capacity);
		Cursor cursor = null;
		String sql = "select id from "+kName+" "+condition;
		try {
			cursor = readDatabase.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				array.add(cursor.getInt(0));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return array;
	}
	
	/**
	 * @param kName
	 * @return
	 */
	public Question selectQuestionById(String kName,int id) {
		Cursor cursor = null;
		// A fresh Question is returned even when no row matches, with its fields left at their
		// defaults.
		question = new Question();
		String sql = "select * from " + kName + " where id = " + id;
		try {
			cursor = readDatabase.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				// Columns are read by position 0 to 22, so the table's column order must match
				// these setters; the integers at 12, 13 and 15 become true for any value above 0.
				question.setId_0(cursor.getInt(0));
				question.setSubject_1(cursor.getString(1));
				question.setChapter_2(cursor.getString(2));
				question.setQuestion_3(cursor.getString(3));
				question.setAnswerA_4(cursor.getString(4));
				question.setAnswerB_5(cursor.getString(5));
				question.setAnswerC_6(cursor.getString(6));
				question.setAnswerD_7(cursor.getString(7));
				question.setAnswer_8(cursor.getString(8));
				question.setAnalysis_9(cursor.getString(9));
				question.setMyAnswer_10(cursor.getString(10));
				question.setScore_11(cursor.getInt(11));
				question.setCollection_12(cursor.getInt(12) > 0 ? true: false);
				question.setError_13(cursor.getInt(13) > 0 ? true : false);
				question.setClickAnswer_14(cursor.getString(14));
				question.setClickAnswer_15(cursor.getInt(15) > 0 ? true: false);
				question.setQuestionID_16(cursor.getString(16));
				question.setVideo_url_20(cursor.getString(20));
				question.setDiff_19(cursor.getInt(19));
				question.setSinaimg_18(cursor.getString(18));
				question.setMoretypes_17(cursor.getString(17));
				question.setRightCount_21(cursor.getInt(21));
				question.setErrorCount_22(cursor.getInt(22));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return question;
	}

	/**
	 * @param subject
	 * @return
	 */
	public List<Chapter> selectChapterArray(String subject) {
		List<Chapter> array = new ArrayList<Chapter>();
		Cursor cursor = null;
		question = new Question();
		String sql = "select * from chapter where subject = ?";
		try {
			// The subject is bound as a parameter, and columns 0 to 4 of each row map by position
			// to one Chapter.
			cursor = readDatabase.rawQuery(sql, new String[] { subject });
			while (cursor.moveToNext()) {
				Chapter chapter = new Chapter();
				chapter.setId_0(cursor.getInt(0));
				chapter.setSubject_1(cursor.getString(1));
				chapter.setIdStr_2(cursor.getString(2));
				chapter.setName_3(cursor.getString(3));
				chapter.setNums_4(cursor.getInt(4));
				array.add(chapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return array;
	}
	
	/**
	 * @param kName
	 * @param id
	 * @return
	 */
	public String selectAnswerById(String kName,int id){
		String answerStr = "";
		Cursor cursor = null;
		String sql = "select answer from " + kName + " where id = "+id;
		try {
			cursor = readDatabase.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				answerStr = cursor.getString(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		// Returns "" when no row matches; the answer is trimmed and lower-cased, so " AB " becomes
		// "ab".
		return answerStr.trim().toLowerCase();
	}

	/**
	 * @param id
	 * @return
	 */
	public MyCore selectMyCoreById(int id) {
		Cursor cursor = null;
		myCore = new MyCore();
		String sql = "select * from exam where id = " + id;
		try {
			cursor = readDatabase.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				myCore.setId_0(cursor.getInt(0));
				myCore.setSubject_1(cursor.getString(1));
				// Columns 2, 4 and 5 are read as text and parsed to int; a value that does not
				// parse throws, which is caught, leaving the later fields unset on the returned
				// MyCore.
				myCore.setCore_2(Integer.parseInt(cursor.getString(2)));
				myCore.setTime_3(cursor.getString(3));
				myCore.setRightNums_4(Integer.parseInt(cursor.getString(4)));
				myCore.setErrorNums_5(Integer.parseInt(cursor.getString(5)));
				myCore.setIdStr_6(cursor.getString(6));
				myCore.setClick_7(cursor.getString(7));
				myCore.setUseTime_8(cursor.getString(8));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return myCore;
	}
	/**
	 * @param table
	 * @param id
	 * @param col
	 * @param val
	 */
	public void update(String table,int id,String col,String val) {
		ContentValues values = new ContentValues();
		values.put(col, val);
		// The row is chosen by id alone, and val is passed to the column as a string.
		writeDatabase.update(table, values, "id = "+id, null);
	}
	
	public long insert(String table,ContentValues values) {
		// The call returns the new row id, or -1 if the insert fails.
		return writeDatabase.insert(table, null, values);
	}
	
	/**
	 * Deletes only from the exam table and returns the number of rows removed, 0 when no row has
	 * that id.
	 */
	public int delete(int id) {
		return writeDatabase.delete("exam", " id =" +id, null);
	}

/**
 * 给k4、k1表中的sinaimg加上随机4位前缀，k4的值先解码
 */
public void change() {
	Cursor cursor = null;
	try {
		// Each non-null sinaimg in k4 is decoded with Methods.decode, while in k1 it is kept as
		// is; each then gets a fresh prefix from temp() and is written back row by row, so a
		// second run adds a second prefix.
		cursor = readDatabase.rawQuery("select id,sinaimg from k4 where sinaimg is not null", null);
		while (cursor.moveToNext()) {
			int id = cursor.getInt(0);
			String s = Methods.decode(cursor.getString(1));
			update("k4", id, "sinaimg", temp()+s);
		}
		cursor = readDatabase.rawQuery("select id,sinaimg from k1 where sinaimg is not null", null);
		while (cursor.moveToNext()) {
			int id = cursor.getInt(0);
			String s = cursor.getString(1);
			update("k1", id, "sinaimg", temp()+s);
		}
	} catch (Exception e) {
		e.printStackTrace();
	} finally {
		if (cursor != null) cursor.close();
	}
}
/**
 * 生成4位随机字母
 * @return
 */
public String temp(){
	String s ="";
	// (int)(Math.random()*25) yields 0 to 24, so a and d fall in 'A' to 'Y' (65 to 89) and b and c
	// in 'a' to 'y' (97 to 121), giving four characters such as "KpqB".
	char a = (char) ((int)(Math.random()*25) + 65);
	char b = (char) ((int)(Math.random()*25) + 97);
	char c = (char) ((int)(Math.random()*25) + 97);
	char d = (char) ((int)(Math.random()*25) + 65);
	s +=a+""+b+""+c+""+d;
	if (s.length() != 4) {
		Log.v("123 -- > ", s);
	}
	Log.v("123", s);
	return s;
}
public List<String> selectThanks() {
	Cursor cursor = null;
	// (int)(Math.random()*9+12) picks an id from 12 to 20; the list holds idstr then name, or is
	// empty when that id has no row or the query fails.
	String sql = "select idstr,name from chapter where id = " + (int)(Math.random()*9+12);
	List<String> list = new ArrayList<String>();
	try {
		cursor = readDatabase.rawQuery(sql, null);
		if (cursor.moveToNext()) {
			list.add(cursor.getString(0));
			list.add(cursor.getString(1));
		}
	} catch (Exception e) {
		e.printStackTrace();
	} finally {
		if (cursor != null) cursor.close();
	}
	return list;
}

}
