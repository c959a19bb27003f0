/*
 * Shows one exercise question and lets the user answer it. The host activity, through MyListener,
 * supplies the question and gets collection callbacks. onCreateView binds the views and installs
 * click listeners; onStart optionally requests a native ad and then calls showQuestion.
 * showQuestion renders the question HTML, options, reference answer and analysis, plus any asset
 * image or bundled video, and restores an earlier choice from the click state kept on
 * ExerciseActivity.instatnce. The decoded image stays in the bitmap field until onDestroyView
 * recycles it.
 */
package com.callavel.cafuc.ui;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.kyview.natives.AdNativeManager;
import com.kyview.natives.NativeAdInfo;
import com.callavel.cafuc.R;
import com.callavel.cafuc.Model.Question;
import com.callavel.cafuc.database.DatabaseSqlite;
import com.callavel.cafuc.pub.Constant;
import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;

import java.io.IOException;
import java.io.InputStream;

public class ExerciseFragment extends Fragment {
	@Bind(R.id.exercise_ad_img)
	Button exercise_ad_img;
	@Bind(R.id.exercise_answer_a_txt)
	TextView exercise_answer_a_txt;
	@Bind(R.id.exercise_answer_b_txt)
	TextView exercise_answer_b_txt;
	@Bind(R.id.exercise_answer_c_txt)
	TextView exercise_answer_c_txt;
	@Bind(R.id.exercise_answer_d_txt)
	TextView exercise_answer_d_txt;
	@Bind(R.id.exercis_submit)
	public Button exercis_submit;

	@Bind(R.id.exercise_ad_dec)
	TextView exercise_ad_dec;
	@Bind(R.id.exercise_ad_title)
	TextView exercise_ad_title;

	@Bind(R.id.exercise_answer)
	TextView exercise_answer;
	@Bind(R.id.exercise_add_my_answer_ok)
	Button exercise_add_my_answer_ok;
	@Bind(R.id.exercise_my_answer_txt)
	EditText exercise_my_answer_txt;
	@Bind(R.id.exercise_add_my_answer)
	TextView exercise_add_my_answer;
	@Bind(R.id.exercise_answer_layout)
	LinearLayout exercise_answer_layout;
	@Bind(R.id.exercise_answer_layout_txt)
	TextView exercise_answer_layout_txt;

	@Bind(R.id.lianxi_question)
	TextView lianxi_question;
	@Bind(R.id.lianxi_ad)
	RelativeLayout lianxi_ad;
	@Bind(R.id.lianxi_img)
	ImageView lianxi_img;
	@Bind(R.id.lianxi_answer_a)
	LinearLayout lianxi_answer_a;
	@Bind(R.id.lianxi_answer_b)
	LinearLayout lianxi_answer_b;
	@Bind(R.id.lianxi_answer_c)
	LinearLayout lianxi_answer_c;
	@Bind(R.id.lianxi_answer_d)
	LinearLayout lianxi_answer_d;
	@Bind(R.id.lianxi_video)
	VideoView lianxi_video;
	DatabaseSqlite database = null;

	MyListener listener;

	public Question question;

	/**
	 * Set by loadImage and read by showQuestion to size lianxi_img, then recycled in
	 * onDestroyView; null when no image was loaded or decoding failed.
	 */
	private Bitmap bitmap = null;

	@Bind(R.id.exercise_answer_a_btn)
	Button exercise_answer_a_btn;
	@Bind(R.id.exercise_answer_b_btn)
	Button exercise_answer_b_btn;
	@Bind(R.id.exercise_answer_c_btn)
	Button exercise_answer_c_btn;
	@Bind(R.id.exercise_answer_d_btn)
	Button exercise_answer_d_btn;

	/**
	 * Set to true by buildQuestionHtml when the reference answer is not exactly one character;
	 * nothing here sets it back to false.
	 */
	public boolean isMoreAnswer;// 是否为多选
	boolean optionDSelected, optionCSelected, optionASelected, optionBSelected;

	Handler handler = new Handler();
	AdSwitchRunnable adSwitchTask = new AdSwitchRunnable(this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The hosting activity must implement MyListener, or this cast throws
		// ClassCastException on attach.
		this.listener = (MyListener) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_li_xi, container, false);
		// Binding must come before setClickListeners and any other access to the @Bind fields,
		// which are null until this call.
		ButterKnife.bind(this, view);
		this.question = this.listener.getQuestion();
		database = new DatabaseSqlite(getActivity());
		setClickListeners();
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// showQuestion runs on every start, so returning to the fragment redraws the question and
		// restores its answer state. The ad request is made only while Var.is_native_enabled is
		// set.
		if (Var.is_native_enabled) {
			setupNativeAd();
		}
		showQuestion();
	}

	private void setupNativeAd() {
		AdNativeManager adNativeManager = new AdNativeManager(getActivity(),
				Constant.SDK_KEY);
		// Optional set Ad Listener
		adNativeManager
				.setAdNativeInterface(new ExerciseNativeAdListener(ExerciseFragment.this));
		adNativeManager.requestAd();

	}

	/**
	 * Fills the ad panel from nativeAdInfo, makes it visible and queues adSwitchTask to run after
	 * 5000 ms. Appending "" turns a null title or description into the text "null". onDisplay
	 * receives the panel after it is visible and wired for clicks.
	 */
	void showNativeAd(NativeAdInfo nativeAdInfo) {
		handler.postDelayed(adSwitchTask, 5000);
		this.exercise_ad_dec.setText(nativeAdInfo.getDescription() + "");
		this.exercise_ad_title.setText(nativeAdInfo.getTitle() + "");
		lianxi_ad.setVisibility(View.VISIBLE);
		lianxi_ad.setOnClickListener(new ExerciseNativeAdClickListener(
				ExerciseFragment.this, nativeAdInfo));

		nativeAdInfo.onDisplay(lianxi_ad);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		// Unbinding nulls all the view fields before the decoded question image is recycled to
		// free its pixel memory.
		ButterKnife.unbind(this);
		if (bitmap != null) {
			bitmap.recycle();
		}
		super.onDestroyView();
	}

	/**
	 * 
	 * 显示题目
	 */
	protected void showQuestion() {
		// buildQuestionHtml also flags multi-select questions and shows the submit button, so it
		// must run before restoreAnswerState. ImageSizeGetter resolves the img tags in the result.
		this.lianxi_question.setText(Html.fromHtml(buildQuestionHtml(),
				createImageGetter(), null)); // 题目
		this.exercise_answer_a_txt.setText(question.getAnswerA_4()); // 选项A
		this.exercise_answer_b_txt.setText(question.getAnswerB_5()); // 选项B
		String answerC = question.getAnswerC_6();
		if (!(answerC == null || answerC.length() == 0)) {
			this.exercise_answer_c_txt.setText(question.getAnswerC_6());
		} else {
			this.lianxi_answer_c.setVisibility(View.GONE);
		}
		String answerD = question.getAnswerD_7();
		if (!(answerD == null || answerD.length() == 0)) {
			this.exercise_answer_d_txt.setText(question.getAnswerD_7());
		} else {
			this.lianxi_answer_d.setVisibility(View.GONE);
		}
		// 设置解析标题、参考答案
		this.exercise_answer.setText("正确答案：" + Methods.getAnswer(question.getAnswer_8()));
		this.exercise_answer_layout_txt.setText(question.getAnalysis_9());

		// 设置我的解析
		this.exercise_my_answer_txt.setText(question.getMyAnswer_10());
		this.exercise_answer_layout.setVisibility(View.GONE);

		// 绑定答案点击事件
		setClickListeners();
		// 恢复答案点击状态
		restoreAnswerState();

		if (question.isCollection_12()) { // 收藏
			this.listener.showCollectionImg(question.getId_0());
		}

		String sina_img = question.getSinaimg_18();// 图片地址
		if (sina_img != null && sina_img.length() > 0) { // 显示图片
			lianxi_img.setVisibility(View.VISIBLE);
			// The stored name goes through Methods.decode and gets a .jpg suffix, forming the
			// asset path that loadImage opens.
			loadImage(Methods.decode(sina_img) + ".jpg");

			// Scales by density × 2/3 and shrinks to the screen width less 20 × density. With
			// 300×150 px at density 3.0 this gives 600×300; on a 540 px screen the scale is (540 −
			// 60) / 600 = 0.8, so 480×240. Width truncates before the ×2 and height after it. An
			// image that failed to load has no size to scale.
			if (Constant.density > 1.0 && bitmap != null) {
				ViewGroup.LayoutParams params = lianxi_img.getLayoutParams();
				params.height = (int) (bitmap.getHeight() * Constant.density
						/ 3.0 * 2.0);
				params.width = (int) (bitmap.getWidth() * Constant.density) / 3 * 2;

				if (params.width > Constant.screenWidth) {
					double scale = 1.0
							* (Constant.screenWidth - 20.0 * Constant.density)
							/ params.width;

					params.width = (int) (params.width * scale);
					params.height = (int) (params.height * scale);
				}
				lianxi_img.setLayoutParams(params);

			}
			lianxi_img.setImageBitmap(bitmap);
		}
		String video_url = question.getVideo_url_20(); // 视屏
		if (video_url != null && video_url.length() > 0) {
			lianxi_video.setVisibility(View.VISIBLE);
			Log.v("124", video_url);
			// The first six characters of video_url key Methods.uriMap to a resource id. A URL
			// shorter than six characters throws StringIndexOutOfBoundsException here.
			String videoKey = video_url.substring(0, 6);

			Log.v("124", videoKey);
			String uri = "android.resource://"
					+ getActivity().getPackageName() + "/"
					+ String.valueOf(Methods.uriMap.get(videoKey));
			Log.v("124", uri);
			lianxi_video.setVideoURI(Uri.parse(uri));
			lianxi_video.start();
			lianxi_video
					.setOnCompletionListener(new MediaCompletionListener(this));
		}
	}

	/**
	 * Opens imgName from the app's assets and decodes it into the bitmap field, which it also
	 * returns. A missing asset leaves bitmap null and only prints the stack trace. The finally
	 * block closes the stream whether or not decoding worked.
	 */
	private Bitmap loadImage(String imgName) {
		InputStream in = null;
		bitmap = null;
		AssetManager am = getResources().getAssets();
		try {
			in = am.open(imgName);
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	/**
	 * 恢复当前题目已作答时的点击状态
	 */
	private void restoreAnswerState() {
		// Finds the question's index in ExerciseActivity.instatnce.questionArray. For example,
		// with ids [12, 7, 30] and qId 7, position becomes 1. If the id is absent, position stays
		// 0 and the first question's click state is used.
		int qId = question.getId_0(); // 获取当前页面的题目编号
		int position = 0;
		int length = ExerciseActivity.instatnce.questionArray.size();
		for (int i = 0; i < length; i++) { // 查询出当前页面的考题的下标位置
			if (ExerciseActivity.instatnce.questionArray.get(i) == qId) {
				position = i;
				break;
			}
		}
		// A value of 1 to 4 restores options A to D, and 5 or 6 selects one of two submit-button
		// looks. Zero or less skips restoring, and other positive values change nothing.
		if (ExerciseActivity.instatnce.clickArray[position] > 0) { // 该题被作答过
			String answer = question.getAnswer_8();
			switch (ExerciseActivity.instatnce.clickArray[position]) {
			case 1:
				styleAnswerOption(answer, "1", exercise_answer_a_btn,
						exercise_answer_a_txt, lianxi_answer_a);
				break;
			case 2:
				styleAnswerOption(answer, "2", exercise_answer_b_btn,
						exercise_answer_b_txt, lianxi_answer_b);
				break;
			case 3:
				styleAnswerOption(answer, "3", exercise_answer_c_btn,
						exercise_answer_c_txt, lianxi_answer_c);
				break;
			case 4:
				styleAnswerOption(answer, "4", exercise_answer_d_btn,
						exercise_answer_d_txt, lianxi_answer_d);
				break;
			case 5:
				exercis_submit.setBackgroundResource(R.drawable.submit);
				exercis_submit.setText(getString(R.string.jiaojua_juan_txt));
				break;
			case 6:
				exercis_submit.setBackgroundResource(R.drawable.daan);
				exercis_submit.setText(getString(R.string.ref_answer));
				break;
			}
		}

	}

	/**
	 * 改变点击的按钮默认的样式
	 * 
	 * @param answer
	 *            参考答案
	 * @param flag
	 *            选项编号，从1至4
	 * @param button
	 *            选项按钮
	 * @param textView
	 *            选项文字
	 * @param layout
	 *            选项所在的布局
	 */
	private void styleAnswerOption(String answer, String flag, Button button,
			TextView textView, View layout) {
		// The whole reference answer is compared with one option number, so only a
		// single-character answer can match. With answer "2" and flag "2", the button gets abc_on
		// and white text; every other case gets abc and gray text.
		if (answer.equals(flag)) {
			button.setBackgroundResource(R.drawable.abc_on);
			textView.setTextColor(getResources().getColor(R.color.white));
		} else {
			button.setBackgroundResource(R.drawable.abc);
			textView.setTextColor(getResources().getColor(R.color.gray_color));
		}
		button.setText("");
		layout.setBackgroundResource(R.drawable.daan_gray_bg);
	}

	/**
	 * 
	 * 绑定答案的点击监听事件
	 */
	private void setClickListeners() {

		this.exercise_add_my_answer.setOnClickListener(new EditAnswerClickListener(this));

		this.exercise_add_my_answer_ok.setOnClickListener(new ExerciseSaveAnswerClickListener(this));

		// Each option gets its flag twice: as a string to compare with the reference answer, and
		// as a number from 1 to 4 matching the option cases in restoreAnswerState.
		this.lianxi_answer_a.setOnClickListener(new OptionClickListener(this, "1",
				exercise_answer_a_btn, exercise_answer_a_txt, 1));
		this.lianxi_answer_b.setOnClickListener(new OptionClickListener(this, "2",
				exercise_answer_b_btn, exercise_answer_b_txt, 2));
		this.lianxi_answer_c.setOnClickListener(new OptionClickListener(this, "3",
				exercise_answer_c_btn, exercise_answer_c_txt, 3));
		this.lianxi_answer_d.setOnClickListener(new OptionClickListener(this, "4",
				exercise_answer_d_btn, exercise_answer_d_txt, 4));

		this.exercis_submit.setOnClickListener(new SubmitClickListener(this));
	}

	/**
	 * 创建题目中图片使用的{@link Html.ImageGetter}
	 */
	private Html.ImageGetter createImageGetter() {
		return new ImageSizeGetter(this);
	}

	/**
	 * 建立题目的内容
	 */
	private String buildQuestionHtml() {
		String choiceMarker = "";
		if (question != null) {
			if (question.getAnswer_8() != null) {
				int length = question.getAnswer_8().length();
				// One character means single choice, for example "3". Any other length, such as
				// "13" or an empty answer, counts as multi-select, sets isMoreAnswer and shows the
				// submit button.
				if (length == 1) {
					choiceMarker = "<img src='" + R.drawable.background_danxuan_1 + "'/>";
				} else {
					isMoreAnswer = true;
					exercis_submit.setVisibility(View.VISIBLE);
					choiceMarker = "<img src='" + R.drawable.background_duoxuan_1 + "'/>";
				}
			}
		}
		return choiceMarker + "       " + this.question.getQuestion_3();
	}

	/**
	 * Implemented by the host activity, which onAttach casts to this type. getQuestion supplies
	 * the question once per view creation, and showCollectionImg is called only for collected
	 * questions.
	 */
	public interface MyListener {

		void showAnswerLayout(int questionId);

		void clickAnswerOption(int questionId, int option);

		void showCollectionImg(int questionId);

		Question getQuestion();

		void showNextQuestion();
	}
}
