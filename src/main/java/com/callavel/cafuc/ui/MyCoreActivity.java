/*
 * Shows a subject's exam history: a list of exam ids read from the local database ten at a time,
 * and a line chart of the score returned by getCore_2 for the first ten loaded exams. onCreate
 * binds views and reads the subject. Every onResume clears the id list and offset and rebuilds the
 * list, chart and listeners, so returning to the screen reloads from the newest exam. loadExamPage
 * appends later pages to the examIds list that the adapter shares, and load-more, item clicks and
 * touches are handled by listener classes given this activity.
 */
package com.callavel.cafuc.ui;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callavel.cafuc.BaseActivity;
import com.callavel.cafuc.R;
import com.callavel.cafuc.Model.MyCore;
import com.callavel.cafuc.adapter.ListViewAdapter;
import com.callavel.cafuc.database.DatabaseSqlite;
import com.callavel.utils.xListview.FixListView;
import com.callavel.utils.xListview.XListView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

public class MyCoreActivity extends BaseActivity {
	@Bind(R.id.scrollview)
	ScrollView scrollview;
	@Bind(R.id.my_core_back_press)
	ImageView my_core_back_press;
	@Bind(R.id.chart)
	LineChartView chart;
	@Bind(R.id.xlv)
	XListView xListView;
	private LineChartData chartData;
	private boolean showPointColor;
	private boolean showAxisX = true;
	private boolean showAxisLabels = true;
	private boolean showLines = true;
	private boolean showPoints = true;
	private ValueShape pointShape = ValueShape.CIRCLE;

	private boolean filled = false;
	private boolean hasLabels = false;
	private boolean cubic = false;
	private boolean labelsOnlyForSelected = false;

	ListViewAdapter adapter;
	int offset = 0;
	private DatabaseSqlite database;
	private String query;
	private List<Integer> examIds;
	private MyCore currentCore;
	/**
	 * Holds the most recently created instance; it is assigned in onCreate.
	 */
	public static MyCoreActivity instatnce;
	String subject;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, since window features must be requested before content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mycore);
		ButterKnife.bind(this);
		instatnce=this;
		database=new DatabaseSqlite(getApplicationContext());
		// Null when the intent has no "subject" extra; String.valueOf then puts the text "null"
		// into the query.
		subject=getIntent().getStringExtra("subject");
	}
	@Override
	public void onResume() {
		super.onResume();
		// A fresh list and a zero offset on each resume keep pages from being appended twice when
		// the screen comes back to the foreground.
		examIds = new ArrayList<Integer>();
		offset = 0;
		initData();
	}



	
	/**
	 * The page must load first, because the list adapter and the chart both read examIds.
	 */
	protected void initData() {
		
		loadExamPage();
		setupListView();
		drawChart();
		bindEvents();

	}

	

	private void bindEvents() {
		xListView.setOnItemClickListener(new MyCoreItemClickListener(this));
		my_core_back_press.setOnClickListener(new MyCoreBackClickListener(this));
	}

	/**
	 * Returns 0 for an index past the loaded ids; for example, with 3 exams the chart points 4 to
	 * 10 sit at 0. Otherwise it reads that exam's record from the database and also keeps it in
	 * currentCore.
	 */
	private float getCoreScore(int examIndex) {
		float s = 0f;
		if (examIndex < examIds.size()) {
			int id = examIds.get(examIndex);
			currentCore = database.selectMyCoreById(id);
			s = currentCore.getCore_2();
		}
		return s;
	}

	private void setupListView() {
		//XListView 只开启上拉加载更多
		xListView.setPullLoadEnable(true);
        xListView.setPullRefreshEnable(false);
		xListView.setXListViewListener(new MyCoreLoadMoreListener(this));
		scrollview.setOnTouchListener(new MyCoreTouchListener(this));
		// The adapter gets the same list object that loadExamPage later appends to.
		adapter = new ListViewAdapter(examIds, MyCoreActivity.this);
		xListView.setAdapter(adapter);
		FixListView.fixListView(xListView, adapter);

	}

	/**
	 * Quotes the subject by doubling single quotes (O'x becomes 'O''x') and pages with SQLite's
	 * "limit offset,10". For example, after two full pages offset is 20 and the clause ends "limit
	 * 20,10". Returns how many ids came back, so a caller can tell when a page was empty.
	 */
	final int loadExamPage() {
		query = "where subject = '" + String.valueOf(subject).replace("'", "''") + "' order by id desc limit "
				+ offset + ",10";

		List<Integer> ids = database.selectQuestionArray("exam", query,
				10);
		//question 查询出的条数
		int loadedCount = ids.size();
		
		// An empty page leaves the list and the offset unchanged, so calling again issues the same
		// query; offset grows only by the rows actually returned.
		if (loadedCount > 0) {
			examIds.addAll(ids);
			offset += loadedCount;
		}
		//返回查询出的条数
		return loadedCount;
	}

	/**
	 * One line over one row of ten columns gives ten chart points at x = 1 to 10.
	 */
	private int lineCount = 1;
	private int rowCount = 1;
	private int columnCount = 10;
	/**
	 * Field initializers run in text order, so rowCount and columnCount above are already set when
	 * this array is sized; changing them later does not resize it.
	 */
	float[][] scores = new float[rowCount][columnCount];

	private void fillScores() {
		for (int r = 0; r < rowCount; ++r) {
			for (int c = 0; c < columnCount; ++c) {
				// Each cell makes its own database read by list index, and with the newest-first
				// order, index 0 is the latest exam.
				scores[r][c] = getCoreScore(c);
			}
		}
	}

	private void drawChart() {
		int color =getResources().getColor(R.color.main_background_color);
		fillScores();
		
		List<Line> lines = new ArrayList<Line>();
		for (int i = 0; i < lineCount; ++i) {

			List<PointValue> values = new ArrayList<PointValue>();
			for (int j = 0; j < columnCount; ++j) {
				values.add(new PointValue(j + 1, scores[i][j]));
			}

			Line line = new Line(values);
			line.setColor(color);
			line.setShape(pointShape);
			line.setCubic(cubic);
			line.setFilled(filled);
			line.setHasLabels(hasLabels);
			line.setHasLabelsOnlyForSelected(labelsOnlyForSelected);
			line.setHasLines(showLines);
			line.setHasPoints(showPoints);
			if (showPointColor) {
				line.setPointColor(color);
			}
			lines.add(line);
		}

		chartData = new LineChartData(lines);

		if (showAxisX) {
			Axis axisX = new Axis();
			Axis axisY = new Axis().setHasLines(true);
			if (showAxisLabels) {
				axisX.setName("最近10次考试成绩");
				axisY.setName("");
				axisX.setTextColor(color);
				axisY.setTextColor(color);
				axisY.setLineColor(color);
				axisX.setLineColor(color);
			}
			chartData.setAxisXBottom(axisX);
			chartData.setAxisYLeft(axisY);
		} else {
			chartData.setAxisXBottom(null);
			chartData.setAxisYLeft(null);
		}

		chartData.setBaseValue(Float.NEGATIVE_INFINITY);
		
		chart.setLineChartData(chartData);

	}
	
}
