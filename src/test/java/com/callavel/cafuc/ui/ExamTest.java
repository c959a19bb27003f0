/*
 * Drives the exam screens under Robolectric, starting from the subject page. Each test reaches
 * Kemu1Fragment through subjectPage, starts an exam with startExam, answers through the option
 * views and hands in with submit. It then checks the text views, the dialogs and the rows that
 * DatabaseSqlite reads back. The helpers keep no fields: state passes through the activity under
 * test, the static ExamActivity.fragments list, the latest ShadowDialog and the database. After
 * each click the main looper is idled so posted work runs before any assertion.
 */
package com.callavel.cafuc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.callavel.cafuc.AppDriver;
import com.callavel.cafuc.Model.MyCore;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Mock exams from the subject page's 模拟考试, handing in, the result card, review and redo. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

	@Before
	public void setUp() throws Exception {
		// Reset comes first so the three params set below apply on top of it; a test that needs
		// one of them on, as the K4 limit test does with is_instl_start, sets it again after
		// setUp.
		AppDriver.reset();
		// no interstitials; the toast at the error limit unless a test asks for the dialog
		for (String key : new String[] { "is_instl_start", "is_adview_instl_enabled", "is_youmi_instl_enabled" }) {
			AppDriver.setOnlineParam(key, "false");
		}
	}

	// ---- jobs ----

	@Test
	public void hintDialogExplainsOnceTickedAndOpensTheExam() throws Exception {
		// TAB_MAIN gives the page whose exam runs with subject k1, as the assertion on
		// ExamActivity.subject below shows.
		Kemu1Fragment page = subjectPage(HomeActivity.TAB_MAIN);
		page.sizhao_monikaoshi.performClick();
		Dialog hint = ShadowDialog.getLatestDialog();
		assertEquals("模拟考试说明", text(hint, R.id.paper_dialog_title_text));
		assertEquals(page.getString(R.string.monikaoshi), text(hint, R.id.paper_dialog_body_text));
		// Ticking the checkbox stores the flag at once under the monikaoshi key of the cafuc_db
		// preferences, before the positive button is pressed.
		hint.findViewById(R.id.paper_dialog_checkbox).performClick();
		assertTrue(page.getActivity().getSharedPreferences("cafuc_db", 0).getBoolean("monikaoshi", false));
		click(hint, R.id.paper_dialog_posbtn);
		assertEquals("k1", ((ExamActivity) AppDriver.open(page.getActivity())).subject);
		int shown = ShadowDialog.getShownDialogs().size(); // ticked: no dialog the next time
		page.sizhao_monikaoshi.performClick();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		assertSame(ExamActivity.class, AppDriver.open(page.getActivity()).getClass());
	}

	@Test
	public void k1ExamDrawsHundredCountsAnswersAndLimitsErrors() throws Exception {
		ExamActivity a = startExam(subjectPage(HomeActivity.TAB_MAIN));
		// The k1 paper holds 100 distinct ids, and every one of them is in the k1 bank that
		// selectQuestionArray returns with an empty clause and 0 as its last argument.
		assertEquals(100, new HashSet<Integer>(a.questionArray).size());
		assertTrue(db().selectQuestionArray("k1", "", 0).containsAll(a.questionArray));
		assertEquals(100, a.mViewPager.getAdapter().getCount());
		assertEquals("45:00", text(a.exam_time));
		assertEquals("1/100", text(a.exam_progress));
		answer(a, true); // a right answer moves on by itself
		assertEquals("对:1", text(a.exam_right));
		assertEquals("2/100", text(a.exam_progress));
		// Index 1 is the question shown after the automatic move. A wrong answer does not move on,
		// so the progress stays at 2/100, and error_13 is set in that question's row.
		int wrongId = a.questionArray.get(1);
		answer(a, false);
		assertEquals("错:1", text(a.exam_error));
		assertEquals("2/100", text(a.exam_progress));
		assertTrue(db().selectQuestionById("k1", wrongId).isError_13());

		// collecting and the note, as in practice
		a.exam_collection.performClick();
		assertTrue(db().selectQuestionById("k1", wrongId).isCollection_12());
		ExamFragment f = shown(a);
		f.exercise_add_my_answer.performClick();
		f.exercise_my_answer_txt.setText("我的笔记");
		f.exercise_add_my_answer_ok.performClick();
		assertEquals("我的笔记", db().selectQuestionById("k1", wrongId).getMyAnswer_10());

		// Nine more wrong answers, on indices 2 to 10, bring the error count to 10 without the
		// warning toast; the eleventh, on index 11, brings the toast.
		for (int i = 2; i <= 10; i++) {
			next(a);
			answer(a, false);
		}
		assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("错了"));
		next(a);
		answer(a, false);
		assertEquals("错:11", text(a.exam_error));
		assertEquals("啊哦~您已经错了11道题了~", ShadowToast.getTextOfLatestToast());

		// the answer sheet lists the paper and jumps to a question
		a.exam_tiaozhuan.performClick();
		assertTrue(a.jumpPopup.isShowing());
		GridView grid = (GridView) a.jumpPopup.getContentView().findViewById(R.id.tiaozhuan_gv);
		assertEquals(100, grid.getAdapter().getCount());
		// The view built for position 40 is clicked on its number cell; the pager goes to the 41st
		// question and the popup is closed once the looper is idled.
		grid.getAdapter().getView(40, null, grid).findViewById(R.id.grid_item_nums).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(a.jumpPopup.isShowing());
		assertEquals("41/100", text(a.exam_progress));
		// shown asserts that the fragment at the new position holds the paper's 41st id.
		shown(a);
	}

	@Test
	public void k4ExamDrawsFortyFivePlusFiveWithThirtyMinutesAndLimitSix() throws Exception {
		AppDriver.setOnlineParam("is_instl_start", "true"); // the retake dialog at the error limit
		// TAB_SEARCH gives the page whose exam runs with subject "K4" in capitals, with its own
		// hint text.
		Kemu1Fragment page = subjectPage(HomeActivity.TAB_SEARCH);
		page.sizhao_monikaoshi.performClick();
		assertEquals(page.getString(R.string.monikaoshi_k4), text(ShadowDialog.getLatestDialog(), R.id.paper_dialog_body_text));
		press(R.id.paper_dialog_posbtn);
		ExamActivity a = (ExamActivity) AppDriver.open(page.getActivity());
		// The exam for this page is the ExamK4Activity subclass, read through the ExamActivity
		// fields.
		assertSame(ExamK4Activity.class, a.getClass());
		assertEquals("K4", a.subject);
		assertEquals(50, new HashSet<Integer>(a.questionArray).size());
		for (int i = 0; i < 50; i++) { // single choice first, then multi choice
			// selectAnswerById gives one digit for a single choice and several for a multi choice,
			// so indices 0 to 44 must be single and 45 to 49 multi.
			assertEquals(i < 45, db().selectAnswerById("K4", a.questionArray.get(i)).length() == 1);
		}
		assertEquals("30:00", text(a.exam_time));
		assertEquals("1/50", text(a.exam_progress));

		// Five wrong answers stay under the K4 limit and add no dialog; the sixth shows the retake
		// dialog, since is_instl_start was set to true.
		int dialogs = ShadowDialog.getShownDialogs().size();
		for (int i = 0; i < 5; i++) {
			answer(a, false);
			next(a);
		}
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		answer(a, false);
		assertEquals("啊哦~您已经错了6道~", title());
		press(R.id.paper_dialog_posbtn); // 重考一次
		assertTrue(a.isFinishing());
		// The retake is a new ExamK4Activity with its own error count back at 0.
		ExamActivity again = (ExamActivity) AppDriver.open(a);
		assertSame(ExamK4Activity.class, again.getClass());
		assertEquals("K4", again.subject);
		assertEquals(0, again.errorNums);
	}

	@Test
	public void submitAsksWhenUnansweredSavesTheRowAndShowsTheResult() throws Exception {
		ExamActivity a = startExam(subjectPage(HomeActivity.TAB_MAIN));
		tick(3);
		// The right answer moves on by itself, so the wrong one lands on the second question; 2
		// answered out of 100 leaves 98 for the prompt.
		answer(a, true);
		answer(a, false);
		a.exam_submit.performClick();
		assertEquals("还有98题未做,确定交卷吗？", title());
		// Declining hands nothing in, so lastRecord still finds no exam row.
		press(R.id.paper_dialog_negbtn);
		assertEquals(null, lastRecord());

		// submit sees 2 answered, under the limit of 100, and confirms the dialog.
		Dialog result = submit(a);
		MyCore row = lastRecord();
		assertEquals("k1", row.getSubject_1());
		// One right answer out of 100 stores core_2 as 1, which the card shows as 1% of a total of
		// 100.
		assertEquals(1, row.getCore_2());
		assertEquals(1, row.getErrorNums_5());
		assertEquals("00:04", row.getUseTime_8()); // after 3.5 s: four ticks of the countdown
		assertTrue(row.getTime_3(), row.getTime_3().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
		// idStr_6 is the paper's ids joined by '#' in paper order, and click_7 has one
		// '#'-separated entry for each of the 100 questions.
		assertEquals(join(a.questionArray), row.getIdStr_6());
		assertEquals(100, row.getClick_7().split("#").length);

		assertEquals("1", text(result, R.id.tv_core));
		assertEquals("1", text(result, R.id.cuo));
		assertEquals("00:04", text(result, R.id.shijian));
		// The card splits time_3 across two views whose texts, joined, give back the stored value.
		assertEquals(row.getTime_3(), text(result, R.id.riqi) + text(result, R.id.shijianfen));
		assertEquals("1%", text(result, R.id.kaoshi_defen));
		assertEquals("100", text(result, R.id.zong));
	}

	@Test
	public void resultCardRetakesReviewsWrongAnswersAndDeletes() throws Exception {
		ExamActivity a = startExam(subjectPage(HomeActivity.TAB_MAIN));
		int wrongId = a.questionArray.get(0);
		answer(a, false);
		Dialog result = submit(a);
		// With one wrong answer, the review opens ExamErrorQuestionActivity on exactly that id.
		click(result, R.id.tv_mistake_test);
		ExamErrorQuestionActivity review = (ExamErrorQuestionActivity) AppDriver.open(a);
		assertEquals(Arrays.asList(wrongId), review.questionArray);

		click(result, R.id.tv_retry); // 再考一次
		assertFalse(result.isShowing());
		// The retry closes the card and finishes this activity; a new ExamActivity opens on k1,
		// back at 1/100.
		assertTrue(a.isFinishing());
		ExamActivity b = (ExamActivity) AppDriver.open(a);
		assertEquals("k1", b.subject);
		assertEquals("1/100", text(b.exam_progress));

		// Handing in with nothing answered leaves no wrong questions, so the review shows a toast
		// and starts no activity.
		Dialog second = submit(b);
		click(second, R.id.tv_mistake_test);
		assertEquals("本次考试没有错题", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(b).getNextStartedActivity());
		// The id is read before deleting; afterwards selectMyCoreById gives a MyCore whose id_0 is
		// 0.
		int id = lastRecord().getId_0();
		click(second, R.id.history_layout_del);
		assertEquals("确定删除吗？", title());
		press(R.id.paper_dialog_posbtn);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertFalse(second.isShowing());
		assertEquals(0, db().selectMyCoreById(id).getId_0());
	}

	@Test
	public void backAsksBeforeSubmittingAndLeavesAtOnceAfter() throws Exception {
		Kemu1Fragment page = subjectPage(HomeActivity.TAB_MAIN);
		ExamActivity a = startExam(page);
		// Before handing in, back asks first; declining keeps the exam, and only the positive
		// button finishes it.
		a.onBackPressed();
		assertEquals("还未交卷,确定离开吗？", title());
		assertFalse(a.isFinishing());
		press(R.id.paper_dialog_negbtn);
		assertFalse(a.isFinishing());
		a.onBackPressed();
		press(R.id.paper_dialog_posbtn);
		assertTrue(a.isFinishing());

		ExamActivity b = startExam(page);
		Dialog result = submit(b);
		// After handing in, back finishes at once and opens no new dialog, so the latest dialog is
		// still the result card.
		b.onBackPressed();
		assertTrue(b.isFinishing());
		assertSame(result, ShadowDialog.getLatestDialog());
	}

	@Test
	public void redoFromMyScoresGivesTheSamePaperInOrder() throws Exception {
		Kemu1Fragment page = subjectPage(HomeActivity.TAB_MAIN);
		ExamActivity a = startExam(page);
		answer(a, false);
		submit(a);
		// Copied before leaving, since the redo's questionArray must equal this order.
		List<Integer> paper = new ArrayList<Integer>(a.questionArray);

		page.sizhao_wodechengji.performClick();
		MyCoreActivity scores = (MyCoreActivity) AppDriver.open(page.getActivity());
		// Clicking row 0 of the scores list opens the record's dialog, whose tv_retry starts an
		// ExamSecondActivity.
		scores.xListView.performItemClick(null, 0, scores.xListView.getItemIdAtPosition(0));
		press(R.id.tv_retry);
		ExamActivity redo = (ExamActivity) AppDriver.open(scores);
		assertSame(ExamSecondActivity.class, redo.getClass());
		assertEquals("k1", redo.subject);
		assertEquals(paper, redo.questionArray);
		// For three pages in turn, each fragment must hold the id the stored paper has at that
		// place.
		for (int i = 0; i < 3; i++) {
			shown(redo);
			next(redo);
		}
	}

	@Test
	public void redoOfAK4PaperRunsOnK4Figures() throws Exception {
		Kemu1Fragment page = subjectPage(HomeActivity.TAB_SEARCH);
		// A K4 paper handed in with nothing answered gives the record to redo.
		submit(startExam(page));
		page.sizhao_wodechengji.performClick();
		MyCoreActivity scores = (MyCoreActivity) AppDriver.open(page.getActivity());
		scores.xListView.performItemClick(null, 0, scores.xListView.getItemIdAtPosition(0));
		assertEquals("重做本卷", text(ShadowDialog.getLatestDialog(), R.id.tv_retry));
		press(R.id.tv_retry);
		ExamActivity redo = (ExamActivity) AppDriver.open(scores);
		// The same half-second idle as startExam, before counting pages and reading the clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(50, redo.mViewPager.getAdapter().getCount());
		assertEquals("1/50", text(redo.exam_progress));
		assertEquals("30:00", text(redo.exam_time));
		answer(redo, true);
		redo.exam_submit.performClick();
		assertEquals("还有49题未做,确定交卷吗？", title());
		press(R.id.paper_dialog_posbtn);
		// One right answer on the K4 redo scores 2, at two per question on a 50-question paper.
		assertEquals(2, lastRecord().getCore_2());
		assertEquals("50", text(ShadowDialog.getLatestDialog(), R.id.zong));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void examOnADenseScreenShowsQuestionsWhosePictureIsMissing() throws Exception {
		Kemu1Fragment page = subjectPage(HomeActivity.TAB_MAIN);
		// Every k1 row's sinaimg is set to nopic before the exam opens, so whichever question
		// comes first has no picture.
		for (int id : db().selectQuestionArray("k1", "", 0)) {
			db().update("k1", id, "sinaimg", "nopic");
		}
		ExamFragment f = shown(startExam(page));
		assertEquals(View.VISIBLE, f.lianxi_img.getVisibility());
		assertNull(((BitmapDrawable) f.lianxi_img.getDrawable()).getBitmap());
	}

	// ---- rules ----

	/** id_str and click_str (1-4 tapped, 5/6 multi right/wrong, 0 unanswered) and the review built from them. */
	@Test
	public void recordStringsRoundTripThroughTheReview() throws Exception {
		ExamActivity a = startExam(subjectPage(HomeActivity.TAB_SEARCH));
		// rightTap is the stored answer digit of the first question, a single choice, and that
		// digit is what its click entry records.
		String rightTap = shown(a).question.getAnswer_8();
		answer(a, true);
		int wrongSingle = a.questionArray.get(1);
		answer(a, false);
		// answer(false) taps index 1 when the answer is "1", else index 0, so the digit recorded
		// is "2" or "1" to match.
		String wrongTap = "1".equals(db().selectAnswerById("K4", wrongSingle)) ? "2" : "1";
		// Index 45 is the first multi-choice question. A right multi answer there records 5, and
		// the wrong one on index 46 records 6.
		while (a.questionCurrent < 45) {
			next(a);
		}
		answer(a, true);
		int wrongMulti = a.questionArray.get(46);
		answer(a, false);
		Dialog result = submit(a);

		MyCore row = lastRecord();
		assertEquals(join(a.questionArray), row.getIdStr_6());
		// Expected click_7: the two taps first, then 5 at 45, 6 at 46 and 0 for each other index
		// up to 49, all joined by '#'.
		StringBuilder clicks = new StringBuilder(rightTap + "#" + wrongTap);
		for (int i = 2; i < 50; i++) {
			clicks.append(i == 45 ? "#5" : i == 46 ? "#6" : "#0");
		}
		assertEquals(clicks.toString(), row.getClick_7());

		click(result, R.id.tv_mistake_test);
		List<Integer> wrong = ((ExamErrorQuestionActivity) AppDriver.open(a)).questionArray;
		// The review holds the two wrong ids, compared as a set, so their order is not checked.
		assertEquals(new HashSet<Integer>(Arrays.asList(wrongSingle, wrongMulti)), new HashSet<Integer>(wrong));
		assertEquals(2, wrong.size());
	}

	/** "还有n题未做" counts right plus wrong against the paper; a full K4 paper submits at once and scores two a question out of 50. */
	@Test
	public void unansweredCountAndK4Score() throws Exception {
		ExamActivity a = startExam(subjectPage(HomeActivity.TAB_SEARCH));
		a.exam_submit.performClick();
		assertEquals("还有50题未做,确定交卷吗？", title());
		press(R.id.paper_dialog_negbtn);
		// A wrong answer does not move on, so next is needed; the prompt then counts 49.
		answer(a, false);
		next(a);
		a.exam_submit.performClick();
		assertEquals("还有49题未做,确定交卷吗？", title());
		press(R.id.paper_dialog_negbtn);
		// Right answers move on by themselves; 49 of them plus the one wrong answer complete the
		// paper and raise the done toast.
		while (a.rightNums < 49) {
			answer(a, true);
		}
		assertEquals("您已完成考试,请交卷~~", ShadowToast.getTextOfLatestToast());
		int dialogs = ShadowDialog.getShownDialogs().size();
		// With the paper full, submit skips the question and adds only the result card.
		a.exam_submit.performClick();
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size()); // the result, no question
		Dialog result = ShadowDialog.getLatestDialog();
		// 49 right at two each gives 98, shown as 98 and 98%.
		assertEquals(98, lastRecord().getCore_2());
		assertEquals(49, lastRecord().getRightNums_4());
		assertEquals("98", text(result, R.id.tv_core));
		assertEquals("98%", text(result, R.id.kaoshi_defen));
		assertEquals("50", text(result, R.id.zong));
	}

	/** mm:ss of the time left, one second less each tick, stopping at 00:00 without handing in. */
	@Test
	public void countdownTextRunsDownAndStops() throws Exception {
		ExamActivity a = startExam(subjectPage(HomeActivity.TAB_MAIN));
		for (int left = 45 * 60; left >= 44 * 60; left--) { // the first minute, text by text
			String want = String.format("%02d:%02d", left / 60, left % 60);
			for (int i = 0; i < 2 && !want.equals(text(a.exam_time)); i++) {
				tick(1); // the host's ticks drift a little later each second
			}
			assertEquals(want, text(a.exam_time));
		}
		// Fifty minutes is past the 45-minute limit; the text stays at 00:00, and no exam row is
		// written by the timer.
		tick(50 * 60);
		assertEquals("00:00", text(a.exam_time));
		assertEquals(null, lastRecord());
	}

	// ---- helpers ----

	private static Kemu1Fragment subjectPage(String tag) throws Exception {
		AppDriver.launch();
		// launch is called twice, and the second result is used as the HomeActivity; the tag picks
		// the tab whose KaoShiActivity holds the page as mFragment1.
		HomeActivity home = (HomeActivity) AppDriver.launch();
		return (Kemu1Fragment) ((KaoShiActivity) AppDriver.tab(home, tag)).mFragment1;
	}

	/** Taps 模拟考试, confirms the hint and opens the exam it starts. */
	private static ExamActivity startExam(Kemu1Fragment page) {
		page.sizhao_monikaoshi.performClick();
		press(R.id.paper_dialog_posbtn);
		ExamActivity exam = (ExamActivity) AppDriver.open(page.getActivity());
		// half way between two ticks of the countdown
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return exam;
	}

	/** Hands in (confirming when questions are left); returns the result card. */
	private static Dialog submit(ExamActivity a) {
		a.exam_submit.performClick();
		// Only a paper with unanswered questions shows the confirm dialog, so its positive button
		// is pressed only then.
		if (a.rightNums + a.errorNums < a.totalQuestionLimit) {
			press(R.id.paper_dialog_posbtn);
		}
		return ShadowDialog.getLatestDialog();
	}

	/** The page on screen, which must show the paper's question at that place. */
	private static ExamFragment shown(ExamActivity a) {
		// fragments is static on ExamActivity and indexed by page position, so the page on screen
		// is at questionCurrent.
		ExamFragment f = (ExamFragment) ExamActivity.fragments.get(a.questionCurrent);
		assertEquals(a.questionArray.get(a.questionCurrent).intValue(), f.question.getId_0());
		return f;
	}

	/** Taps an option (single choice), or picks options and submits (multi choice). */
	private static void answer(ExamActivity a, boolean right) {
		ExamFragment f = shown(a);
		View[] options = { f.lianxi_answer_a, f.lianxi_answer_b, f.lianxi_answer_c, f.lianxi_answer_d };
		String answer = f.question.getAnswer_8();
		if (answer.length() == 1) {
			// Single choice: right taps the index of the answer digit ('1' is index 0); wrong taps
			// index 1 when the answer is "1", else index 0. Example: answer "3" taps index 2 when
			// right, index 0 when wrong.
			options[right ? answer.charAt(0) - '1' : "1".equals(answer) ? 1 : 0].performClick();
		} else {
			// Multi choice: right picks every digit of the answer, while wrong picks option 1
			// alone, which cannot equal an answer of two or more digits; then submits.
			for (char c : (right ? answer : "1").toCharArray()) {
				options[c - '1'].performClick();
			}
			f.exercis_submit.performClick();
		}
		// Idles so that the automatic move after a right answer has run before the caller reads
		// the counters.
		ShadowLooper.idleMainLooper();
	}

	/** Swipes to the next page. */
	private static void next(ExamActivity a) {
		// Idling after setCurrentItem runs what the page change posted before the caller reads
		// questionCurrent.
		a.mViewPager.setCurrentItem(a.questionCurrent + 1);
		ShadowLooper.idleMainLooper();
	}

	private static void tick(int seconds) {
		// Advances the main looper's clock, running each countdown tick that falls inside that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** Presses a button of the dialog on top. */
	private static void press(int id) {
		click(ShadowDialog.getLatestDialog(), id);
	}

	private static String title() {
		return text(ShadowDialog.getLatestDialog(), R.id.paper_dialog_title_text);
	}

	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static String text(Dialog dialog, int id) {
		return text((TextView) dialog.findViewById(id));
	}

	private static String text(TextView view) {
		return view.getText().toString();
	}

	private static DatabaseSqlite db() {
		return new DatabaseSqlite(RuntimeEnvironment.getApplication());
	}

	/** The newest exam row, or null. */
	private static MyCore lastRecord() {
		// Takes the first id that selectQuestionArray returns on the exam table ordered by id
		// descending, with 1 as its last argument; with no rows this gives null.
		List<Integer> ids = db().selectQuestionArray("exam", "order by id desc", 1);
		return ids.isEmpty() ? null : db().selectMyCoreById(ids.get(0));
	}

	/** The ids joined by '#'. */
	private static String join(List<Integer> ids) {
		// Example: [3, 17, 42] becomes "3#17#42", since brackets and spaces are removed and then
		// each comma becomes '#'.
		return ids.toString().replaceAll("[\\[\\] ]", "").replace(',', '#');
	}
}
