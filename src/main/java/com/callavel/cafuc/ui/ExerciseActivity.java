/*
 * Shows one subject's questions as swipeable pages and keeps per-question answer state,
 * right/wrong counts and ads around them. onCreate reads the subject, exercise type and filter
 * from the intent and builds a preference key from them. onStart then loads the question count,
 * the stored question id and the ordered id list from the database. Each onResume rebuilds the
 * start position, one ExerciseFragment per id, the pager and the click listeners. getQuestion and
 * the adapter share index_questtion: the first few getQuestion calls fill the pages around the
 * start position, after which the adapter's position drives it.
 */
package com.callavel.cafuc.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.kyview.AdViewTargeting;
import com.kyview.screen.interstitial.AdInstlManager;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.callavel.cafuc.Model.Question;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;
import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;

import ijk.mno.xyz.st.SpotManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExerciseActivity extends com.callavel.cafuc.BaseActivity implements ExerciseFragment.MyListener {

	/**
	 * Static handle to the running activity; showInterstitialAd passes it to the AdView manager.
	 */
	public static ExerciseActivity instatnce=null;
	@Bind(R.id.exercise_analysis)
	public TextView exercise_analysis;
	public SharedPreferences preference;
	public SharedPreferences.Editor editor;
	@Bind(R.id.exercise_collection)
	public TextView exercise_collection;
	@Bind(R.id.exercise_progress)
	public TextView exercise_progress;
	@Bind(R.id.exercise_tiaozhuan)
	TextView exercise_tiaozhuan;

	@Bind(R.id.exercise_back_press)
	ImageView exercise_back_press;
	@Bind(R.id.exercise_rate)
	TextView exercise_rate;
	@Bind(R.id.exercise_right)
	TextView exercise_right;
	@Bind(R.id.exercise_error)
	TextView exercise_error;
	@Bind(R.id.exercise_closed_ad)
	TextView exercise_closed_ad;
	@Bind(R.id.vp)
	ViewPager mViewPager;
	public int doQuestions=0;
	public boolean isDo=false;
	/**
	 * Chosen option per question, indexed by position in questionArray.
	 */
	public int clickArray[];
	public boolean isShowAnswerArray[];
	static ArrayList<Fragment> fragments;
	private ViewPagerAdapter viewPagerAdapter;
	private ViewGroup bannerContainer;

	public int index_questtion = 0;
	public boolean isStarted = false;
	protected TiaoZhuanPopupWindow tiaoZhuanWindow;

	String preferenceKey = "TAG_CURRENT_ID";
	public int questionCurrent = 0;
	public int questionCurrentID = 0;
	public int questionCount = 1;
	protected DatabaseSqlite database = null;
	public String subject = null;
	protected int exerciseType = 0;
	public List<Integer> questionArray = null;
	public Question currentQuestion = null;
	public String where = "";
	/**
	 * Always prints at least one integer digit and exactly one decimal, e.g. 66.666 becomes
	 * "66.7".
	 */
	DecimalFormat rateFormat = new DecimalFormat("######0.0");
	public Handler handler = new ExerciseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_exercise);
		ButterKnife.bind(this);
		instatnce=this;
		/** 初始化条形广告 */
		if (Var.isShowAd) {
			Methods me = new Methods();
			bannerContainer = (ViewGroup) this.findViewById(R.id.adLayout);
			me.initBanner(bannerContainer, this);
		}

		database = new DatabaseSqlite(this.getApplicationContext());
		preference = this.getSharedPreferences("cafuc_db", Context.MODE_PRIVATE);
		editor = preference.edit();

		Intent intent = this.getIntent();
		subject = intent.getStringExtra("subject");
		// When the extra is absent, 1001 is used; that type selects the binary-search path in
		// clickAnswerOption and showAnswerLayout.
		this.exerciseType = intent.getIntExtra("exerciseOrExam", 1001);
		this.where = intent.getStringExtra("where");

		// Replacing null with "" keeps the text "null" out of the preference key built next.
		if (where == null) {
			where = "";
		}

		// For example, type 1001, subject "k1" and where "" give "TAG_CURRENT_ID1001k1", so each
		// mode and filter keeps its own position.
		preferenceKey = preferenceKey + exerciseType + subject + where;

		if (Var.is_instl_start && Var.is_youmi_instl_enabled) {
			SpotManager.getInstance( this ).showSpotAds( this );
			DisplayToast("请您认真作答，开启驾考之旅吧~~");
		}

		initAdView();

	}


	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs before onResume, so initExercise always sees lists loaded here. When
		// nothing has been saved, the stored id defaults to 1.
		questionCount = database.selectQuestionCount(subject, where);

		questionCurrentID = preference.getInt(preferenceKey, 1);
		questionArray = database.selectQuestionArray(subject, where, questionCount);
	}

	@Override
	protected void onResume() {
		super.onResume();
		initExercise();
	}
	protected void initExercise() {

		// Restarting the count makes getQuestion replay its start sequence for the newly built
		// fragments.
		questionLoadCount=0;

		if(this.questionArray.size()>0) {
			this.initQuestionData();
			this.initViewPager();
			this.setClickListeners();
		}

	}

	private void setClickListeners() {
		this.exercise_analysis.setOnClickListener(new AnalysisClickListener(this));
		exercise_collection.setOnClickListener(new CollectionClickListener(this));
		exercise_back_press.setOnClickListener(new BackClickListener(this));

		exercise_tiaozhuan.setOnClickListener(new JumpClickListener(this));

		exercise_closed_ad.setOnClickListener(new ClosedAdClickListener(this));
	}

	private void initQuestionData() {



		// Type 1002 shuffles the ids and starts at the first one, and type 1009 also starts at the
		// first. Every other type looks up the stored id in the list, which indexOfQuestion
		// expects to be sorted.
		if (this.exerciseType == 1002) {
			Collections.shuffle(this.questionArray);
			questionCurrentID = questionArray.get(0);
			questionCurrent = 0;
		} else if( this.exerciseType == 1009) {
			questionCurrentID = questionArray.get(0);
			questionCurrent = 0;
		} else {

			questionCurrent = this.indexOfQuestion(questionArray, questionCurrentID + 1114);

		}

		this.clickArray = new int[this.questionCount];
		this.isShowAnswerArray=new boolean[this.questionCount];

		this.index_questtion = questionCurrent;



		// One fragment per id, so the pager's page count equals questionArray.size().
		fragments = new ArrayList<Fragment>(this.questionCount);

		for(int index=0;index< questionArray.size();index++) {
			ExerciseFragment fragment=new ExerciseFragment();

			fragments.add(fragment);
		}
		if(this.questionArray.size()>0) {
			Question q = database.selectQuestionById(subject, this.questionArray.get(questionCurrent));

			// Counts and collection icon are taken from the question the pager opens at.
			this.changeRate(q.getRightCount_21(), q.getErrorCount_22(), q.getId_0());
			if (q.isCollection_12()) {
				Drawable drawableTop = getResources().getDrawable(
						R.drawable.exercise_title_icon_selected_collection);
				drawableTop
						.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
				exercise_collection.setCompoundDrawables(null,
						drawableTop, null, null);
			}
		}
		// The int sum is done first, so index 4 with 100 questions shows "5/100".
		exercise_progress.setText(this.index_questtion + 1 + "/"
				+ this.questionCount);
	}


	// Binary search for the id in the sorted list; 0 when it is not there.
	private int indexOfQuestion(List<Integer> questions,int id) {
		// Example: with ids [10,20,30,40,50] and id 40, the midpoint is 2 (30), so the start moves
		// to 3. The next midpoint is 3, which matches.
		int kaishi =0;
		int jieshu =questions.size()-1;
		while(kaishi<=jieshu) {
			int zhongjian =(kaishi+jieshu)/2;
			if(id==questions.get(zhongjian)) {
				return zhongjian;
			} else if(id<questions.get(zhongjian)) {
				jieshu = zhongjian -1;
			} else if(id>questions.get(zhongjian)) {
				kaishi = zhongjian+1;
			}
		}
		return  0;
	}
	
	private void initViewPager() {

		viewPagerAdapter = new ViewPagerAdapter(this, getSupportFragmentManager());
		mViewPager.setAdapter(viewPagerAdapter);
		// The jump to the start page is made before PageChangeListener is attached, so that
		// listener is not told about it.
		mViewPager.setCurrentItem(this.questionCurrent);
		mViewPager.setOnPageChangeListener(new PageChangeListener(this));
	}


	int questionLoadCount=0;
	@Override
	public Question getQuestion() {
		if(!isStarted) {
			if(this.questionCurrent==0) {
				if(questionLoadCount==0) {
					index_questtion=0;
				}
				else {
					index_questtion=1;
					isStarted=true;
				}
			} else if(this.questionCurrent==(this.questionArray.size()-1)) {
				if(questionLoadCount==0) {
					index_questtion=(this.questionArray.size()-1);
				}
				else {
					index_questtion=(this.questionArray.size()-2);
					isStarted=true;
				}
			}else {
				if(questionLoadCount ==0) {
					index_questtion = this.questionCurrent;
				}else if(questionLoadCount ==1) {
					index_questtion = (this.questionCurrent - 1);
				}else {
					index_questtion = (this.questionCurrent + 1);
					isStarted=true;
				}
			}

			questionLoadCount++;
		}
		if(this.index_questtion>=this.questionArray.size()) {
			this.index_questtion=this.questionArray.size()-1;
		}
		return database.selectQuestionById(subject, this.questionArray.get(index_questtion++));
	}
	@Override
	public void clickAnswerOption(int id, int option) {
		int index=0;
		if(this.exerciseType!=1001) {

			for(index=0;index<this.questionArray.size();index++) {
				if(this.questionArray.get(index)==id) {
					break;
				}
			}
			if(index>=this.questionArray.size()) {
				index=0;
			}
		}else {
			index=this.indexOfQuestion(questionArray, id);
		}
		this.clickArray[index]=option;
	}
	public void changeCollectionState(int position) {

		// A fragment whose question is still null leaves the icon unchanged. setCompoundDrawables
		// draws using the drawable's own bounds, so setBounds must come first.
		ExerciseFragment fragment=(ExerciseFragment)fragments.get(position);
		if(fragment.question !=null) {

			Drawable drawableTop = null;
			if (fragment.question.isCollection_12()) {
				drawableTop = getResources().getDrawable(
						R.drawable.exercise_title_icon_selected_collection);
			} else {
				drawableTop =getResources().getDrawable(
						R.drawable.exercise_title_icon_collection_selector);
			}
			drawableTop
					.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
			exercise_collection.setCompoundDrawables(null,
					drawableTop, null, null);
		}
	}
	@Override
	public void showAnswerLayout(int id) {
		int index=0;
		if(this.exerciseType!=1001) {

			for(index=0;index<this.questionArray.size();index++) {
				if(this.questionArray.get(index)==id) {
					break;
				}
			}
			if(index>=this.questionArray.size()) {
				index=0;
			}
		}else {
			index=this.indexOfQuestion(questionArray, id);
		}

		this.isShowAnswerArray[index]=true;

	}
	@Override
	public void showNextQuestion() {
		// Moves one page past questionCurrent, not past the page now on screen.
		mViewPager.setCurrentItem(this.questionCurrent + 1);
	}
	@Override
	public void showCollectionImg(int id) {

	}



	/**
	 * Stores the rate as a truncated whole percent and shows one decimal. With right 2 and error
	 * 1, 66 is stored and "66.7 %" is shown. With no answers, the rate is neither stored nor
	 * changed.
	 */
	public void changeRate(int right,int error,int id){
		this.exercise_right.setText("对："+right+"次");
		this.exercise_error.setText("错："+error+"次");

		if(right+error>0){
			database.update(subject,id,"rate",((int) (((double)(right))/(double)(right+error)*100))+"");

			this.exercise_rate.setText("正确率："+rateFormat.format(((double)(right))/(double)(right+error)*100)+" %");
		}

		Log.v("125","doQuestions:"+doQuestions+"questionArray.size() :"+questionArray.size());
		// The threshold is 30 unless the online parameter "exercise_do_nums" supplies a value.
		int doQuestionsNum=30;
		String doQuestionsNumStr = OnlineConfigAgent.getInstance().getConfigParams(this, "exercise_do_nums");
		if (doQuestionsNumStr != null && doQuestionsNumStr.length() > 0) {
			doQuestionsNum = Integer.parseInt(doQuestionsNumStr);
		}

		// When start interstitials are off, an ad is due once doQuestions reaches the threshold,
		// or once it reaches size-1 for lists longer than one. When they are on, an ad is due only
		// when doQuestions equals exactly twice the threshold, e.g. 60 for 30.
		if(!Var.is_instl_start || doQuestions==doQuestionsNum*2){
			if(doQuestions>=doQuestionsNum){
				showInterstitialAd();
			}
			else {
				if(questionArray.size()>1){
					if(questionArray.size()-1<=doQuestions){
						showInterstitialAd();
					}
				}
			}

		}
	}

	private void showInterstitialAd() {
		// Resets the counter first, so the checks in changeRate start over after every ad attempt.
		doQuestions=0;
		String str = OnlineConfigAgent.getInstance().getConfigParams(this, "thank_user_str");
		if (str != null && str.length() > 0) {
			Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
		}
		// The AdView path shows the ad only when it is flagged ready and a manager exists.
		// Otherwise it records that a request was made and asks for a new ad. The Youmi spot ad is
		// used only when AdView interstitials are disabled.
		if(Var.is_adview_instl_enabled){
			if(isAdViewReady&&adInstlManager!=null){
				adInstlManager.showInstal(instatnce);
			}else {
				isAdViewRequested=true;
				adInstlManager.requestAd();
			}
		}else {

			if(Var.is_youmi_instl_enabled){
				this.showSpotAd();
			}
		}

	}

	static AdInstlManager adInstlManager;

	final void  initAdView(){
		// The targeting modes are set before the manager is built, and an ad is requested at once
		// so one may be ready before showInterstitialAd runs.
		AdViewTargeting.setInstlSwitcherMode(AdViewTargeting.InstlSwitcher.CANCLOSED);
		AdViewTargeting.setInstlDisplayMode(AdViewTargeting.InstlDisplayMode.DIALOG_MODE);
		AdViewTargeting.setAdChinaView(1);
		adInstlManager=new AdInstlManager(this, com.callavel.cafuc.pub.Constant.SDK_KEY_INSTAL);
		adInstlManager.setAdInstlInterface(new AdInstlListener(this));
		adInstlManager.requestAd();

	}

	  protected  boolean isAdViewReady=false;
	  protected  boolean isAdViewRequested=false;

	private void showSpotAd(){
		//开发者可以直接调用以下代码展示插屏广告，并注册一个回调接口。
		SpotManager.getInstance( this )
				.showSpotAds( this, new SpotAdListener( this ));
	}

	public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
		final ExerciseActivity activity;

		public ViewPagerAdapter(ExerciseActivity activity, FragmentManager fm) {
			super(fm);
			this.activity = activity;
		}

		/**
		 * 不重写此方法,notifyDataSetChanged()不起作用
		 */
		@Override
		public int getItemPosition(Object object) {
			return PagerAdapter.POSITION_NONE;
		}

		@Override public Fragment getItem(int position) {
			// After the start sequence, the next getQuestion call reads the question at the page
			// the pager is creating.
			if(activity.isStarted) {
				activity.index_questtion = position;
			}
			return ExerciseActivity.fragments.get(position);
		}

		@Override public int getCount() {
			// Reads the static list that initQuestionData rebuilds on each resume.
			return  ExerciseActivity.fragments.size();
		}
	}
}
