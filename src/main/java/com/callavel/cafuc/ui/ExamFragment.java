/*
 * Displays one exam question and marks how it was answered. onAttach captures the host listener
 * and the asset manager, and onCreateView inflates fragment_exam, binds views, takes the question
 * from the listener and wires click listeners. onStart may request a native ad, then showQuestion
 * fills the stem, options, answer, analysis, image and video and replays any recorded answer. The
 * question's slot, tap record and answered counts come from ExamActivity, so the activity must
 * fill questionArray, clickArray, totalQuestionLimit and its right and wrong counts before this
 * fragment starts.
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
import com.callavel.cafuc.Model.Question;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;
import com.callavel.cafuc.pub.Constant;
import com.callavel.cafuc.pub.Methods;
import com.callavel.cafuc.pub.Var;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one exam question from the host activity; the host must implement MyListener,
 * and answer state is read from static fields on ExamActivity.
 */
public class ExamFragment extends Fragment {

	/**
	 * Bound fields must not be private, because the binder in this package assigns them directly.
	 */
	@Bind(R.id.lianxi_question)
	TextView lianxi_question;
	@Bind(R.id.lianxi_img)
	ImageView lianxi_img;
	@Bind(R.id.lianxi_video)
	VideoView lianxi_video;

	@Bind(R.id.exercise_answer_a_txt)
	TextView exercise_answer_a_txt;
	@Bind(R.id.exercise_answer_b_txt)
	TextView exercise_answer_b_txt;
	@Bind(R.id.exercise_answer_c_txt)
	TextView exercise_answer_c_txt;
	@Bind(R.id.exercise_answer_d_txt)
	TextView exercise_answer_d_txt;

	/**
	 * Whole option rows are the tap targets; the _btn and _txt views inside them are the ones
	 * restyled to show right or wrong.
	 */
	@Bind(R.id.lianxi_answer_a)
	LinearLayout lianxi_answer_a;
	@Bind(R.id.lianxi_answer_b)
	LinearLayout lianxi_answer_b;
	@Bind(R.id.lianxi_answer_c)
	LinearLayout lianxi_answer_c;
	@Bind(R.id.lianxi_answer_d)
	LinearLayout lianxi_answer_d;

	@Bind(R.id.exercise_answer_a_btn)
	Button exercise_answer_a_btn;
	@Bind(R.id.exercise_answer_b_btn)
	Button exercise_answer_b_btn;
	@Bind(R.id.exercise_answer_c_btn)
	Button exercise_answer_c_btn;
	@Bind(R.id.exercise_answer_d_btn)
	Button exercise_answer_d_btn;

	@Bind(R.id.lianxi_ad)
	RelativeLayout lianxi_ad;
	@Bind(R.id.exercise_ad_img)
	Button exercise_ad_img;
	@Bind(R.id.exercise_ad_title)
	TextView exercise_ad_title;
	@Bind(R.id.exercise_ad_dec)
	TextView exercise_ad_dec;

	/**
	 * These sit in exercise_answer_layout, which showQuestion hides and restoreAnswerState reveals
	 * once the question has a recorded answer.
	 */
	@Bind(R.id.exercise_answer)
	TextView exercise_answer;
	@Bind(R.id.exercise_answer_layout_txt)
	TextView exercise_answer_layout_txt;
	@Bind(R.id.exercise_answer_layout)
	LinearLayout exercise_answer_layout;

	@Bind(R.id.exercise_my_answer_txt)
	EditText exercise_my_answer_txt;

	@Bind(R.id.exercypractice_submit)
	public Button exercis_submit;
	@Bind(R.id.exercise_add_my_answer)
	TextView exercise_add_my_answer;
	@Bind(R.id.exercise_add_my_answer_ok)
	Button exercise_add_my_answer_ok;

	DatabaseSqlite database = null;
	/**
	 * Last bitmap decoded by loadImage; onDestroyView recycles it.
	 */
	private Bitmap imageBitmap;

	/**
	 * Tied to the looper of the thread that creates the fragment; showNativeAd posts adSwitchTask
	 * on it.
	 */
	Handler handler = new Handler();
	public Question question;

	/**
	 * Set true by buildQuestionHtml for multi-character answers; nothing in this class sets it
	 * back to false.
	 */
	public boolean isMoreAnswer;
	/**
	 * Static, so it is shared by every instance and refreshed on each onAttach; loadImage reads
	 * from it.
	 */
	private static AssetManager assets;

	MyListener listener;

	boolean optionCSelected;
	boolean optionDSelected;
	boolean optionASelected;
	boolean optionBSelected;

	AdSwitchTask adSwitchTask = new AdSwitchTask(this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Throws ClassCastException if the hosting activity does not implement
		// MyListener.
		listener = (MyListener) activity;
		// getResources needs an attached activity, so the assets are captured here.
		assets = getResources().getAssets();
	}

	/**
	 * Views must be bound before bindListeners touches them, and listener, set in onAttach, must
	 * exist before the question is fetched.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_exam, container,
				false);
		ButterKnife.bind(this, view);

		question = listener.getQuestion();
		database = new DatabaseSqlite(getActivity());
		// bindListeners runs here and again in showQuestion, so each onStart replaces every
		// listener with a fresh instance.
		bindListeners();
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (Var.is_native_enabled) {
			loadNativeAd();
		}
		// Runs on every onStart, so returning to the fragment redraws the question and reapplies
		// the recorded answer.
		showQuestion();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		ButterKnife.unbind(this);

		if (imageBitmap != null)
			imageBitmap.recycle();

		super.onDestroyView();
	}

	/**
	 * 联网加载广告
	 */
	private void loadNativeAd() {
		AdNativeManager mAdNativeManager = new AdNativeManager(getActivity(),
				Constant.SDK_KEY);
		mAdNativeManager.setAdNativeInterface(new NativeAdListener(this));

		mAdNativeManager.requestAd();
		Log.v("124", "requestAd:exam");
	}

	/**
	 * 展示原生广告
	 */
	void showNativeAd(NativeAdInfo nativeAdInfo) {

		// Every call posts another copy of the same task, so repeated calls queue repeated runs
		// five seconds later.
		handler.postDelayed(adSwitchTask, 5 * 1000);

		// Concatenating with an empty string turns any value, null included, into a String before
		// setText.
		exercise_ad_dec.setText(nativeAdInfo.getDescription() + "");
		exercise_ad_title.setText(nativeAdInfo.getTitle() + "");
		lianxi_ad.setVisibility(View.VISIBLE);

		lianxi_ad.setOnClickListener(new NativeAdClickListener(this, nativeAdInfo));

		// 这行代码表示广告成功展示了
		nativeAdInfo.onDisplay(new View(getActivity()));
	}

	/**
	 * 展示问题
	 */
	protected void showQuestion() {
		// The HTML is built first, which may set isMoreAnswer and show the submit button; its img
		// tags carry drawable ids that the image getter resolves.
		lianxi_question.setText(Html.fromHtml(buildQuestionHtml(),
				createImageGetter(), null));

		exercise_answer_a_txt.setText(question.getAnswerA_4());
		exercise_answer_b_txt.setText(question.getAnswerB_5());

		String answerC_6 = question.getAnswerC_6();
		// A null or empty option text hides the whole row, so a two-option question shows only A
		// and B.
		if (answerC_6 == null || answerC_6.length() == 0) {
			lianxi_answer_c.setVisibility(View.GONE);
		} else {
			exercise_answer_c_txt.setText(question.getAnswerC_6());
		}

		String answerD_7 = question.getAnswerD_7();
		if (answerD_7 == null || answerD_7.length() == 0) {
			lianxi_answer_d.setVisibility(View.GONE);
		} else {
			exercise_answer_d_txt.setText(question.getAnswerD_7());
		}

		exercise_answer.setText("正确答案：" + Methods.getAnswer(question.getAnswer_8()));
		exercise_answer_layout_txt.setText(question.getAnalysis_9());
		exercise_my_answer_txt.setText(question.getMyAnswer_10());

		// The panel is hidden on every display and restoreAnswerState reopens it only for an
		// answered question, so these two steps must stay in this order.
		exercise_answer_layout.setVisibility(LinearLayout.GONE);

		bindListeners();
		restoreAnswerState();

		// 是否有图片
		String sinaimg_18 = question.getSinaimg_18();
		// Image names are stored encoded; the asset opened is the decoded value plus .jpg.
		if (sinaimg_18 != null && sinaimg_18.length() > 0) {
			lianxi_img.setVisibility(View.VISIBLE);
			sinaimg_18 = Methods.decode(sinaimg_18);
			loadImage(sinaimg_18 + ".jpg");
			// Only on screens denser than 1 is the image scaled, to two thirds of bitmap size
			// times density; e.g. 300px wide at density 3 gives 600. imageBitmap is null if the
			// asset failed to open or decode, and then there is nothing to scale.
			if (Constant.density > 1 && imageBitmap != null) {
				android.view.ViewGroup.LayoutParams layoutParams = lianxi_img
						.getLayoutParams();
				layoutParams.height = (int) (imageBitmap.getHeight() * Constant.density
						/ 3.0 * 2.0);
				// Width uses integer division before doubling: 301px at density 2 gives 602/3=200,
				// then 400, while height keeps fractions until its final cast.
				layoutParams.width = (int) (imageBitmap.getWidth()
						* Constant.density) / 3 * 2;
				// An image wider than the screen shrinks on both sides by one factor, keeping its
				// aspect ratio and leaving 20 density-scaled pixels spare. For example,
				// screenWidth 1080, density 3 and width 1200 give (1080-60)/1200=0.85, so the
				// width becomes 1020.
				if (layoutParams.width > Constant.screenWidth) {
					double scale = (Constant.screenWidth - 20.0 * Constant.density)
							* 1.0 / layoutParams.width;
					layoutParams.width = (int) (layoutParams.width * scale);
					layoutParams.height = (int) (layoutParams.height * scale);
				}
				lianxi_img.setLayoutParams(layoutParams);
			}
			lianxi_img.setImageBitmap(imageBitmap);
		}

		// 是否有视频
		final String video_url_20 = question.getVideo_url_20();
		if (video_url_20 != null && video_url_20.length() > 0) {
			lianxi_video.setVisibility(View.VISIBLE);
			// 取前6位
			String video_key = video_url_20.substring(0, 6);
			String uriPath = "android.resource://"
					+ getActivity().getPackageName() + "/"
					+ Methods.uriMap.get(video_key);
			Uri uri = Uri.parse(uriPath);
			lianxi_video.setVideoURI(uri);
			lianxi_video.start();
			lianxi_video.setOnCompletionListener(new LoopPlaybackListener(this));
		}
	}

	/**
	 * imageBitmap is cleared first, so a failed open or decode leaves null rather than an earlier
	 * bitmap. The stream is closed in finally, and close failures are only logged. showQuestion
	 * ignores the return value and reads the field.
	 */
	private Bitmap loadImage(String fileName) {
		InputStream is = null;
		imageBitmap = null;
		try {
			is = assets.open(fileName);
			imageBitmap = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (null != is) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return imageBitmap;
	}

	/**
	 * Finds this question's slot by scanning ExamActivity's questionArray for its database id
	 * across totalQuestionLimit entries; with [12, 7, 40] and id 7 the slot is 1. If no entry
	 * matches, the slot stays 0 and slot 0's record is applied. A value of zero means unanswered.
	 * Any positive value locks all four rows and shows the analysis. Values 1 to 4 restyle the
	 * tapped option, and 5 or 6 restyle the submit button.
	 */
	private void restoreAnswerState() {
		// 是否记录了答案 正确还是错误
		// 哪些题已经回答
		int dbId = question.getId_0();
		int position = 0;
		for (int i = 0; i < ExamActivity.instatnce.totalQuestionLimit; i++) {
			if (ExamActivity.instatnce.questionArray.get(i) == dbId) {
				position = i;
				break;
			}
		}
		if (ExamActivity.clickArray != null
				&& ExamActivity.clickArray[position] > 0) {
			lianxi_answer_a.setClickable(false);
			lianxi_answer_b.setClickable(false);
			lianxi_answer_c.setClickable(false);
			lianxi_answer_d.setClickable(false);
			exercise_answer_layout.setVisibility(LinearLayout.VISIBLE);

			String answer = question.getAnswer_8();
			switch (ExamActivity.clickArray[position]) {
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
				exercis_submit.setBackgroundResource(R.drawable.login_normal);
				exercis_submit.setText(getString(R.string.exercise_next_question));
				break;
			case 6:
				exercis_submit
						.setBackgroundResource(R.drawable.login_red);
				exercis_submit
						.setText(getString(R.string.exercise_re_do));
				break;
			}
		}
	}

	/**
	 * Correctness is exact string equality: with answer "2", option 2 gets the correct icon and
	 * green text, and any other option gets the wrong icon and orangered. The button letter is
	 * cleared so the icon alone shows the result.
	 */
	private void styleAnswerOption(String anser, String value,
			Button exercis_btn, TextView exercise_tv, View lianxi_answer) {
		if (anser.equals(value)) {
			exercis_btn.setBackgroundResource(R.drawable.ic_answer_currect);
			exercise_tv.setTextColor(getResources().getColor(R.color.green));
		} else {
			exercis_btn.setBackgroundResource(R.drawable.ic_answer_wrong);
			exercise_tv.setTextColor(getResources().getColor(R.color.orangered));
		}
		exercis_btn.setText("");
		lianxi_answer.setBackgroundResource(R.drawable.background_bg);
	}

	/**
	 * Each row's listener receives this fragment, the option code as both string and int, and that
	 * row's button and label.
	 */
	private void bindListeners() {
		exercise_add_my_answer.setOnClickListener(new EnableAnswerClickListener(
				this));
		exercise_add_my_answer_ok.setOnClickListener(new SaveAnswerClickListener(
				this));

		lianxi_answer_a
				.setOnClickListener(new AnswerOptionClickListener(this, "1",
						exercise_answer_a_btn, exercise_answer_a_txt, 1));
		lianxi_answer_b
				.setOnClickListener(new AnswerOptionClickListener(this, "2",
						exercise_answer_b_btn, exercise_answer_b_txt, 2));
		lianxi_answer_c
				.setOnClickListener(new AnswerOptionClickListener(this, "3",
						exercise_answer_c_btn, exercise_answer_c_txt, 3));
		lianxi_answer_d
				.setOnClickListener(new AnswerOptionClickListener(this, "4",
						exercise_answer_d_btn, exercise_answer_d_txt, 4));
		exercis_submit.setOnClickListener(new SubmitAnswerClickListener(this));
	}

	private Html.ImageGetter createImageGetter() {
		return new HtmlImageGetter(this);
	}

	/**
	 * A one-character answer means single choice. A longer one means multiple choice, which sets
	 * isMoreAnswer and shows the submit button as side effects. Each marker is an img tag whose
	 * src is a drawable id. If question or its answer is null, no marker is added, but
	 * getQuestion_3 is still called on question.
	 */
	private String buildQuestionHtml() {
		String choiceMarker = "";
		if (question != null && question.getAnswer_8() != null) {
			if (question.getAnswer_8().length() == 1) {
				choiceMarker = "<img src='" + R.drawable.background_danxuan_1 + "'/>";
			} else {
				isMoreAnswer = true;
				exercis_submit.setVisibility(View.VISIBLE);
				choiceMarker = "<img src='" + R.drawable.background_duoxuan_1 + "'/>";
			}
		}
		return choiceMarker + "       " + question.getQuestion_3();
	}

	/**
	 * With totalQuestionLimit 50, an answered count of 49 shows the result and 25 loads an ad.
	 * Integer division makes a limit of 51 also load the ad at 25, and other counts do nothing.
	 */
	final void onQuestionAnswered() {
		int answered = ExamActivity.instatnce.rightNums
				+ ExamActivity.instatnce.errorNums;
		if (answered == ExamActivity.instatnce.totalQuestionLimit - 1) {
			listener.showResult();
		} else if (answered == ExamActivity.instatnce.totalQuestionLimit / 2) {// 答题到一半
			listener.loadAD();
		}
	}

	/**
	 * 用来实现 Activity -> Fragment 的通信
	 */
	public interface MyListener {

		/**
		 * Read once in onCreateView; the fragment keeps that question for its view's lifetime.
		 */
		Question getQuestion();

		void showNextQuestion();

		void showResult();

		void showErrorDialog();

		void loadAD();

		/**
		 * questionId is the question's id and option is the chosen option code.
		 */
		void clickAnswerOption(int questionId, int option);

	}
}
