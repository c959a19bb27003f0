/*
 * Counts the flagged questions of subject K4 for each of seven chapters and lets the user open a
 * chapter's list, in either error mode or collection mode. onCreate reads the exerciseOrExam extra
 * to choose the isError or isCollection column and, for 1008, changes the titles. Each onResume
 * calls refreshCounts, which builds a where clause for chapters 1 to 7. showChapterCount runs each
 * query against the database helper made in onCreate, hides empty rows and adds the other counts
 * to totalCount, and refreshCounts then writes the total and attaches listeners that carry the
 * same clauses.
 */
package com.callavel.cafuc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callavel.cafuc.BaseActivity;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;

public class MyErrorQuestionK4Activity extends BaseActivity {


	@Bind(R.id.sizhao_txt)
	TextView sizhao_txt;
	@Bind(R.id.my_error_all_questions)
	RelativeLayout my_error_all_questions;
	@Bind(R.id.chapter5_txt)
	TextView chapter5_txt;
	@Bind(R.id.my_error_yibiao_questions)
	RelativeLayout my_error_yibiao_questions;
	@Bind(R.id.my_error_chapter5_questions)
	RelativeLayout my_error_chapter5_questions;
	@Bind(R.id.chapter6_txt)
	TextView chapter6_txt;
	@Bind(R.id.my_error_chapter6_questions)
	RelativeLayout my_error_chapter6_questions;
	@Bind(R.id.chapter5_img)
	ImageView chapter5_img;
	@Bind(R.id.all_txt)
	TextView all_txt;
	@Bind(R.id.hangxian_img)
	ImageView hangxian_img;
	@Bind(R.id.yibiao_img)
	ImageView yibiao_img;
	@Bind(R.id.my_error_back_press)
	ImageView my_error_back_press;
	@Bind(R.id.my_error_hangxian_questions)
	RelativeLayout my_error_hangxian_questions;
	@Bind(R.id.yibiao_title)
	TextView yibiao_title;
	@Bind(R.id.chapter7_img)
	ImageView chapter7_img;
	@Bind(R.id.hangxian_title)
	TextView hangxian_title;
	@Bind(R.id.shangzhao_img)
	ImageView shangzhao_img;
	@Bind(R.id.yibiao_txt)
	TextView yibiao_txt;
	@Bind(R.id.all_img)
	ImageView all_img;
	@Bind(R.id.shangzhao_txt)
	TextView shangzhao_txt;
	@Bind(R.id.hangxian_txt)
	TextView hangxian_txt;
	@Bind(R.id.chapter6_title)
	TextView chapter6_title;
	@Bind(R.id.my_error_sizhao_questions)
	RelativeLayout my_error_sizhao_questions;
	@Bind(R.id.my_error_chapter7_questions)
	RelativeLayout my_error_chapter7_questions;
	@Bind(R.id.sizhao_img)
	ImageView sizhao_img;
	@Bind(R.id.my_error_title)
	TextView my_error_title;
	@Bind(R.id.chapter5_title)
	TextView chapter5_title;
	@Bind(R.id.shangzhao_title)
	TextView shangzhao_title;
	@Bind(R.id.chapter7_txt)
	TextView chapter7_txt;
	@Bind(R.id.my_error_shangzhao_questions)
	RelativeLayout my_error_shangzhao_questions;
	@Bind(R.id.sizhao_title)
	TextView sizhao_title;
	@Bind(R.id.chapter7_title)
	TextView chapter7_title;
	@Bind(R.id.all_title)
	TextView all_title;

	String subject = "";
	String questionFilter = "";//我的错题还是我的收藏
	int exerciseMode = 0;          //考试或是练习模式
	/**
	 * Running sum over the seven chapters; refreshCounts resets it and showChapterCount adds to
	 * it.
	 */
	int totalCount = 0;
	/**
	 * Built once in onCreate from the application context rather than the activity, and queried on
	 * every refresh.
	 */
	DatabaseSqlite database;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_error_question_k4);

		ButterKnife.bind(this);
		database = new DatabaseSqlite(getApplicationContext());
		Intent intent = getIntent();
		// With no extra the mode is 1007, so the filter is isError and the default titles stay.
		exerciseMode = intent.getIntExtra("exerciseOrExam",1007);
		questionFilter = exerciseMode == 1007 ? "isError" : "isCollection";
		subject = intent.getStringExtra("subject");
		if(exerciseMode == 1008){
			my_error_title.setText("我的收藏");
			all_title.setText("所有我收藏的题");
		}

	}



	@Override
	protected void onResume() {
		super.onResume();
		refreshCounts();
	}

	protected void refreshCounts(){
		// Without this reset the total would grow with every onResume.
		totalCount = 0;
		// In collection mode, appending 7 gives " where isCollection = 1 and chapter = 7".
		String clause = " where "+questionFilter+" = 1 and chapter = ";
		// The uppercase subject "K4" is passed both to the count query and to the listeners, so
		// the two filter the same rows.
		showChapterCount("K4", clause +1, my_error_sizhao_questions, sizhao_txt);
		showChapterCount("K4", clause +2, my_error_shangzhao_questions, shangzhao_txt);
		showChapterCount("K4", clause +3, my_error_yibiao_questions, yibiao_txt);
		showChapterCount("K4", clause +4, my_error_hangxian_questions, hangxian_txt);
		showChapterCount("K4", clause +5, my_error_chapter5_questions, chapter5_txt);
		showChapterCount("K4", clause +6, my_error_chapter6_questions, chapter6_txt);
		showChapterCount("K4", clause +7, my_error_chapter7_questions, chapter7_txt);
		// This is written even when every chapter is zero, so the screen shows "0" while all
		// chapter rows are hidden.
		all_txt.setText(totalCount+"");
		setChapterClickListeners(clause);
	}


	/**
	 * New listeners are attached on every refresh and replace the earlier ones, since a View holds
	 * a single click listener; each gets the activity, "K4" and its chapter's clause.
	 */
	private void setChapterClickListeners(String clause) {
		my_error_back_press.setOnClickListener(new MyErrorQuestionK4BackListener(MyErrorQuestionK4Activity.this));
		my_error_sizhao_questions.setOnClickListener(new MyErrorQuestionK4ExerciseListener(MyErrorQuestionK4Activity.this,"K4",clause+1));
		my_error_shangzhao_questions.setOnClickListener(new MyErrorQuestionK4ExerciseListener(MyErrorQuestionK4Activity.this,"K4",clause+2));
		my_error_yibiao_questions.setOnClickListener(new MyErrorQuestionK4ExerciseListener(MyErrorQuestionK4Activity.this,"K4",clause+3));
		my_error_hangxian_questions.setOnClickListener(new MyErrorQuestionK4ExerciseListener(MyErrorQuestionK4Activity.this,"K4",clause+4));

		my_error_hangxian_questions.setOnClickListener(new MyErrorQuestionK4ExerciseListener(MyErrorQuestionK4Activity.this,"K4",clause+4));
		my_error_chapter5_questions.setOnClickListener(new MyErrorQuestionK4ExerciseListener(MyErrorQuestionK4Activity.this,"K4",clause+5));
		my_error_chapter6_questions.setOnClickListener(new MyErrorQuestionK4ExerciseListener(MyErrorQuestionK4Activity.this,"K4",clause+6));
		my_error_chapter7_questions.setOnClickListener(new MyErrorQuestionK4ExerciseListener(MyErrorQuestionK4Activity.this,"K4",clause+7));
	}

	// 显示章节个数
	private void showChapterCount(String subject, String clause,
			View layout, TextView txt) {
		// For example, counts of 4, 0, 0, 1, 2, 0 and 6 hide the rows for chapters 2, 3 and 6 and
		// bring totalCount to 13.
		int count = database.selectQuestionCount(subject, clause);
		if(count == 0)
			layout.setVisibility(View.GONE);
		else{
			// VISIBLE is set explicitly so that a row hidden by an earlier refresh comes back once
			// it has questions again.
			layout.setVisibility(View.VISIBLE);
			this.totalCount+=count;
			// The number is turned into a String because TextView.setText(int) would treat it as a
			// resource id.
			txt.setText(count+"");
		}
	}

}
