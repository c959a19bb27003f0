/*
 * ExerciseActivity variant that sets exerciseType to 1002 before super.onCreate, then replaces
 * where afterwards.
 */
package com.callavel.cafuc.ui;

import android.os.Bundle;

public class EasyErrorActivity extends ExerciseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		exerciseType = 1002;
		super.onCreate(savedInstanceState);
		where = "where rate < 61 and isClickAnswer = 1 order by rate desc";
	}
}
