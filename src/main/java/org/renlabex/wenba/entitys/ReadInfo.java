/*
 * Serializable reading exercise with a title, a passage stem, its stage, two questions with
 * reference answers, a date, a question count, a participation count, a picture url and the
 * current user's two answers. Questions and answers are paired by position: questionOne goes with
 * answerOne and mineAnswerOne, and questionTwo goes with answerTwo and mineAnswerTwo. Counts are
 * stored as strings, and the accessors pass references through without validation.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class ReadInfo implements Serializable {
	/**
	 * Explicit stream version id; it must stay unchanged for previously serialized instances to
	 * keep deserializing.
	 */
	private static final long serialVersionUID = -2811728772524058866L;
	// 编号
	private String id;
	// 标题
	private String title;
	// 题干
	private String description;
	// 所属阶段
	private String stage;
	// 问题一
	private String questionOne;
	// 问题二
	private String questionTwo;
	// 答案一
	private String answerOne;
	// 答案二
	private String answerTwo;
	// 日期
	private String createDate;
	// 题目数
	private String tmNumber;
	// 参与量
	private String joinNumber;
	/**
	 * Picture url kept as a raw string; nothing here checks its form.
	 */
	private String picUrl;
	// 用户回答
	private String mineAnswerOne;
	/**
	 * User's reply to questionTwo, set independently of mineAnswerOne; either one can be null
	 * while the other is filled.
	 */
	private String mineAnswerTwo;

	public String getAnswerOne() {
		return answerOne;
	}

	public String getAnswerTwo() {
		return answerTwo;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getJoinNumber() {
		return joinNumber;
	}

	public String getMineAnswerOne() {
		return mineAnswerOne;
	}

	public String getMineAnswerTwo() {
		return mineAnswerTwo;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getQuestionOne() {
		return questionOne;
	}

	public String getQuestionTwo() {
		return questionTwo;
	}

	public String getStage() {
		return stage;
	}

	public String getTitle() {
		return title;
	}

	public String getTmNumber() {
		return tmNumber;
	}

	public void setAnswerOne(String answerOne) {
		this.answerOne = answerOne;
	}

	public void setAnswerTwo(String answerTwo) {
		this.answerTwo = answerTwo;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJoinNumber(String joinNumber) {
		this.joinNumber = joinNumber;
	}

	public void setMineAnswerOne(String mineAnswerOne) {
		this.mineAnswerOne = mineAnswerOne;
	}

	public void setMineAnswerTwo(String mineAnswerTwo) {
		this.mineAnswerTwo = mineAnswerTwo;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setQuestionOne(String questionOne) {
		this.questionOne = questionOne;
	}

	public void setQuestionTwo(String questionTwo) {
		this.questionTwo = questionTwo;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTmNumber(String tmNumber) {
		this.tmNumber = tmNumber;
	}

}
