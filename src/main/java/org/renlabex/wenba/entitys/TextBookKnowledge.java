/*
 * Serializable record of one textbook text. It holds the id, title, author, description, content,
 * semester, modify date, numberArticle and an extracurricular flag. It also holds the latest
 * recite and test scores with their content, a recording url, and three rounds of scores and
 * content plus a status. All values are strings, and the accessors store and return references
 * without validation or copying. The three-round fields and reciteStutas use the same names and
 * types as those in RemindInfo.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class TextBookKnowledge implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;

	// 唯一ID
	private String id;
	// 课文描述
	private String description;
	// 课文内容
	private String content;
	/**
	 * Modification date as a raw string; no format is enforced here.
	 */
	private String modifyDate;
	/**
	 * numberArticle is held as text; parse it before ordering, because "10" sorts before "2" as a
	 * string.
	 */
	private String numberArticle;
	// 课文标题
	private String title;
	// 作者
	private String author;
	// 是否是课外拓展课
	private String extracurricularUnlockFlag;
	// 学期
	private String semester;
	// 背诵分数
	private String reciteScore;
	// 背诵内容
	private String reciteContent;
	// 测试分数
	private String testScore;
	// 测试内容
	private String testContent;
	/**
	 * Recording url, set and read like the other fields, with no check on its form.
	 */
	private String recordUrl;

	public String getAuthor() {
		return author;
	}

	public String getContent() {
		return content;
	}

	public String getDescription() {
		return description;
	}

	public String getExtracurricularUnlockFlag() {
		return extracurricularUnlockFlag;
	}

	public String getId() {
		return id;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public String getNumberArticle() {
		return numberArticle;
	}

	public String getReciteContent() {
		return reciteContent;
	}

	public String getReciteScore() {
		return reciteScore;
	}

	public String getRecordUrl() {
		return recordUrl;
	}

	public String getSemester() {
		return semester;
	}

	public String getTestContent() {
		return testContent;
	}

	public String getTestScore() {
		return testScore;
	}

	public String getTitle() {
		return title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExtracurricularUnlockFlag(String extracurricularUnlockFlag) {
		this.extracurricularUnlockFlag = extracurricularUnlockFlag;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setNumberArticle(String numberArticle) {
		this.numberArticle = numberArticle;
	}

	public void setReciteContent(String reciteContent) {
		this.reciteContent = reciteContent;
	}

	public void setReciteScore(String reciteScore) {
		this.reciteScore = reciteScore;
	}

	public void setRecordUrl(String recordUrl) {
		this.recordUrl = recordUrl;
	}

	public void setSemester(String semester) {
		this.semester = semester;
	}

	public void setTestContent(String testContent) {
		this.testContent = testContent;
	}

	public void setTestScore(String testScore) {
		this.testScore = testScore;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	// 初记、复习、巩固三遍的成绩与背诵内容及背诵状态（旧版课本背诵页读取）
	private String firstScore, firstContent, secondScore, secondContent, thirdScore, thirdContent, reciteStutas;

	/**
	 * One-line accessors for the three rounds; each round keeps its score and content in separate
	 * fields, which should be set together.
	 */
	public String getFirstScore() { return firstScore; }
	public void setFirstScore(String firstScore) { this.firstScore = firstScore; }
	public String getFirstContent() { return firstContent; }
	public void setFirstContent(String firstContent) { this.firstContent = firstContent; }
	public String getSecondScore() { return secondScore; }
	public void setSecondScore(String secondScore) { this.secondScore = secondScore; }
	public String getSecondContent() { return secondContent; }
	public void setSecondContent(String secondContent) { this.secondContent = secondContent; }
	public String getThirdScore() { return thirdScore; }
	public void setThirdScore(String thirdScore) { this.thirdScore = thirdScore; }
	public String getThirdContent() { return thirdContent; }
	public void setThirdContent(String thirdContent) { this.thirdContent = thirdContent; }
	/**
	 * The status field keeps the spelling reciteStutas, matching its accessor names
	 * getReciteStutas and setReciteStutas.
	 */
	public String getReciteStutas() { return reciteStutas; }
	public void setReciteStutas(String reciteStutas) { this.reciteStutas = reciteStutas; }
}
