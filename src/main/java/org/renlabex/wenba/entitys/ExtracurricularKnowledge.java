/*
 * Holds one extracurricular knowledge item: id, title, linked wenba id and name, type,
 * description, author, update time, recite and test audio addresses with their scores, the full
 * content and a recite status. All values are private strings with plain accessors. Scores and
 * times need parsing before they can be used as numbers or dates.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class ExtracurricularKnowledge implements Serializable {
	/**
	 * A pinned serialization id means instances stored before a field such as reciteStutas existed
	 * still deserialize, with that field left null.
	 */
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;// 课外知识ID
	private String title;// 课外知识主题
	private String wenbaId;
	private String wenbaName;// 文霸名
	private String knowledgeType;
	private String description;// 课外知识简介
	private String author;
	private String modifyDate;// 更新时间
	private String reciteContent;// 记忆音频地址
	/**
	 * The scores are strings, so "9" sorts after "10" as text. Parse them before ranking or
	 * summing.
	 */
	private String reciteScore; // 记忆得分
	private String testContent;// 测试音频地址
	private String testScore;// 测试得分
	/**
	 * The content is stored as given, with no length limit or trimming.
	 */
	private String content;// 课外知识内容
	
	public String getAuthor() {
		return this.author;
	}
	public String getContent() {
		return this.content;
	}


	public String getDescription() {
		return this.description;
	}
	
	public String getId() {
		return this.id;
	}
	
	public String getKnowledgeType() {
		return this.knowledgeType;
	}

	public String getModifyDate() {
		return this.modifyDate;
	}
	
	public String getReciteContent() {
		return this.reciteContent;
	}

	public String getReciteScore() {
		return this.reciteScore;
	}
	
	public String getTestContent() {
		return this.testContent;
	}

	public String getTestScore() {
		return this.testScore;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	public String getWenbaId() {
		return this.wenbaId;
	}
	
	public String getWenbaName() {
		return this.wenbaName;
	}
	
	public void setAuthor(String author) {
		this.author= author;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setKnowledgeType(String knowledgeType) {
		this.knowledgeType = knowledgeType;
	}
	
	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}
	
	public void setReciteContent(String reciteContent) {
		this.reciteContent = reciteContent;
	}
	
	public void setReciteScore(String reciteScore) {
		this.reciteScore = reciteScore;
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

	public void setWenbaId(String wenbaId) {
		this.wenbaId = wenbaId;
	}
  
	
	public void setWenbaName(String wenbaName) {
		this.wenbaName = wenbaName;
	}

	// 背诵状态（旧版课外积累背诵页读取）
	private String reciteStutas;

	/**
	 * Returns null until setReciteStutas has been called.
	 */
	public String getReciteStutas() {
		return reciteStutas;
	}

	public void setReciteStutas(String reciteStutas) {
		this.reciteStutas = reciteStutas;
	}
}
