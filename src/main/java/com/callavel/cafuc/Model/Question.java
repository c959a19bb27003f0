/*
 * Plain data holder for one question, covering its text, four options, the correct answer and
 * analysis, the user's answer state, flags and statistics. Each accessor's numeric suffix matches
 * the index in the field list below, not the order the fields are declared in. toString labels
 * every one of the 24 fields with that index. GridViewAdapter loads a Question per grid cell and
 * reads isClickAnswer_15 and isError_13 to pick the cell style.
 */
package com.callavel.cafuc.Model;

public class Question {

	//0	int id 			主键id
	//1 String subject 		题所属科目
	//2 String chapter 		题所属章节idStr
	//3	String question		题内容
	//4	String answerA		选择题选项1
	//5 String answerB		选择题选项2
	//6 String answerC		选择题选项3
	//7 String answerD		选择题选项4
	//8 String answer		题答案
	//9 String analysis		答案解析
	//10 String myAnswer	用户的答案
	//11 int score			分数
	//12 boolean collection		是否被收藏
	//13 boolean error			是否为错题
	//14 String clickAnswer		用户点击的答案
	//15 boolean clicked		用户是否点击了答案
	//16 String questionID		题库的题id
	//20 String video_url		题目的视频解析 url
	//19 int diff				题目的难度系数
	//18	String sinaimg		配图的地址
	//17	String moretypes	相关题的id
	private int id;
	private String subject;
	private String chapter;
	private String question;
	private String answerA;
	private String answerB;
	private String answerC;
	private String answerD;
	private String answer;
	private String analysis;
	private String myAnswer;
	private int score;
	private boolean collection;
	/**
	 * When this is true and the question counts as answered, GridViewAdapter draws ico_mk_zero.
	 * Otherwise it draws ico_mk_one.
	 */
	private boolean error;
	private String clickAnswer;//用户点击的答案{如:ABCD}
	/**
	 * This is reached through isClickAnswer_15 and setClickAnswer_15, not through a method named
	 * after clicked. GridViewAdapter treats true as answered outside exam mode.
	 */
	private boolean clicked;//用户是否点击了答案
	/**
	 * Kept apart from the primary key id. Its accessors spell it questionID with a capital D.
	 */
	private String questionId;
	/**
	 * Declared before diff, but the accessors number it 20 and number diff 19, following the list
	 * above rather than declaration order.
	 */
	private String videoUrl;
	private int diff;
	private String sinaimg;
	private String moreTypes;
	/**
	 * rightCount, errorCount and rate are missing from the indexed list above. Only their
	 * accessors give them the indexes 21 to 23.
	 */
	private int rightCount;
	private int errorCount;
	private int rate;
	
	
	
	
	
	/**
	 * Pick accessors by their suffix. For example, the _14 pair reads and writes the String
	 * clickAnswer, while the _15 pair with the same base name works on the boolean clicked.
	 */
	public int getId_0() {
		return id;
	}
	public void setId_0(int id) {
		this.id = id;
	}
	public String getSubject_1() {
		return subject;
	}
	public void setSubject_1(String subject) {
		this.subject = subject;
	}
	public String getChapter_2() {
		return chapter;
	}
	public void setChapter_2(String chapter) {
		this.chapter = chapter;
	}
	public String getQuestion_3() {
		return question;
	}
	public void setQuestion_3(String question) {
		this.question = question;
	}
	public String getAnswerA_4() {
		return answerA;
	}
	public void setAnswerA_4(String answerA) {
		this.answerA = answerA;
	}
	public String getAnswerB_5() {
		return answerB;
	}
	public void setAnswerB_5(String answerB) {
		this.answerB = answerB;
	}
	public String getAnswerC_6() {
		return answerC;
	}
	public void setAnswerC_6(String answerC) {
		this.answerC = answerC;
	}
	public String getAnswerD_7() {
		return answerD;
	}
	public void setAnswerD_7(String answerD) {
		this.answerD = answerD;
	}
	public String getAnswer_8() {
		return answer;
	}
	public void setAnswer_8(String answer) {
		this.answer = answer;
	}
	public String getAnalysis_9() {
		return analysis;
	}
	public void setAnalysis_9(String analysis) {
		this.analysis = analysis;
	}
	public String getMyAnswer_10() {
		return myAnswer;
	}
	public void setMyAnswer_10(String myAnswer) {
		this.myAnswer = myAnswer;
	}
	public int getScore_11() {
		return score;
	}
	public void setScore_11(int score) {
		this.score = score;
	}
	public boolean isCollection_12() {
		return collection;
	}
	public void setCollection_12(boolean collection) {
		this.collection = collection;
	}
	public boolean isError_13() {
		return error;
	}
	public void setError_13(boolean error) {
		this.error = error;
	}
	public String getClickAnswer_14() {
		return clickAnswer;
	}
	public void setClickAnswer_14(String clickAnswer) {
		this.clickAnswer = clickAnswer;
	}
	/**
	 * The "is" prefix and boolean type set this apart from getClickAnswer_14. It returns clicked,
	 * not clickAnswer.
	 */
	public boolean isClickAnswer_15() {
		return clicked;
	}
	public void setClickAnswer_15(boolean clicked) {
		this.clicked = clicked;
	}
	public String getQuestionID_16() {
		return questionId;
	}
	public void setQuestionID_16(String questionId) {
		this.questionId = questionId;
	}
	public String getVideo_url_20() {
		return videoUrl;
	}
	public void setVideo_url_20(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	public int getDiff_19() {
		return diff;
	}
	public void setDiff_19(int diff) {
		this.diff = diff;
	}
	public String getSinaimg_18() {
		return sinaimg;
	}
	public void setSinaimg_18(String sinaimg) {
		this.sinaimg = sinaimg;
	}
	public String getMoretypes_17() {
		return moreTypes;
	}
	public void setMoretypes_17(String moreTypes) {
		this.moreTypes = moreTypes;
	}
	public int getRightCount_21() {
		return rightCount;
	}
	public void setRightCount_21(int rightCount) {
		this.rightCount = rightCount;
	}
	public int getErrorCount_22() {
		return errorCount;
	}
	public void setErrorCount_22(int errorCount) {
		this.errorCount = errorCount;
	}
	public int getRate_23() {
		return rate;
	}
	public void setRate_23(int rate) {
		this.rate = rate;
	}
	
	
	
	/**
	 * Prints all 24 fields in index order from 0 to 16, then 20, 19, 18 and 17, then 21 to 23,
	 * which is the declaration order.
	 */
	@Override
	public String toString() {
		return "Question [id_0=" + id + ", subject_1=" + subject
				+ ", chapter_2=" + chapter + ", question_3=" + question
				+ ", answerA_4=" + answerA + ", answerB_5=" + answerB
				+ ", answerC_6=" + answerC + ", answerD_7=" + answerD
				+ ", answer_8=" + answer + ", analysis_9=" + analysis
				+ ", myAnswer_10=" + myAnswer + ", score_11=" + score
				+ ", isCollection_12=" + collection + ", isError_13=" + error
				+ ", clickAnswer_14=" + clickAnswer + ", isClickAnswer_15="
				+ clicked + ", questionID_16=" + questionId + ", video_url_20="
				+ videoUrl + ", diff_19=" + diff + ", sinaimg_18=" + sinaimg
				+ ", moretypes_17=" + moreTypes + ", rightCount_21="
				+ rightCount + ", errorCount_22=" + errorCount + ", rate_23="
				+ rate + "]";
	}
	
	
	
	


	
	
}
