/*
 * Chapter list screen: loads the layout, binds the back button, title and list, and fills the list
 * from ChapterListViewAdapter for the subject passed in the intent. Item clicks are handled by
 * ChapterExerciseItemClickListener, which holds this activity; startChapterExercise then opens
 * ExerciseActivity with the subject and a where clause for one chapter.
 */
package com.callavel.cafuc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callavel.cafuc.BaseActivity;
import com.callavel.cafuc.R;
import com.callavel.cafuc.adapter.ChapterListViewAdapter;
import com.callavel.cafuc.database.DatabaseSqlite;
import com.callavel.utils.xListview.FixListView;

/**章节练习界面*/
public class ChapterExerciseActivity extends BaseActivity{
	@Bind(R.id.my_core_title)
	TextView my_core_title;
	@Bind(R.id.chapter_back_press)
	ImageView chapter_back_press;
	@Bind(R.id.chapter_listview)
	ListView chapter_listview;
	private String subject;
	private DatabaseSqlite database;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	 	// Requesting a window feature has to happen before setContentView, or the framework
	 	// throws.
	 	requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_chapter_exercise);
		ButterKnife.bind(this);
		database = new DatabaseSqlite(getApplicationContext());
		// Null when the starting intent carries no "subject" extra; that value then goes to the
		// adapter and on to ExerciseActivity.
		subject = getIntent().getStringExtra("subject");
		initViews();
	}
	/**初始化相关控件*/
	protected void initViews(){
		chapter_back_press.setOnClickListener(new ChapterExerciseBackListener(this));
		ChapterListViewAdapter adapter = new ChapterListViewAdapter(subject,this);
		chapter_listview.setAdapter(adapter);
		// Passes the list and its adapter to FixListView.fixListView straight after setAdapter,
		// once the adapter is set.
		FixListView.fixListView(chapter_listview, adapter);
		chapter_listview.setOnItemClickListener(new ChapterExerciseItemClickListener(this));
	}
	/**启动章节练习子界面
	 * @param chapter*/
	protected void startChapterExercise(String chapter){
		// For chapter "3" this gives " where chapter = '3'", handed as text to ExerciseActivity
		// under the "where" key.
		String where = " where chapter = '" + chapter + "'";
		Intent intent = new Intent(ChapterExerciseActivity.this,ExerciseActivity.class);
		intent.putExtra("exerciseOrExam", 1001);
		intent.putExtra("subject", subject);
		intent.putExtra("where", where);
		startActivity(intent);
	}
}
