/*
 * Plain data holder for one saved score record, with accessors suffixed by indexes 0 to 9 that
 * toString repeats in its labels. ListViewAdapter loads a record by id and shows the score from
 * core, the trimmed time, useTime and id for each history row. The adapter also grades core
 * against fixed score thresholds.
 */
package com.callavel.cafuc.Model;

public class MyCore {

	private int id;
	private String subject;
	/**
	 * The score. ListViewAdapter prints it with a "分" suffix and maps it to a grade string, where
	 * 100 is the top grade and below 90 is the lowest.
	 */
	private int core;
	/**
	 * Kept as a string. ListViewAdapter.formatTime drops its first five characters when it is
	 * longer than 11 characters, so a null value would throw there.
	 */
	private String time;	
	private int rightNums;
	private int errorNums;
	private String idStr;
	private String click;
	/**
	 * Shown in the history list exactly as stored.
	 */
	private String useTime;
	private int position;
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
	public int getCore_2() {
		return core;
	}
	public void setCore_2(int core) {
		this.core = core;
	}
	public String getTime_3() {
		return time;
	}
	public void setTime_3(String time) {
		this.time = time;
	}
	public int getRightNums_4() {
		return rightNums;
	}
	public void setRightNums_4(int rightNums) {
		this.rightNums = rightNums;
	}
	public int getErrorNums_5() {
		return errorNums;
	}
	public void setErrorNums_5(int errorNums) {
		this.errorNums = errorNums;
	}
	public String getIdStr_6() {
		return idStr;
	}
	public void setIdStr_6(String idStr) {
		this.idStr = idStr;
	}
	public String getClick_7() {
		return click;
	}
	public void setClick_7(String click) {
		this.click = click;
	}
	public String getUseTime_8() {
		return useTime;
	}
	public void setUseTime_8(String useTime) {
		this.useTime = useTime;
	}
	public int getPosition_9() {
		return position;
	}
	public void setPosition_9(int position) {
		this.position = position;
	}
	@Override
	public String toString() {
		return "MyCore [id_0=" + id + ", subject_1=" + subject + ", core_2="
				+ core + ", time_3=" + time + ", rightNums_4=" + rightNums
				+ ", errorNums_5=" + errorNums + ", idStr_6=" + idStr
				+ ", click_7=" + click + ", useTime_8=" + useTime
				+ ", position_9=" + position + "]";
	}
	
	
}
