/*
 * Shows study statistics for the subject given in the subject intent extra. onCreate binds the
 * views and opens the database. drawChart then counts the questions answered right, answered wrong
 * and never answered, and fills the text views through showStatistics. Finally it renders a
 * three-slice pie chart whose centre shows the unanswered share. The boolean fields are fixed
 * chart options read only by drawChart.
 */
package com.callavel.cafuc.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callavel.cafuc.BaseActivity;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * 学习统计界面
 * 
 */
public class StudyCountActivity extends BaseActivity {
	private String subject;
	private String whereClause;

	/**
	 * With hasLabels false the slices carry no labels, so the numbers appear only in the text
	 * views.
	 */
	private boolean hasLabels = false;
	private boolean hasLabelsOutside = false;
	private boolean hasCenterCircle = true;
	private boolean showCenterText1 = true;
	private boolean showCenterText2 = true;
	private boolean showSlicesSpacing = false;

	private boolean hasLabelsOnlySelected = false;

	@Bind(R.id.chart)
	PieChartView chart;

	@Bind(R.id.study_rate_nums)
	TextView study_rate_nums;

	@Bind(R.id.study_rate_rate)
	TextView study_rate_rate;

	@Bind(R.id.study_right_nums)
	TextView study_right_nums;

	@Bind(R.id.study_right_rate)
	TextView study_right_rate;

	@Bind(R.id.study_error_nums)
	TextView study_error_nums;

	@Bind(R.id.study_error_rate)
	TextView study_error_rate;

	@Bind(R.id.study_no_nums)
	TextView study_no_nums;

	@Bind(R.id.study_no_rate)
	TextView study_no_rate;

	@Bind(R.id.study_count_back_press)
	ImageView study_count_back_press;

	private PieChartData chartData;

	private ArrayList<Integer> rightCounts;

	private DatabaseSqlite database;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_study_count);
		ButterKnife.bind(this);
		database = new DatabaseSqlite(getApplicationContext());
		subject = getIntent().getStringExtra("subject");
		rightCounts = new ArrayList<Integer>();
		initViews();
	}

	protected void initViews() {
		// 绘制统计表
		drawChart();

		study_count_back_press.setOnClickListener(new StudyCountBackListener(StudyCountActivity.this));
	}

	/**
	 * 绘制统计表
	 * 
	 */
	private void drawChart() {

		// v holds the counts in the order right, wrong, unanswered. colors and showStatistics use
		// the same order.
		int v[] = new int[3];
		// 为正确题目数量赋值
		whereClause = "where isClickAnswer = 1 and isError = 0";
		v[0] = database.selectQuestionCount(subject, whereClause);
		Log.v("123", "v[0] :" + v[0]);
		// 为做错的题目数量赋值
		whereClause = "where isError = 1";
		v[1] = database.selectQuestionCount(subject, whereClause);
		Log.v("123", "v[1] :" + v[1]);
		// 获取总数量
		int totalNums = database.selectQuestionCount(subject, "");
		// 为未做的题目数量赋值
		v[2] = totalNums - v[0] - v[1];
		Log.v("123", "v[2] :" + v[2]);

		// The colours line up with v: green for right, red for wrong, orange for unanswered.
		int[] colors = new int[] { getResources().getColor(R.color.green),
				getResources().getColor(R.color.red),
				getResources().getColor(R.color.orange) };

		// 显示对应统计数值
		showStatistics(v, totalNums);

		int numValues = 3;
		List<SliceValue> values = new ArrayList<SliceValue>();
		for (int i = 0; i < numValues; ++i) {
			SliceValue sliceValue = new SliceValue(v[i], colors[i]);
			values.add(sliceValue);
		}

		chartData = new PieChartData(values);
		chartData.setHasLabels(hasLabels);
		chartData.setHasLabelsOnlyForSelected(hasLabelsOnlySelected);
		chartData.setHasLabelsOutside(hasLabelsOutside);
		chartData.setHasCenterCircle(hasCenterCircle);
		chartData.setValueLabelBackgroundEnabled(false);

		if (showSlicesSpacing) {
			chartData.setSlicesSpacing(24);
		}

		if (showCenterText1) {
			// Example: 350 of 500 unanswered gives 70.00, since the pattern always prints two
			// decimals.
			double rate = ((double) v[2]) / totalNums * 100;
			DecimalFormat df = new DecimalFormat("######0.00");
			chartData.setCenterText1(df.format(rate) + "%"); // 未做占比

			// Get font size from
			// dimens.xml and convert it to sp(library uses sp
			// values).
			chartData
					.setCenterText1FontSize(ChartUtils.px2sp(getResources()
							.getDisplayMetrics().scaledDensity, (int) getResources()
							.getDimension(R.dimen.pie_chart_text1_size)));
			chartData.setCenterText1Color(getResources().getColor(
					R.color.darker));
		}

		if (showCenterText2) {

			chartData.setCenterText2("未做占比"); // 未做占比

			chartData
					.setCenterText2FontSize(ChartUtils.px2sp(getResources()
							.getDisplayMetrics().scaledDensity, (int) getResources()
							.getDimension(R.dimen.pie_chart_text2_size)));
			chartData.setCenterText2Color(getResources().getColor(
					R.color.darker));
		}

		chart.setPieChartData(chartData);
	}

	/**
	 * 显示对应统计数值
	 * 
	 * @param v
	 *            正确、错误、未做的题目数量
	 * @param totalNums
	 *            总数量
	 */
	private void showStatistics(int[] v, int totalNums) {
		double rate = ((double) v[2]) / totalNums * 100;
		DecimalFormat df = new DecimalFormat("######0.00");
		// error
		study_error_nums.setText(v[1] + "");
		// Each share divides by the total. With v = {120, 30, 350} and 500 questions, the wrong
		// share is 6.00%.
		study_error_rate.setText(df.format((v[1] * 100.0) / totalNums) + "%");
		// no test
		study_no_nums.setText(v[2] + "");
		study_no_rate.setText(df.format((v[2] * 100.0) / totalNums) + "%");
		// right
		study_right_nums.setText(v[0] + "");
		study_right_rate.setText(df.format((v[0] * 100.0) / totalNums) + "%");
		// rate, 0 before any answer
		study_rate_nums.setText(v[0] + "/" + (v[0] + v[1]));
		study_rate_rate.setText(df.format(v[0] + v[1] == 0 ? 0 : (v[0] * 100.0) / (v[0] + v[1])) + "%");
	}

}
