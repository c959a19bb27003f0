/*
 * Runs a timed mock exam. onCreate reads the subject, type and range from the intent, loads and
 * shuffles that subject's question ids, keeps the first 100, and then builds one ExamFragment per
 * slot in a ViewPager and starts the countdown. The fragments call back through
 * ExamFragment.MyListener: getQuestion hands out questions in page order, clickAnswerOption
 * records each chosen option in clickArray, and the error and result callbacks show toasts,
 * dialogs and interstitial ads. Submitting writes one exam-table row with the ids and clicks
 * joined by '#', then builds the result dialog. The static instatnce, fragments and clickArray are
 * shared with the listener and fragment classes.
 */
package com.callavel.cafuc.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.kyview.AdViewTargeting;
import com.kyview.AdViewTargeting.InstlDisplayMode;
import com.kyview.AdViewTargeting.InstlSwitcher;
import com.kyview.screen.interstitial.AdInstlManager;
import com.callavel.cafuc.BaseActivity;
import com.callavel.cafuc.R;
import com.callavel.cafuc.Model.Question;
import com.callavel.cafuc.database.DatabaseSqlite;
import com.callavel.cafuc.pub.Constant;
import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;
import com.callavel.utils.tools.AlertKaoShiDialog;
import com.callavel.utils.tools.MyDialog;

import ijk.mno.xyz.st.SpotManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** 模拟考试
 */
public class ExamActivity extends BaseActivity implements ExamFragment.MyListener {

    @Bind(R.id.exam_time)
    TextView exam_time;

    @Bind(R.id.exam_tiaozhuan)
    TextView exam_tiaozhuan;
    @Bind(R.id.exam_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.exam_closed_ad)
    TextView exam_closed_ad;
    @Bind(R.id.exam_collection)
    public TextView exam_collection;
    @Bind(R.id.exam_submit)
    TextView exam_submit;
    @Bind(R.id.exam_progress)
    public TextView exam_progress;
    @Bind(R.id.exam_error)
    TextView exam_error;
    @Bind(R.id.exam_right)
    TextView exam_right;
    // 返回按钮
    @Bind(R.id.exam_back_press)
    ImageView exam_back_press;
    /**
     * Set in onCreate; the dialogs and restartExam use it as their Context, so it points at the
     * most recently created exam screen.
     */
    public static ExamActivity instatnce = null;
    public SharedPreferences.Editor editor;
    public SharedPreferences preference;
    protected TiaoZhuanPopupWindow jumpPopup; // 跳转弹窗
    /**
     * When true, showResult shows adInstlSecondary at once instead of choosing between the two ad
     * managers.
     */
    protected boolean hasInstlAd; // 是否有插页广告
    /**
     * Read by onBackPressed; only submitExam sets it, after which back leaves without the
     * confirmation dialog.
     */
    private boolean submitted = false;
    Handler uiHandler = new Handler();
    /**
     * Posted on uiHandler by initExam with a 10 ms delay.
     */
    CountdownTimerRunnable timerRunnable = new CountdownTimerRunnable(this);
    /**
     * remainingTime and totalTime both start at 45 minutes in milliseconds; the countdown takes
     * remainingTime down, and saveExamRecord records totalTime - remainingTime as use_time.
     */
    protected long remainingTime = 45 * 60 * 1000;
    protected long totalTime = 45 * 60 * 1000;
    public int rightNums = 0; // 答对的题目数量
    public int errorNums = 0; // 答错的题目数量
    /**
     * getQuestion reads it and post-increments it; once isStarted is true, the adapter's getItem
     * overwrites it with the page being created.
     */
    public int index_questtion = 0; // 当前显示的题目
    public boolean isStarted = false; // 以前是否到达过这道题
    /**
     * onCreate appends examType, subject and where; for example 1001, "A" and "" give
     * "TAG_CURRENT_ID1001A".
     */
    private String currentIdTag = "TAG_CURRENT_ID"; // 保存上次选择的参数
    public int questionCurrent = 0; // 题目的位置
    /**
     * Replaced in onCreate, first by the database count and then by the fixed value 100.
     */
    public int questionCount = 1; // 题目的数量
    protected DatabaseSqlite database = null; // 数据库
    public String subject = null; // 科目
    private int examType = 0;
    /**
     * 题目序列
     */
    public List<Integer> questionArray = null;
    /**
     * 当前题目
     */
    public Question currentQuestion = null;
    /**
     * 题目的范围
     */
    public String where = "";
    /**
     * initViewPageAdapter加了2遍，因此getQuestion里面应根据判断是否是2，来判断最初的位置，并且isStarted设true！
     */
    int questionFetchCount = 0;
    /**
     * 答题数量
     */
    protected int totalQuestionLimit = 100;

    /**
     * 用户出现的错误数量
     */
    protected int errorLimit = 11;
    /**
     * 点击的数组，用来做交卷用
     */
    public static int[] clickArray;

    /**
     * Built with this activity, so the handler's messages can act on the exam screen.
     */
    public Handler handler = new ExamHandler(this);

    // 横幅广告的容器
    private ViewGroup bannerContainer;
    // 答错时使用的插页广告
    AdInstlManager adInstlPrimary;
    // 交卷时使用的插页广告
    AdInstlManager adInstlSecondary;
    /**
     * When true, the next wrong-answer callback shows adInstlPrimary and clears the flag;
     * showResult also prefers adInstlPrimary while this is true and that ad is not already spread.
     */
    protected boolean useFirstAd = false;
    // 交卷时的插页广告等待展示
    boolean pendingResultAd = false;
    // 答错时的插页广告等待展示
    boolean pendingErrorAd = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView adds content, and
        // ButterKnife.bind needs the layout in place to find the @Bind views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_exam);
        ButterKnife.bind(this);
        instatnce = this;
        // The banner is always set up when ads are on; the primary interstitial is only created
        // when the AdView interstitial switch is also on, otherwise adInstlPrimary stays null.
        if (Var.isShowAd) {
            Methods method = new Methods();
            bannerContainer = (ViewGroup) findViewById(R.id.exam_bannerLayout);
            method.initBanner(bannerContainer, instatnce);
            if (Var.is_adview_instl_enabled) {
                initAdViewInstl();
            }
        }
        database = new DatabaseSqlite(getApplicationContext());
        preference = getSharedPreferences("cafuc_db", Context.MODE_PRIVATE);
        editor = preference.edit();
        Intent intent = getIntent();
        subject = intent.getStringExtra("subject");
        // Falls back to 1001 when the caller passed no type.
        examType = intent.getIntExtra("exerciseOrExam", 1001);
        where = intent.getStringExtra("where");
        // Turning null into "" keeps the later concatenation into currentIdTag and the database
        // range queries free of a null range.
        if (where == null) {
            where = "";
        }
        currentIdTag += examType + subject + where;
        // The full count sizes the id query, so every matching id is fetched before the shuffle.
        questionCount = database.selectQuestionCount(subject, where);
        // 为保证每次进入考试活动时，题的顺序不一样，随意打乱题的顺序
        questionArray = database.selectQuestionArray(subject, where, questionCount);
        Collections.shuffle(questionArray);// 打乱题号数组
        this.questionCurrent = 0;
        // The exam always uses 100 questions, so the range has to contain at least 100 ids; with
        // fewer, the subList call below throws IndexOutOfBoundsException. The subList is a view
        // over the shuffled list.
        questionCount = 100;
        // 截取题号数组
        questionArray = questionArray.subList(0, questionCount);

        // Runs before initExam, so a subclass can change fields such as the limits or the range
        // before the pager, clickArray and timer are set up.
        initSubclass();
        initExam();
    }




    /**
     * 留给子类重写
     */
    protected void initSubclass() {

    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * 重写返回方法，使其返回仅仅是一个小的界面
     */
    @Override
    public void onBackPressed() {
        // Before submitting, back opens the confirmation dialog (MyDialog shows itself when it is
        // built); after submitting it closes directly.
        if (false == submitted) {
            MyDialog dialog = new MyDialog(ExamActivity.instatnce);
            dialog.setTitle("还未交卷,确定离开吗？");
            dialog.setPosBtnOnClickListener(new LeaveConfirmClickListener(this));

        } else {
            super.onBackPressed();
        }

    }

    /**
     * 直接执行父类的返回操作
     */
    void callSuperOnBackPressed() {
        // The listener classes call this to leave; calling onBackPressed instead would see
        // submitted still false and open the confirmation dialog again.
        super.onBackPressed();
    }

    /**
     * 确认离开时执行返回
     */
    private static class Activity_Dialog_OnClickListener implements MyDialog.PositiveButtonClickListener {

        final ExamActivity examActivity;

        public Activity_Dialog_OnClickListener(ExamActivity activity) {
            this.examActivity = activity;
        }

        @Override
        public void onClick(Dialog dialog, boolean which) {
            // which is true only for the positive button, so any other click leaves the exam
            // screen open.
            if (which) {
                examActivity.callSuperOnBackPressed();
            }
        }
    }

    /**
     * Answered questions are counted as rightNums + errorNums. For example, 60 right and 15 wrong
     * with a limit of 100 gives a "25 left" confirmation whose positive button submits; once all
     * 100 are answered, the exam is submitted with no dialog.
     */
    void confirmSubmit() {
        if (rightNums + errorNums < totalQuestionLimit) {

            int unAnswerQuestionCount = totalQuestionLimit - rightNums - errorNums;
            MyDialog dialog = new MyDialog(ExamActivity.instatnce);
            dialog.setTitle("还有" + unAnswerQuestionCount + "题未做,确定交卷吗？");
            dialog.setTitleSize(16);
            dialog.setPosBtnOnClickListener(new SubmitConfirmClickListener(this));
            dialog.show();
        } else {
            this.submitExam();
        }
    }

    /**
     * 交卷对话框点击事件
     */
    private static class Dialog_OnClickListener implements MyDialog.PositiveButtonClickListener {

        final ExamActivity examActivity;

        public Dialog_OnClickListener(ExamActivity activity) {
            this.examActivity = activity;
        }

        @Override
        public void onClick(Dialog dialog, boolean which) {
            // Submits only on the positive button; a negative click leaves the exam running.
            if (which) {
                examActivity.submitExam();
            }
        }
    }

    /**
     * 获得题目答对的数量,子类可重写
     *
     * @return
     */
    protected int getRightNums() {
        // Its value is stored in the record's core column, while the right column always takes
        // rightNums, so an override changes only the score.
        return rightNums;
    }

    /**
     * 保存到exam表，表示模拟考试或巩固本次的结果
     *
     * @return
     */
    private long saveExamRecord() {
        // The timestamp has minute precision. use_time is the elapsed time (totalTime -
        // remainingTime), so with 30 minutes left, 900000 ms are converted. The return value is
        // the row id that database.insert gives, which submitExam passes on to the result dialog.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String current_date = sdf.format(new Date());
        ContentValues values = new ContentValues();
        values.put("time", current_date);
        values.put("subject", subject);
        values.put("core", getRightNums());
        values.put("right", rightNums);
        values.put("error", errorNums);
        values.put("use_time", Methods.longTime2Min(totalTime - remainingTime));
        values.put("id_str", buildIdString());
        values.put("click_str", buildClickString());
        return database.insert("exam", values);

    }

    /**
     * 组装 click字符串
     *
     * @return
     */
    private String buildClickString() {
        // Joins the options in questionArray order with '#'. For example {1, 0, 3} gives "1#0#3",
        // where 0 marks a question that was never answered. The array must not be empty, because
        // the last element is read as index len - 1.
        StringBuffer sb = new StringBuffer();
        int len = clickArray.length;
        for (int i = 0; i < len - 1; i++) {
            sb.append(clickArray[i] + "#");
        }
        sb.append(clickArray[len - 1]);

        return sb.toString();
    }

    /**
     * 组装 id字符串，用#分割
     *
     * @return
     */
    private String buildIdString() {
        // Uses the same '#' format and order as the click string, so the nth id pairs with the nth
        // click when the record is read back. For example [12, 7, 40] gives "12#7#40".
        StringBuffer sb = new StringBuffer();
        int len = questionArray.size();
        for (int i = 0; i < len - 1; i++) {
            sb.append(questionArray.get(i) + "#");
        }
        sb.append(questionArray.get(len - 1));
        return sb.toString();
    }

    /**
     * 初始化考试
     */
    protected void initExam() {
        // The pager and fragments exist before the listeners are attached, and the countdown
        // starts 10 ms later on the UI thread.
        initViewPager();
        setClickListeners();
        uiHandler.postDelayed(timerRunnable, 10L);
    }

    /**
     * 设置监听器
     */
    private void setClickListeners() {
        // Each listener gets this activity, so the click handlers can call back into it.
        this.exam_collection.setOnClickListener(new CollectionToggleListener(this));
        this.exam_back_press.setOnClickListener(new FinishClickListener(this));
        this.exam_tiaozhuan.setOnClickListener(new JumpPopupClickListener(this));
        this.exam_submit.setOnClickListener(new ExamSubmitClickListener(this));
        this.exam_closed_ad.setOnClickListener(new OpenYoumiClickListener(this));
    }


    /**
     * 每道题对应的Fragment
     */
    static ArrayList<Fragment> fragments;
    /***
     * ViewPageAdapter
     */
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * ViewPageAdapter适配器
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Serves the prebuilt static fragments list. getItem does not create fragments, so the
         * page count is always fragments.size().
         */
        final ExamActivity examActivity;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            this.examActivity = ExamActivity.this;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever the data is
            // refreshed, so the pages are recreated instead of being kept.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int pos) {
            // Before isStarted, getQuestion picks the index itself; after that, the page being
            // created decides which question the fragment's next getQuestion call loads.
            if (examActivity.isStarted) {
                examActivity.index_questtion = pos;
            }
            return fragments.get(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


    }

    private void initViewPager() {
        // Java fills a new array with zeros, so each slot reads as unanswered until
        // clickAnswerOption sets it.
        clickArray = new int[questionCount]; // 同步赋值

        this.index_questtion = this.questionCurrent; // 设置开始的题号
        fragments = new ArrayList<Fragment>(this.questionCount);
        for (int i = 0; i < questionCount; i++) {
            ExamFragment f = new ExamFragment();
            fragments.add(f);
        }
        // Shown as one-based; starting at index 0 with 100 questions gives "1/100".
        this.exam_progress.setText((this.index_questtion + 1) + "/" + questionCount);

        this.viewPagerAdapter = new ViewPagerAdapter(super.getSupportFragmentManager());
        mViewPager.setAdapter(this.viewPagerAdapter);
        // 初始化ViewPage的位置
        mViewPager.setCurrentItem(this.questionCurrent);
        mViewPager.setOnPageChangeListener(new QuestionPageChangeListener(this));

    }


    /**
     * 根据position获取题目
     */
    @Override
    public Question getQuestion() {

        /**
         * 前一次点击上一页，第二次适配器可能刷新2次，只能将怕点击上一页时进行考虑【在第二次选答案的时候，还是会适配，然后又会跳到上一页】
         * questionCurrent=0时，第一次加载完成后，如果需要跳转currentItem=questionCurrent+1,注意调用时机
         * questionCurrent不为0时点击上一页时会加载
         * questionFetchCount=0时候，点击下一页，currentItem=questionCurrent会导致加载多2次，第一次球记载完成后，questionFetchCount=1，
         * 必须防止跳转到上一页，currentItem=questionCurrent-1
         */
        if (!isStarted) {
            // Until isStarted is set, the pager's first page creations come in a fixed order, and
            // questionFetchCount picks the index for each. For questionCurrent 0, the first fetch
            // loads index 0 and the second loads 1 and sets isStarted.
            if (this.questionCurrent == 0) {
                if (questionFetchCount == 0) {
                    this.index_questtion = 0;
                } else {
                    this.index_questtion = 1;
                    this.isStarted = true;
                }
            } else if (this.questionCurrent == questionArray.size() - 1) {
                // At the last position, the neighbour the pager preloads is the one before, so the
                // second fetch loads size - 2.
                if (questionFetchCount == 0) {
                    this.index_questtion = questionArray.size() - 1;
                } else {
                    this.index_questtion = questionArray.size() - 2;
                    this.isStarted = true;
                }

            } else {
                // For a middle position such as 5, the three fetches load 5, then 4, then 6, and
                // the third one sets isStarted.
                if (questionFetchCount == 0) {
                    this.index_questtion = this.questionCurrent;
                } else if (questionFetchCount == 1) {
                    this.index_questtion = this.questionCurrent - 1;
                } else {
                    this.index_questtion = this.questionCurrent + 1;
                    this.isStarted = true;
                }
            }
            questionFetchCount++;
        }
        // Keeps the index inside the list, so a fetch past the end loads the last question again
        // instead of throwing.
        if ((index_questtion) >= questionArray.size()) {
            index_questtion = questionArray.size() - 1;
        }
        // The post-increment means a later fetch that was not preceded by getItem loads the next
        // question in the sequence.
        return database.selectQuestionById(subject, questionArray.get(index_questtion++));

    }

    /**
     * 用户点击某个选项时的回调
     */

    @Override
    public void clickAnswerOption(int questionId, int option) {
        // 找到题号在数组中的位置，找不到时为0
        int indexLocal = 0;
        // An id that is not found falls through to slot 0 and overwrites the first answer.
        for (int i = 0; i < questionArray.size(); i++) {
            // The Integer is unboxed, so ids are compared by value and the first match wins.
            if (questionArray.get(i) == questionId) {
                indexLocal = i;
                break;
            }
        }
        clickArray[indexLocal] = option;
    }


    /**
     * 根据position切换显示的图片
     *
     * @param position
     */
    public void changeCollectionState(int position) {
        // A fragment whose question has not loaded yet leaves the icon unchanged.
        ExamFragment fragment = (ExamFragment) fragments.get(position);
        if (fragment.question != null) {
            Drawable drawable = null;
            if (fragment.question.isCollection_12()) {
                drawable = getResources().getDrawable(R.drawable.bookmark_press);
            } else {
                drawable = getResources().getDrawable(R.drawable.bookmark);
            }
            // setCompoundDrawables draws the drawable with the bounds it already has, so without
            // setBounds the bookmark icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            exam_collection.setCompoundDrawables(null, drawable, null, null);
        }

    }

    /**
     * 回调
     */
    @Override
    public void showNextQuestion() {
        // Moves to the page after questionCurrent, not the page after the one shown.
        mViewPager.setCurrentItem(questionCurrent + 1);

    }

    // 选择答错，会根据是否需要请求广告执行回调
    @Override
    public void showErrorDialog() {
        // Does nothing once every question is answered. Otherwise the is_instl_start switch
        // chooses between a toast with an ad and a retake-or-continue dialog.
        if (rightNums + errorNums < totalQuestionLimit) {
            if (!Var.is_instl_start) {
                DisplayToast("啊哦~您已经错了" + errorLimit + "道题了~");
                if (Var.is_adview_instl_enabled) {
                    // Without the primary flag, the secondary ad is shown if it exists and is not
                    // already spread, or else it is marked pending; in either case the primary ad
                    // is requested again for the next time.
                    if (useFirstAd) {
                        adInstlPrimary.showInstal(this);
                        useFirstAd = false;
                    } else {
                        if (adInstlSecondary == null || adInstlSecondary.isSpread) {
                            pendingErrorAd = true;
                        } else {
                            adInstlSecondary.showInstal(this);
                        }
                        adInstlPrimary.requestAd();

                    }
                } else if (Var.is_youmi_instl_enabled) {
                    showSpotAd();
                }
            } else {
                MyDialog dialog = new MyDialog(instatnce);
                dialog.setTitle("啊哦~您已经错了" + errorLimit + "道~");
                dialog.setPosBtnTitle("重考一次");
                dialog.setNegBtnTitle("继续考完");
                dialog.setPosBtnOnClickListener(new ExamFinishDialogListener(this));
                dialog.show();
            }
        }
    }

    /**
     * 重考或继续
     */
    private static class Dialog_ErrorClickListener implements MyDialog.PositiveButtonClickListener {
        final ExamActivity examActivity;

        public Dialog_ErrorClickListener(ExamActivity activity) {
            examActivity = activity;
        }

        @Override
        public void onClick(Dialog dialog, boolean which) {
            // Only the positive "retake" button restarts; the negative button just closes the
            // dialog and lets the exam continue.
            if (which) {
                examActivity.restartExam();
            }

        }
    }

    /**
     * 模拟考试结束交卷的时候，考试对话框，重写可以对按钮的点击事件进行监听
     */
    final void submitExam() {
        // 将本次做题的结果保存进数据库，用于以后查看保存的答案
        long id = saveExamRecord();
        // The record is saved first, so its id exists for the dialog; the long row id is cast to
        // int.
        AlertKaoShiDialog dialog = new AlertKaoShiDialog(instatnce, subject, (int) id);
        dialog.setExamEnabled();
        setupResultDialog(dialog);
        // setupResultDialog runs before the positive listener is set, so a subclass hook can
        // change the dialog first. Setting submitted makes a later back press close the screen
        // directly.
        dialog.setPosBtnOnClickListener(new ExamFinishAlertListener(this));
        submitted = true;
    }

    /**
     * 交卷对话框点击事件
     */
    private static class Dialog_SubmitClickListener implements MyDialog.PositiveButtonClickListener {

        final ExamActivity examActivity;

        public Dialog_SubmitClickListener(ExamActivity activity) {
            this.examActivity = activity;
        }

        @Override
        public void onClick(Dialog dialog, boolean which) {
            // Finishes the activity only on the positive button.
            if (which) {
                examActivity.finish();
            }

        }
    }

    /**
     * 自测模式结束后，重新开始做题
     */
    protected void restartExam() {
        // Starts the exam activity again with request code 1005 and the same subject.
        Methods.startActivity(1005, ExamActivity.class, ExamActivity.instatnce,
                subject);
    }

    /**
     * 留给子类进行一些定制化的设置
     *
     * @param dialog
     */
    protected void setupResultDialog(AlertKaoShiDialog dialog) {

    }

    // 题目做完时提示交卷，并展示插页广告
    @Override
    public void showResult() {
        // The toast always appears; ads only follow when the is_instl_start switch is off.
        DisplayToast("您已完成考试,请交卷~~");
        if (!Var.is_instl_start) {
            if (Var.is_adview_instl_enabled) {
                if (hasInstlAd) {
                    adInstlSecondary.showInstal(this);
                } else {
                    // Shows the primary ad only if it was flagged, created and is not already
                    // spread; otherwise the result ad is marked pending while the secondary
                    // manager requests and shows an ad.
                    if (useFirstAd && adInstlPrimary != null && !adInstlPrimary.isSpread) {
                        adInstlPrimary.showInstal(this);
                    } else {
                        pendingResultAd = true;
                        adInstlSecondary.requestAndshow();
                    }
                }
            } else if (Var.is_youmi_instl_enabled) {
                Log.v("126", "Var.is_youmi_instl_enabled" + Var.is_youmi_instl_enabled);
                showSpotAd();
            }
        }
    }

    /**
     * 加载AdView插屏广告
     */
    @Override
    public void loadAD() {
        // Applies the same global interstitial settings as initAdViewInstl before creating the
        // secondary manager, and then requests its first ad ahead of use.
        AdViewTargeting.setInstlSwitcherMode(InstlSwitcher.CANCLOSED);
        AdViewTargeting.setInstlDisplayMode(InstlDisplayMode.DIALOG_MODE);
        AdViewTargeting.setAdChinaView(1);

        adInstlSecondary = new AdInstlManager(ExamActivity.this, Constant.SDK_KEY_INSTAL);
        adInstlSecondary.setAdInstlInterface(new ExamAdListener(this));
        adInstlSecondary.requestAd();
    }

    /**
     * 初始化AdView插屏广告
     */
    private void initAdViewInstl() {
        AdViewTargeting.setInstlSwitcherMode(InstlSwitcher.CANCLOSED);
        AdViewTargeting.setInstlDisplayMode(InstlDisplayMode.DIALOG_MODE);
        AdViewTargeting.setAdChinaView(1);
        // The primary manager reports to InterstitialAdListener and starts loading at once, so an
        // ad can be ready by the first wrong answer.
        adInstlPrimary = new AdInstlManager(ExamActivity.this, Constant.SDK_KEY_INSTAL);
        adInstlPrimary.setAdInstlInterface(new InterstitialAdListener(this));
        adInstlPrimary.requestAd();
    }

    /*
        * 展示Youmi广告
        */
    private void showSpotAd() {
        // Shows a spot ad, with callbacks going to ExamSpotAdListener for this activity.
        SpotManager.getInstance(this).showSpotAds(this, new ExamSpotAdListener(this));
    }
    
}
