/*
 * Plain data holder for one chapter row, with fields for the numeric id, subject, idStr, name and
 * nums. Each accessor name ends in an index, and toString uses the same index in its labels.
 * ChapterListViewAdapter shows idStr, name and nums for each chapter.
 */
package com.callavel.cafuc.Model;

public class Chapter {

	private int id;
	private String subject;
	private String idStr;
	private String name;
	/**
	 * The adapter turns nums into text with +"" before it calls setText.
	 */
	private int nums;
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
	public String getIdStr_2() {
		return idStr;
	}
	public void setIdStr_2(String idStr) {
		this.idStr = idStr;
	}
	public String getName_3() {
		return name;
	}
	public void setName_3(String name) {
		this.name = name;
	}
	public int getNums_4() {
		return nums;
	}
	public void setNums_4(int nums) {
		this.nums = nums;
	}
	@Override
	public String toString() {
		return "Chapter [id_0=" + id + ", subject_1=" + subject + ", idStr_2="
				+ idStr + ", name_3=" + name + ", nums_4=" + nums + "]";
	}
	
}
