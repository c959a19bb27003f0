/*
 * Shows how many questions of subject k1 are flagged in the database for each of four chapters,
 * either as errors or as collected depending on an intent extra. onCreate picks the flag column
 * and the titles. Each onResume calls refreshCounts, so the counts are read again whenever the
 * screen returns to the front. refreshCounts builds one where clause per chapter, showChapterCount
 * queries it, hides empty rows and adds the rest to totalCount, and then the same clause is handed
 * to that chapter's click listener.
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

public class MyErrorQuestionActivity extends BaseActivity{
	@Bind(R.id.my_error_sizhao_questions)
	RelativeLayout my_error_sizhao_questions;
	@Bind(R.id.my_error_shangzhao_questions)
	RelativeLayout my_error_shangzhao_questions;
	@Bind(R.id.shangzhao_title)
	TextView shangzhao_title;
	@Bind(R.id.yibiao_txt)
	TextView yibiao_txt;
	@Bind(R.id.my_error_hangxian_questions)
	RelativeLayout my_error_hangxian_questions;
	@Bind(R.id.my_error_yibiao_questions)
	RelativeLayout my_error_yibiao_questions;
	@Bind(R.id.shangzhao_txt)
	TextView shangzhao_txt;
	@Bind(R.id.yibiao_title)
	TextView yibiao_title;
	@Bind(R.id.sizhao_txt)
	TextView sizhao_txt;
	@Bind(R.id.my_error_back_press)
	ImageView my_error_back_press;
	@Bind(R.id.all_txt)
	TextView all_txt;
	@Bind(R.id.all_title)
	TextView all_title;
	@Bind(R.id.hangxian_title)
	TextView hangxian_title;
	@Bind(R.id.sizhao_title)
	TextView sizhao_title;
	@Bind(R.id.hangxian_txt)
	TextView hangxian_txt;
	@Bind(R.id.my_error_title)
	TextView my_error_title;
	
	String subject = "";
	DatabaseSqlite database;
	String questionFilter = "";//我的错题还是我的收藏
	int exerciseMode = 0;          //考试或是练习模式
	/**
	 * Sum of the nonzero chapter counts from the latest refreshCounts; it is shown in all_txt.
	 */
	int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_error_question);
        
        // Binding has to follow setContentView so that the views it looks up exist.
        ButterKnife.bind(this); 
        database = new DatabaseSqlite(getApplicationContext());
		Intent intent = getIntent();
		exerciseMode = intent.getIntExtra("exerciseOrExam",1007);
		// A missing extra defaults to 1007, which gives isError; any value other than 1007, not
		// only 1008, selects isCollection.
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
		// Without this reset, each onResume would add the chapter counts on top of the previous
		// total.
		totalCount = 0;
		// With isError this is " where isError = 1 and chapter = ", and appending the int 3 gives
		// "... chapter = 3".
		String clause = " where "+questionFilter+" = 1 and chapter = ";
		showChapterCount("k1", clause +1, my_error_sizhao_questions, sizhao_txt);
		showChapterCount("k1", clause +2, my_error_shangzhao_questions, shangzhao_txt);
		showChapterCount("k1", clause +3, my_error_yibiao_questions, yibiao_txt);
		showChapterCount("k1", clause +4, my_error_hangxian_questions, hangxian_txt);
		all_txt.setText(totalCount+"");
		// Each listener receives the same clause string that produced its row's count, so a row
		// and its listener use the same filter.
		setChapterClickListeners(clause);
	}
	
	private void setChapterClickListeners(String clause) {
		my_error_back_press.setOnClickListener(new MyErrorQuestionBackListener(MyErrorQuestionActivity.this));
		my_error_sizhao_questions.setOnClickListener(new MyErrorQuestionExerciseListener(MyErrorQuestionActivity.this,"k1",clause+1));
		my_error_shangzhao_questions.setOnClickListener(new MyErrorQuestionExerciseListener(MyErrorQuestionActivity.this,"k1",clause+2));
		my_error_yibiao_questions.setOnClickListener(new MyErrorQuestionExerciseListener(MyErrorQuestionActivity.this,"k1",clause+3));
		my_error_hangxian_questions.setOnClickListener(new MyErrorQuestionExerciseListener(MyErrorQuestionActivity.this,"k1",clause+4));
	}
	
	// 显示章节个数
	private void showChapterCount(String subject, String clause,
			View layout, TextView txt) {
		// For example, counts of 3, 0, 2 and 5 for chapters 1 to 4 hide the second row and leave
		// totalCount at 10.
		int count = database.selectQuestionCount(subject, clause);
		if(count == 0)
			layout.setVisibility(View.GONE);
		else{
			// Setting VISIBLE explicitly brings back a row that an earlier refresh hid once it has
			// questions again.
			layout.setVisibility(View.VISIBLE);
			this.totalCount+=count;
			// The number is turned into a String because TextView.setText(int) would treat it as a
			// resource id.
			txt.setText(count+"");
		}
	}
}
