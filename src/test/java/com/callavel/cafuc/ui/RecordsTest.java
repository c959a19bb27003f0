/*
 * Robolectric tests that create records through the app's own screens and then check how the
 * subject page's record screens show them. Each test starts from a reset, relaunched app, with the
 * tab field pointing at the main subject tab. The helpers click, open and ok tap views and idle
 * the main looper, so started screens and dialogs exist before they are read. practise, answer and
 * exam make practice and exam data, and row, footer, card, scores and text read lists, dialogs and
 * charts back. Setting tab to the search tab makes later opens act on the K4 subject, and exam
 * stores its wrong question in wrongInExam for later checks.
 */
package com.callavel.cafuc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.callavel.cafuc.AppDriver;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The records side of the subject page (my scores, a record's card, study statistics,
 * my wrong questions, my collection, frequent and easy errors), on data made by practising and
 * taking exams through the app.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	private HomeActivity home;
	/**
	 * The tab activity whose entries click and open tap; a test reassigns it to switch to the K4
	 * subject.
	 */
	private Activity tab;
	/**
	 * Id of the question that the latest exam call answered wrong, read by the record card test.
	 */
	private int wrongInExam;

	@Before
	public void setUp() throws Exception {
		AppDriver.reset();
		AppDriver.launch();
		// Only the second launch's activity is kept and cast to HomeActivity; the first launch's
		// result is dropped.
		home = (HomeActivity) AppDriver.launch();
		tab = AppDriver.tab(home, HomeActivity.TAB_MAIN);
	}

	@Test
	public void myScoresListNewestFirstTenAtATimeWithChart() {
		MyCoreActivity core = (MyCoreActivity) open(R.id.sizhao_wodechengji);
		// With no exams the list is empty, but the chart still has ten points, all zero.
		assertEquals(0, core.adapter.getCount());
		assertEquals(Collections.nCopies(10, 0f), scores(core));

		for (int i = 0; i < 11; i++) {
			// right = i % 3 gives 0, 1, 2, 0, ... correct answers before one wrong one, so exam n
			// (counting from 1) scores (n - 1) % 3: exam 11 scores 1 and exam 2 scores 1.
			exam(i % 3);
		}
		core = (MyCoreActivity) open(R.id.sizhao_wodechengji);
		// Only the first ten of eleven records load at first; row 0 is the newest (id 11) and row
		// 9 has id 2.
		assertEquals(10, core.adapter.getCount());
		assertEquals(Arrays.asList("1", "1分", "不及格", "11"), row(core, 0).subList(0, 4));
		assertEquals(Arrays.asList("10", "1分", "不及格", "2"), row(core, 9).subList(0, 4));
		// newest first: exams 11..2 scored 1,0,2,1,0,2,1,0,2,1
		assertEquals(Arrays.asList(1f, 0f, 2f, 1f, 0f, 2f, 1f, 0f, 2f, 1f), scores(core));

		// The load-more footer adds the eleventh and oldest record, the one with id 1.
		footer(core).performClick();
		assertEquals(11, core.adapter.getCount());
		assertEquals("1", row(core, 10).get(3));
	}

	@Test
	public void recordCardRetakesReviewsAndDeletes() {
		// One right and one wrong answer give a score of 1 out of 100, so the card shows 1 right,
		// 1 wrong and 1%.
		exam(1);
		MyCoreActivity core = (MyCoreActivity) open(R.id.sizhao_wodechengji);
		// The record's id is kept so its stored paper can be looked up after the retake opens.
		int id = (int) core.adapter.getItemId(0);
		Dialog card = card(core, 0);
		assertEquals("1", text(card, R.id.tv_core));
		assertEquals("1", text(card, R.id.dui));
		assertEquals("1", text(card, R.id.cuo));
		assertEquals("1%", text(card, R.id.kaoshi_defen));
		assertEquals("100", text(card, R.id.zong));

		// Review opens exam-error practice on just the question that exam answered wrong.
		card.findViewById(R.id.tv_mistake_test).performClick();
		ExamErrorQuestionActivity review = (ExamErrorQuestionActivity) AppDriver.open(core);
		assertEquals(Arrays.asList(wrongInExam), review.questionArray);

		card.findViewById(R.id.tv_retry).performClick();
		ExamSecondActivity retake = (ExamSecondActivity) AppDriver.open(core);
		// The retake must use the stored paper: its ids joined with # equal the record's stored
		// string, and the first exam page shows the first of those ids.
		String paper = new DatabaseSqlite(core).selectMyCoreById(id).getIdStr_6();
		assertEquals(paper, TextUtils.join("#", retake.questionArray));
		assertEquals(retake.questionArray.get(0).intValue(),
				((ExamFragment) ExamActivity.fragments.get(0)).question.getId_0());

		// The card is opened again because the earlier taps opened other screens. Deleting asks
		// for confirmation, and after OK both the list and the exam table are empty.
		card = card(core, 0);
		card.findViewById(R.id.history_layout_del).performClick();
		ok();
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(0, core.adapter.getCount());
		assertEquals(0, new DatabaseSqlite(core).selectQuestionCount("exam", ""));
	}

	@Test
	public void studyStatisticsCountRightWrongAndUndone() {
		// One right and two wrong answers among 120 questions leave 117 undone. 117/120 gives
		// 97.50%, and 1 right out of 3 done gives 1/3 and 33.33%.
		practise(true, false, false);
		StudyCountActivity stats = (StudyCountActivity) open(R.id.sizhao_xuexitongji);
		assertEquals("1", stats.study_right_nums.getText().toString());
		assertEquals("2", stats.study_error_nums.getText().toString());
		assertEquals("117", stats.study_no_nums.getText().toString());
		assertEquals("97.50%", stats.study_no_rate.getText().toString());
		assertEquals("1/3", stats.study_rate_nums.getText().toString());
		assertEquals("33.33%", stats.study_rate_rate.getText().toString());
		List<Float> slices = new ArrayList<Float>();
		// The pie slices come in the same order: right, wrong, undone.
		for (SliceValue v : stats.chart.getPieChartData().getValues()) {
			slices.add(v.getValue());
		}
		assertEquals(Arrays.asList(1f, 2f, 117f), slices);
		assertEquals("97.50%", stats.chart.getPieChartData().getCenterText1());
	}

	@Test
	public void myWrongQuestionsPerChapterOpenPracticeOnThem() {
		// Page 1 holds the wrong answer, so its id is the one my wrong questions must list.
		int wrong = practise(true, false).get(1);
		MyErrorQuestionActivity k1 = (MyErrorQuestionActivity) open(R.id.sizhao_wodecuoti);
		assertEquals("1", k1.sizhao_txt.getText().toString());
		assertEquals("1", k1.all_txt.getText().toString());
		// Only the chapter that has a wrong question shows; the other chapter row is hidden.
		assertEquals(View.GONE, k1.my_error_shangzhao_questions.getVisibility());
		k1.my_error_sizhao_questions.performClick();
		assertEquals(Arrays.asList(wrong), ((ExerciseActivity) AppDriver.open(k1)).questionArray);

		// Switching to the search tab moves this test's later opens to the K4 subject, which
		// brings up the K4 wrong-question screen and K4 practice.
		tab = AppDriver.tab(home, HomeActivity.TAB_SEARCH);
		int wrongK4 = practise(false).get(0);
		MyErrorQuestionK4Activity k4 = (MyErrorQuestionK4Activity) open(R.id.sizhao_wodecuoti);
		assertEquals("1", k4.sizhao_txt.getText().toString());
		assertEquals("1", k4.all_txt.getText().toString());
		assertEquals(View.GONE, k4.my_error_chapter7_questions.getVisibility());
		k4.my_error_sizhao_questions.performClick();
		ExerciseActivity ex = (ExerciseActivity) AppDriver.open(k4);
		assertEquals("K4", ex.subject);
		assertEquals(Arrays.asList(wrongK4), ex.questionArray);
	}

	@Test
	public void myCollectionListsCollectedQuestions() {
		ExerciseActivity ex = (ExerciseActivity) open(R.id.sizhao_shunxulianxi);
		// Collecting on page 0 marks its question; the id is read after the tap, from that same
		// page.
		ex.exercise_collection.performClick();
		int collected = page(ex, 0).question.getId_0();
		MyErrorQuestionActivity list = (MyErrorQuestionActivity) open(R.id.sizhao_wodeshoucang);
		// My collection reuses the wrong-question screen under its own title.
		assertEquals("我的收藏", list.my_error_title.getText().toString());
		assertEquals("1", list.sizhao_txt.getText().toString());
		list.my_error_sizhao_questions.performClick();
		assertEquals(Arrays.asList(collected), ((ExerciseActivity) AppDriver.open(list)).questionArray);
	}

	@Test
	public void frequentErrorsHintThenQuestionsWrongMoreThanThreeTimes() {
		ExerciseActivity ex = (ExerciseActivity) open(R.id.sizhao_shunxulianxi);
		// Page 0 is answered wrong four times and page 1 three times; only the first counts as
		// frequent, so the list shows it alone.
		int often = answer(ex, 0, false, false, false, false);
		answer(ex, 1, false, false, false);

		click(R.id.sizhao_gaopincuoti);
		Dialog hint = ShadowDialog.getLatestDialog();
		assertEquals("高频错题说明", text(hint, R.id.paper_dialog_title_text));
		// Ticking the box stores isCheck in cafuc_db, and OK then opens the list.
		hint.findViewById(R.id.paper_dialog_checkbox).performClick();
		assertTrue(tab.getSharedPreferences("cafuc_db", 0).getBoolean("isCheck", false));
		ok();
		assertEquals(Arrays.asList(often), ((MoreErrorActivity) AppDriver.open(tab)).questionArray);

		// checked: the next tap opens the screen without the hint
		assertEquals(Arrays.asList(often), ((MoreErrorActivity) open(R.id.sizhao_gaopincuoti)).questionArray);
	}

	@Test
	public void easyErrorsHintThenAnsweredQuestionsUnderSixtyOne() {
		// Page 0 is answered wrong and page 1 right; only the wrong one is listed as easy to get
		// wrong.
		int easy = practise(false, true).get(0);
		click(R.id.sizhao_zuiyicuoti);
		Dialog hint = ShadowDialog.getLatestDialog();
		assertEquals("最易错题说明", text(hint, R.id.paper_dialog_title_text));
		assertEquals(tab.getString(R.string.zuiyicuoti), text(hint, R.id.paper_dialog_body_text));
		hint.findViewById(R.id.paper_dialog_checkbox).performClick();
		// This hint keeps its own key, zuiyicuoti, separate from the frequent-errors isCheck key.
		assertTrue(tab.getSharedPreferences("cafuc_db", 0).getBoolean("zuiyicuoti", false));
		ok();
		assertEquals(Arrays.asList(easy), ((EasyErrorActivity) AppDriver.open(tab)).questionArray);
	}

	/** Which questions the wrong, collection, statistics and easy-error filters select. */
	@Test
	public void filtersSelectTheirQuestions() {
		ExerciseActivity ex = (ExerciseActivity) open(R.id.sizhao_shunxulianxi);
		int p0 = answer(ex, 0, false, true); // rate 50, put right again
		int p1 = answer(ex, 1, false); // rate 0, wrong
		answer(ex, 2, false, true, true); // rate 66
		ex.exercise_collection.performClick();
		ex.exercise_collection.performClick(); // collected, then not
		int p3 = answer(ex, 3, true); // rate 100
		ex.exercise_collection.performClick();

		// p0 was put right after its wrong answer and is not listed; only p1 is.
		MyErrorQuestionActivity wrong = (MyErrorQuestionActivity) open(R.id.sizhao_wodecuoti);
		assertEquals("1", wrong.all_txt.getText().toString());
		wrong.my_error_sizhao_questions.performClick();
		assertEquals(Arrays.asList(p1), ((ExerciseActivity) AppDriver.open(wrong)).questionArray);
		MyErrorQuestionActivity mine = (MyErrorQuestionActivity) open(R.id.sizhao_wodeshoucang);
		mine.my_error_sizhao_questions.performClick();
		assertEquals(Arrays.asList(p3), ((ExerciseActivity) AppDriver.open(mine)).questionArray);

		// The counts of 3 right and 1 wrong match each question's last tap: p0, p2 and p3 ended
		// right, and p1 ended wrong.
		StudyCountActivity stats = (StudyCountActivity) open(R.id.sizhao_xuexitongji);
		assertEquals("3", stats.study_right_nums.getText().toString());
		assertEquals("1", stats.study_error_nums.getText().toString());

		click(R.id.sizhao_zuiyicuoti);
		ok();
		// Easy errors take rates under 61, so p0 at 50 and p1 at 0 are listed, but not p2 at 66 or
		// p3 at 100. The list is sorted in place so its order does not matter.
		List<Integer> easy = ((EasyErrorActivity) AppDriver.open(tab)).questionArray;
		Collections.sort(easy);
		assertEquals(Arrays.asList(p0, p1), easy);
	}

	/** The score list keeps to its subject, tells when there is no more, and K4 cards count out of 50. */
	@Test
	public void scoreListPagingBySubject() {
		// A K1 exam with no right answers scores 0; a K4 exam with one right answer follows.
		exam(0);
		tab = AppDriver.tab(home, HomeActivity.TAB_SEARCH);
		exam(1);

		MyCoreActivity k4 = (MyCoreActivity) open(R.id.sizhao_wodechengji);
		assertEquals(1, k4.adapter.getCount());
		assertEquals("2分", row(k4, 0).get(1));
		// With a single record, load-more finds nothing, shows a toast and leaves the count at
		// one.
		footer(k4).performClick();
		assertEquals("没有更多数据可供加载", ShadowToast.getTextOfLatestToast());
		assertEquals(1, k4.adapter.getCount());
		Dialog card = card(k4, 0);
		// The K4 card shows a total of 50, and its one right answer reads 2分 and 2%.
		assertEquals("50", text(card, R.id.zong));
		assertEquals("2%", text(card, R.id.kaoshi_defen));

		// Back on the main tab, the K1 list holds only its own record.
		tab = AppDriver.tab(home, HomeActivity.TAB_MAIN);
		MyCoreActivity k1 = (MyCoreActivity) open(R.id.sizhao_wodechengji);
		assertEquals(1, k1.adapter.getCount());
		assertEquals("0分", row(k1, 0).get(1));
	}

	// ---- driving the app ----

	private void click(int entry) {
		tab.findViewById(entry).performClick();
		// Idling runs the work the tap posted, so started activities and dialogs can be read.
		ShadowLooper.idleMainLooper();
	}

	/** Taps a subject page entry and opens the screen it starts. */
	private Activity open(int entry) {
		click(entry);
		// AppDriver.open returns the activity started from tab, so the click must come first.
		return AppDriver.open(tab);
	}

	/** Taps the OK button of the latest MyDialog. */
	private static void ok() {
		ShadowDialog.getLatestDialog().findViewById(R.id.paper_dialog_posbtn).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Opens sequential practice and answers one question a page, right or wrong; returns their ids. */
	private List<Integer> practise(boolean... right) {
		// Each boolean answers one page, starting at page 0, with a single tap.
		ExerciseActivity ex = (ExerciseActivity) open(R.id.sizhao_shunxulianxi);
		List<Integer> ids = new ArrayList<Integer>();
		for (int page = 0; page < right.length; page++) {
			ids.add(answer(ex, page, right[page]));
		}
		return ids;
	}

	/** Turns practice to the page and taps a right or wrong option once per value; returns the id. */
	private static int answer(ExerciseActivity ex, int page, boolean... right) {
		ExerciseFragment f = page(ex, page);
		View[] options = { f.lianxi_answer_a, f.lianxi_answer_b, f.lianxi_answer_c, f.lianxi_answer_d };
		// The answer is read as one option number. The right tap is option answer - 1 and the
		// wrong tap is option answer % 2, and the two never match: for answer 2 the right tap is b
		// and the wrong tap is a; for answer 3 the right tap is c and the wrong tap is b.
		int answer = Integer.parseInt(f.question.getAnswer_8());
		for (boolean r : right) {
			options[r ? answer - 1 : answer % 2].performClick();
		}
		return f.question.getId_0();
	}

	private static ExerciseFragment page(ExerciseActivity ex, int page) {
		// The page is set and the looper idled before the fragment at that index is read from
		// ExerciseActivity's static list.
		ex.mViewPager.setCurrentItem(page);
		ShadowLooper.idleMainLooper();
		return (ExerciseFragment) ExerciseActivity.fragments.get(page);
	}

	/** Takes a mock exam from the subject page: right answers, one wrong, then hands it in. */
	private void exam(int right) {
		// The mock exam first asks for confirmation in a dialog, and ok confirms it before the
		// exam screen is fetched.
		click(R.id.sizhao_monikaoshi);
		ok();
		ExamActivity exam = (ExamActivity) AppDriver.open(tab);
		// The loop runs right + 1 passes, each on whichever page is current. The first right
		// passes answer correctly and the last one answers wrong.
		for (int i = 0; i <= right; i++) {
			ExamFragment f = (ExamFragment) ExamActivity.fragments.get(exam.mViewPager.getCurrentItem());
			View[] options = { f.lianxi_answer_a, f.lianxi_answer_b, f.lianxi_answer_c, f.lianxi_answer_d };
			String answer = f.question.getAnswer_8();
			// A multi-answer question cannot take the single wrong tap, so the pager moves on and
			// i-- repeats this last pass on the next page.
			if (i == right && f.isMoreAnswer) {
				exam.mViewPager.setCurrentItem(exam.mViewPager.getCurrentItem() + 1);
				i--;
			} else if (i == right) {
				// The wrong tap uses option answer % 2, as in answer, and its question id goes
				// into wrongInExam.
				options[Integer.parseInt(answer) % 2].performClick();
				wrongInExam = f.question.getId_0();
			} else {
				// Each digit of the answer string is a 1-based option: "13" taps a and c. A
				// multi-answer question then also needs its submit button.
				for (char c : answer.toCharArray()) {
					options[c - '1'].performClick();
				}
				if (f.isMoreAnswer) {
					f.exercis_submit.performClick();
				}
			}
			ShadowLooper.idleMainLooper();
		}
		// Handing in asks for confirmation, and ok accepts it.
		exam.exam_submit.performClick();
		ok();
	}

	/** The texts of a score list row: number, score, grade, id, time, time used. */
	private static List<String> row(MyCoreActivity core, int position) {
		// Builds the row view from the score adapter and collects its texts in order.
		return AppDriver.texts(core.adapter.getView(position, null, core.xListView));
	}

	private static View footer(MyCoreActivity core) {
		// The list view's own adapter includes the footer, so its last item is the load-more
		// footer.
		ListAdapter all = core.xListView.getAdapter();
		return all.getView(all.getCount() - 1, null, core.xListView);
	}

	/** Taps a score list row and returns the record card it opens. */
	private static Dialog card(MyCoreActivity core, int position) {
		ListAdapter all = core.xListView.getAdapter();
		// Builds the row view and performs the item click with that row's id, as a tap would.
		core.xListView.performItemClick(all.getView(position, null, core.xListView), position,
				all.getItemId(position));
		ShadowLooper.idleMainLooper();
		return ShadowDialog.getLatestDialog();
	}

	private static List<Float> scores(MyCoreActivity core) {
		List<Float> out = new ArrayList<Float>();
		// Reads the Y values of the chart's first line, in order.
		for (PointValue v : core.chart.getLineChartData().getLines().get(0).getValues()) {
			out.add(v.getY());
		}
		return out;
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
