/*
 * Drives the practice screens under Robolectric from the home screen's subject pages. setUp resets
 * and launches the home TabActivity; practice or chapter then picks a tab and clicks an entry, and
 * AppDriver.open gives the ExerciseActivity. Its pages are read by position from the static
 * ExerciseActivity.fragments list. Tests swipe a page at a time, tap answers and buttons, and
 * check the views, the Var counters and the question rows read back through DatabaseSqlite. The
 * fields home and tab carry state between helpers, so tab must be set before reopen or chapter is
 * called.
 */
package com.callavel.cafuc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.callavel.cafuc.AppDriver;
import com.callavel.cafuc.Model.Question;
import com.callavel.cafuc.R;
import com.callavel.cafuc.database.DatabaseSqlite;
import com.callavel.cafuc.pub.Var;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Practice and answering a question, from the subject page of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

	private TabActivity home;
	/**
	 * Set by practice or by a test directly; reopen and chapter click their entries inside it.
	 */
	private Activity tab;

	@Before
	public void setUp() throws Exception {
		AppDriver.reset();
		AppDriver.launch();
		// launch is called twice, and the second result is kept as the home screen for every test.
		home = (TabActivity) AppDriver.launch();
	}

	@Test
	public void sequentialPracticeResumesWhereLeft() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		// k1 sequential practice lists ids 1115 to 1234 in order, 120 in all.
		assertEquals(ids(1115, 120), ex.questionArray);
		assertEquals("1/120", text(ex.exercise_progress));
		swipe(ex, 3);
		assertEquals("4/120", text(ex.exercise_progress));
		assertEquals(1118, page(ex).question.getId_0());
		// Tapping A on 1118 counts one right answer, which the reopened screen reports for that
		// question.
		page(ex).lianxi_answer_a.performClick();
		ex.findViewById(R.id.exercise_back_press).performClick();
		assertTrue(ex.isFinishing());

		// Reopening resumes at the stored place, 4/120 on id 1118.
		ExerciseActivity again = reopen(R.id.sizhao_shunxulianxi);
		assertEquals("4/120", text(again.exercise_progress));
		assertEquals(1118, page(again).question.getId_0());
		// the header shows the question it resumed at, not the first one
		assertEquals("对：1次", text(again.exercise_right));
		assertEquals("正确率：100.0 %", text(again.exercise_rate));
	}

	@Test
	public void randomPracticeShufflesTheWholeK4Bank() {
		ExerciseActivity ex = practice(HomeActivity.TAB_SEARCH, R.id.sizhao_suijilianxi);
		assertEquals("1/120", text(ex.exercise_progress));
		List<Integer> sorted = new ArrayList<Integer>(ex.questionArray);
		Collections.sort(sorted);
		assertEquals(ids(1115, 120), sorted);
		// The shuffled order must differ from the sorted one while holding the same 120 ids.
		assertFalse(sorted.equals(ex.questionArray));
		assertEquals((int) ex.questionArray.get(0), page(ex).question.getId_0());
		assertEquals("k4", page(ex).question.getSubject_1());
		assertEquals((int) ex.questionArray.get(1), shown(1));
	}

	@Test
	public void chapterPracticeOpensOneChapter() {
		tab = AppDriver.tab(home, HomeActivity.TAB_MAIN);
		tab.findViewById(R.id.sizhao_zhangjielianxi).performClick();
		ChapterExerciseActivity chapters = (ChapterExerciseActivity) AppDriver.open(tab);
		ListView list = chapters.chapter_listview;
		// Four chapters; row 1 reads chapter 2, 商照, with 30 questions, which are ids 1145 to 1174.
		assertEquals(4, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("[2, 商照, 30]", AppDriver.texts(row).toString());
		list.performItemClick(row, 1, 1);
		ExerciseActivity ex = (ExerciseActivity) AppDriver.open(chapters);
		assertEquals(ids(1145, 30), ex.questionArray);
		assertEquals("1/30", text(ex.exercise_progress));
		assertEquals(1145, page(ex).question.getId_0());
	}

	@Test
	public void chapterPracticeReopensWhereLeft() {
		tab = AppDriver.tab(home, HomeActivity.TAB_MAIN);
		// Swiping to index 5 and pressing back stores the chapter's place, so reopening row 1
		// resumes at 6/30 on id 1150.
		ExerciseActivity ex = chapter(1);
		swipe(ex, 5);
		ex.findViewById(R.id.exercise_back_press).performClick();
		ex = chapter(1);
		assertEquals("6/30", text(ex.exercise_progress));
		assertEquals(1150, page(ex).question.getId_0());
	}

	@Test
	public void singleChoiceAnswerIsMarkedStoredAndRestored() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		ExerciseFragment f = page(ex); // 1115, answer A
		// The wrong tap B sets the clickAnswer and error flags and an error count of 1, sets
		// Var.ErrorQuestions to 1 and opens the answer layout; B's button text stays empty.
		f.lianxi_answer_b.performClick();
		Question q = question("k1", 1115);
		assertTrue(q.isClickAnswer_15());
		assertTrue(q.isError_13());
		assertEquals(1, q.getErrorCount_22());
		assertEquals(1, Var.ErrorQuestions);
		assertEquals("错：1次", text(ex.exercise_error));
		assertEquals("", text(f.exercise_answer_b_btn));
		assertEquals(View.VISIBLE, f.exercise_answer_layout.getVisibility());

		// The right tap A then clears the error flag and counts one right. It stores rate 50 for 1
		// right of 2 taps, and B's button now shows B.
		f.lianxi_answer_a.performClick();
		q = question("k1", 1115);
		assertFalse(q.isError_13());
		assertEquals(1, q.getRightCount_21());
		assertEquals("50", rate("k1", 1115));
		assertEquals(1, Var.rightQuestions);
		assertEquals("对：1次", text(ex.exercise_right));
		assertEquals("B", text(f.exercise_answer_b_btn));

		// Swiping two pages away and back rebuilds the page's view, and the new view must show the
		// same marks.
		View before = f.getView();
		swipe(ex, 2);
		swipe(ex, 0);
		ExerciseFragment back = page(ex);
		assertTrue(back.getView() != before);
		assertEquals("", text(back.exercise_answer_a_btn));
		assertEquals("B", text(back.exercise_answer_b_btn));
		assertEquals(View.VISIBLE, back.exercise_answer_layout.getVisibility());
	}

	@Test
	public void multiChoiceSubmitChecksTheWholeAnswer() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		swipe(ex, 19);
		ExerciseFragment f = page(ex); // 1134, answer "134"
		assertEquals(View.VISIBLE, f.exercis_submit.getVisibility());
		// A and C without D is wrong, so submit turns to 重做 and the error flag is set; adding D
		// and submitting again gives 下一题 and one right.
		f.lianxi_answer_a.performClick();
		f.lianxi_answer_c.performClick();
		f.exercis_submit.performClick();
		assertEquals("重做", text(f.exercis_submit));
		assertTrue(question("k1", 1134).isError_13());

		f.lianxi_answer_d.performClick();
		f.exercis_submit.performClick();
		assertEquals("下一题", text(f.exercis_submit));
		assertFalse(question("k1", 1134).isError_13());
		assertEquals(1, question("k1", 1134).getRightCount_21());
		assertEquals(1, Var.rightQuestions);
		assertEquals(1, Var.ErrorQuestions);
	}

	@Test
	public void analysisShowsAndHidesTheAnswer() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		ExerciseFragment f = page(ex);
		assertEquals(View.GONE, f.exercise_answer_layout.getVisibility());
		ex.exercise_analysis.performClick();
		assertEquals(View.VISIBLE, f.exercise_answer_layout.getVisibility());
		assertEquals("正确答案：A", text(f.exercise_answer));
		assertEquals("第1题的解析：这是示例题目。", text(f.exercise_answer_layout_txt));
		// The open analysis survives the page's view being rebuilt, and a second click hides it
		// again.
		swipe(ex, 2);
		swipe(ex, 0);
		assertEquals(View.VISIBLE, page(ex).exercise_answer_layout.getVisibility());
		ex.exercise_analysis.performClick();
		assertEquals(View.GONE, page(ex).exercise_answer_layout.getVisibility());
	}

	@Test
	public void myNoteIsSavedShownAgainAndCleared() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		ExerciseFragment f = page(ex);
		// note opens the editor, enters the text and confirms; afterwards the field is disabled
		// and the OK button gone.
		note(f, "注意高度");
		assertFalse(f.exercise_my_answer_txt.isEnabled());
		assertEquals(View.GONE, f.exercise_add_my_answer_ok.getVisibility());
		assertEquals("注意高度", question("k1", 1115).getMyAnswer_10());
		ex.finish();

		ExerciseFragment again = page(reopen(R.id.sizhao_shunxulianxi));
		assertEquals("注意高度", text(again.exercise_my_answer_txt));
		// Saving an empty note stores an empty string, not the old text.
		note(again, "");
		assertEquals("", question("k1", 1115).getMyAnswer_10());
	}

	@Test
	public void collectTogglesTheFlagAndIcon() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		ex.exercise_collection.performClick();
		assertTrue(question("k1", 1115).isCollection_12());
		assertEquals(R.drawable.icon_examin_shoucang2, icon(ex));
		// On another page the plain selector shows; coming back, the collected question shows the
		// selected-collection drawable rather than the one the click set.
		swipe(ex, 1);
		assertEquals(R.drawable.exercise_title_icon_collection_selector, icon(ex));
		swipe(ex, 0);
		assertEquals(R.drawable.exercise_title_icon_selected_collection, icon(ex));
		ex.exercise_collection.performClick();
		assertFalse(question("k1", 1115).isCollection_12());
		assertEquals(R.drawable.icon_examin_shoucang, icon(ex));
	}

	@Test
	public void answerSheetShowsStatesAndJumps() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		page(ex).lianxi_answer_a.performClick(); // 1115 right
		swipe(ex, 1);
		page(ex).lianxi_answer_a.performClick(); // 1116 wrong
		GridView grid = sheet(ex);
		assertTrue(ex.tiaoZhuanWindow.isShowing());
		assertEquals(120, grid.getAdapter().getCount());
		// Cell backgrounds: ico_mk_one for right, ico_mk_zero for wrong, and ico_number with the
		// position number for unanswered.
		assertEquals(R.drawable.ico_mk_one, cellIcon(cell(grid, 0)));
		assertEquals(R.drawable.ico_mk_zero, cellIcon(cell(grid, 1)));
		assertEquals("3", text(cell(grid, 2)));
		assertEquals(R.drawable.ico_number, cellIcon(cell(grid, 2)));

		// Cell 59 jumps to 60/120 on id 1174, and the built neighbours at 58 and 60 hold 1173 and
		// 1175.
		cell(grid, 59).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(ex.tiaoZhuanWindow.isShowing());
		assertEquals("60/120", text(ex.exercise_progress));
		assertEquals(1174, page(ex).question.getId_0());
		assertEquals(1173, shown(58));
		assertEquals(1175, shown(60));
	}

	@Test
	public void pictureAndClipQuestionsShowTheirMedia() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		ExerciseFragment pic = page(ex); // 1115, sinaimg pic1
		assertEquals(View.VISIBLE, pic.lianxi_img.getVisibility());
		assertNotNull(((BitmapDrawable) pic.lianxi_img.getDrawable()).getBitmap());
		assertEquals(View.GONE, pic.lianxi_video.getVisibility());

		// Index 1 is read from fragments without swiping, so the neighbouring page must already be
		// built.
		ExerciseFragment clip = (ExerciseFragment) ExerciseActivity.fragments.get(1); // 1116, video1
		assertEquals(1116, clip.question.getId_0());
		assertEquals(View.GONE, clip.lianxi_img.getVisibility());
		assertEquals(View.VISIBLE, clip.lianxi_video.getVisibility());
		ShadowVideoView video = shadowOf(clip.lianxi_video);
		assertEquals("android.resource://com.callavel.cafuc/" + R.raw.video1, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void denseScreenScalesThePictureAndShowsAQuestionWhosePictureIsMissing() {
		// 1117 gets nopic before practice opens, so index 2 shows a visible image view with a null
		// bitmap.
		new DatabaseSqlite(RuntimeEnvironment.getApplication()).update("k1", 1117, "sinaimg", "nopic");
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		ExerciseFragment pic = page(ex); // 1115, pic1 at density 2: two thirds of twice its size
		int width = ((BitmapDrawable) pic.lianxi_img.getDrawable()).getBitmap().getWidth();
		// Example: a bitmap 90 wide gives 90*2/3*2 = 120, the division taken in integers before
		// the last doubling.
		assertEquals(width * 2 / 3 * 2, pic.lianxi_img.getLayoutParams().width);
		swipe(ex, 2);
		ExerciseFragment missing = page(ex);
		assertEquals(1117, missing.question.getId_0());
		assertEquals(View.VISIBLE, missing.lianxi_img.getVisibility());
		assertNull(((BitmapDrawable) missing.lianxi_img.getDrawable()).getBitmap());
	}

	// --- rules ---

	@Test
	public void resumePositionRoundTripsPerTypeAndSubject() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		// Jumping to the last cell stores 120, the one-based position, under TAG_CURRENT_ID1001k1;
		// random practice and k4 read their own places.
		cell(sheet(ex), 119).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(120, ex.preference.getInt("TAG_CURRENT_ID1001k1", 0));
		ex.finish();
		ex = reopen(R.id.sizhao_shunxulianxi);
		assertEquals("120/120", text(ex.exercise_progress));
		assertEquals(1234, page(ex).question.getId_0());
		assertEquals(1233, shown(118));
		ex.finish();

		// random practice and the other subject keep their own places
		assertEquals("1/120", text(reopen(R.id.sizhao_suijilianxi).exercise_progress));
		ex = practice(HomeActivity.TAB_SEARCH, R.id.sizhao_shunxulianxi);
		assertEquals("1/120", text(ex.exercise_progress));
		assertEquals("k4", page(ex).question.getSubject_1());
	}

	@Test
	public void singleAndMultiChoiceChecking() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		swipe(ex, 3);
		ExerciseFragment tf = page(ex); // 1118, true/false, answer A
		// A two-option question hides C, D and submit, and a wrong B turns its text orangered.
		assertEquals(View.GONE, tf.lianxi_answer_c.getVisibility());
		assertEquals(View.GONE, tf.lianxi_answer_d.getVisibility());
		assertEquals(View.GONE, tf.exercis_submit.getVisibility());
		tf.lianxi_answer_b.performClick();
		assertEquals(ex.getResources().getColor(R.color.orangered), tf.exercise_answer_b_txt.getCurrentTextColor());
		assertTrue(question("k1", 1118).isError_13());

		swipe(ex, 9);
		ExerciseFragment multi = page(ex); // 1124, answer "12"
		// Submitting with nothing chosen is wrong, as is one option too many; tapping C again
		// unchooses it, leaving 1 right and 2 errors stored.
		multi.exercis_submit.performClick(); // nothing chosen
		assertEquals("重做", text(multi.exercis_submit));
		multi.lianxi_answer_a.performClick();
		multi.lianxi_answer_b.performClick();
		multi.lianxi_answer_c.performClick();
		multi.exercis_submit.performClick(); // one too many
		assertEquals("重做", text(multi.exercis_submit));
		assertEquals(ex.getResources().getColor(R.color.red), multi.exercise_answer_c_txt.getCurrentTextColor());
		multi.lianxi_answer_c.performClick(); // chosen again: unchosen
		multi.exercis_submit.performClick();
		assertEquals("下一题", text(multi.exercis_submit));
		Question q = question("k1", 1124);
		assertEquals(1, q.getRightCount_21());
		assertEquals(2, q.getErrorCount_22());
	}

	@Test
	public void rateIsRightOverAnsweredStoredWholeShownToOneDecimal() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		ExerciseFragment f = page(ex);
		// A, A, C on 1115 gives 2 right and 1 wrong: shown as 66.7 % to one decimal, stored as 66,
		// the whole part of 2/3 times 100.
		f.lianxi_answer_a.performClick();
		f.lianxi_answer_a.performClick();
		f.lianxi_answer_c.performClick();
		assertEquals("对：2次", text(ex.exercise_right));
		assertEquals("错：1次", text(ex.exercise_error));
		assertEquals("正确率：66.7 %", text(ex.exercise_rate));
		assertEquals("66", rate("k1", 1115));
		// The header follows the shown question: 1116 has no answers, so it shows 0 right and its
		// stored rate is 0.
		swipe(ex, 1);
		assertEquals("对：0次", text(ex.exercise_right));
		assertEquals("0", rate("k1", 1116));
	}

	@Test
	public void answerLettersFollowTheDigits() {
		ExerciseActivity ex = practice(HomeActivity.TAB_MAIN, R.id.sizhao_shunxulianxi);
		// Answer digits 1 to 4 map to letters A to D; for example, 1124 at index 9 has answer "12"
		// and shows AB.
		int[] at = { 0, 1, 2, 9, 10, 19, 29, 39 };
		String[] letters = { "A", "B", "C", "AB", "D", "ACD", "BCD", "ABCD" };
		for (int i = 0; i < at.length; i++) {
			swipe(ex, at[i]);
			assertEquals(1115 + at[i], page(ex).question.getId_0());
			assertEquals("正确答案：" + letters[i], text(page(ex).exercise_answer));
		}
	}

	private ExerciseActivity practice(String tag, int entry) {
		tab = AppDriver.tab(home, tag);
		return reopen(entry);
	}

	/** Opens 章节练习 and the chapter at this row. */
	private ExerciseActivity chapter(int row) {
		tab.findViewById(R.id.sizhao_zhangjielianxi).performClick();
		ChapterExerciseActivity chapters = (ChapterExerciseActivity) AppDriver.open(tab);
		ListView list = chapters.chapter_listview;
		// The row view comes from the adapter and is passed with position and id both equal to the
		// row.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		return (ExerciseActivity) AppDriver.open(chapters);
	}

	private ExerciseActivity reopen(int entry) {
		tab.findViewById(entry).performClick();
		return (ExerciseActivity) AppDriver.open(tab);
	}

	private static ExerciseFragment page(ExerciseActivity ex) {
		// Indexed by page position, so the page on screen is the one at questionCurrent.
		return (ExerciseFragment) ExerciseActivity.fragments.get(ex.questionCurrent);
	}

	private static int shown(int position) {
		return ((ExerciseFragment) ExerciseActivity.fragments.get(position)).question.getId_0();
	}

	/** Page by page, as a user swipes. */
	private static void swipe(ExerciseActivity ex, int to) {
		// Moves one neighbour at a time and idles after each, as a swipe would, until
		// questionCurrent reaches the target.
		while (ex.questionCurrent != to) {
			ex.mViewPager.setCurrentItem(ex.questionCurrent + (to > ex.questionCurrent ? 1 : -1));
			ShadowLooper.idleMainLooper();
		}
	}

	private static void note(ExerciseFragment f, String text) {
		f.exercise_add_my_answer.performClick();
		assertTrue(f.exercise_my_answer_txt.isEnabled());
		assertEquals(View.VISIBLE, f.exercise_add_my_answer_ok.getVisibility());
		f.exercise_my_answer_txt.setText(text);
		f.exercise_add_my_answer_ok.performClick();
	}

	private static GridView sheet(ExerciseActivity ex) {
		ex.findViewById(R.id.exercise_tiaozhuan).performClick();
		return (GridView) ex.tiaoZhuanWindow.getContentView().findViewById(R.id.tiaozhuan_gv);
	}

	private static TextView cell(GridView grid, int position) {
		return (TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.grid_item_nums);
	}

	private static int cellIcon(TextView cell) {
		// getCreatedFromResId tells which drawable resource the cell's background was made from.
		return shadowOf(cell.getBackground()).getCreatedFromResId();
	}

	private static int icon(ExerciseActivity ex) {
		// Index 1 of the compound drawables is the top drawable.
		return shadowOf(ex.exercise_collection.getCompoundDrawables()[1]).getCreatedFromResId();
	}

	private static String text(TextView view) {
		return view.getText().toString();
	}

	private static List<Integer> ids(int first, int count) {
		List<Integer> ids = new ArrayList<Integer>();
		// Example: ids(1145, 30) gives 1145 through 1174.
		for (int i = 0; i < count; i++) {
			ids.add(first + i);
		}
		return ids;
	}

	private static Question question(String table, int id) {
		return new DatabaseSqlite(RuntimeEnvironment.getApplication()).selectQuestionById(table, id);
	}

	private static String rate(String table, int id) {
		String path = RuntimeEnvironment.getApplication().getDatabasePath("cafuc_db").getPath();
		// Opens cafuc_db read-only and reads rate as a string; the table name is joined into the
		// SQL while the id is bound as an argument.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("select rate from " + table + " where id = ?", new String[] { "" + id });
		try {
			c.moveToNext();
			return c.getString(0);
		} finally {
			// The cursor and the database are closed on every path, including when reading the row
			// throws.
			c.close();
			db.close();
		}
	}
}
