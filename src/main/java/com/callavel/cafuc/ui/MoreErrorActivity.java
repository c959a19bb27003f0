/*
 * An exercise screen set to type 1002 whose question filter keeps rows with an error count above
 * 3, most errors first.
 */
package com.callavel.cafuc.ui;

import android.os.Bundle;

public class MoreErrorActivity extends ExerciseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		exerciseType=1002;
		super.onCreate(savedInstanceState);
		where = "where error > 3 order by error desc";  
	}
}
