/*
 * Holds one belles-lettres knowledge entry: id, title text, summary, creation date, difficulty
 * level and author, all strings with plain accessors.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class KnowledgeBellesLettres implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;// 文霸的ID
	private String title;// 文霸知识内容
	private String summary;// 文霸摘要内容
	private String createDate;// 创建时间，知识来源
	private String knowledgeLevel; // 难易程度 1：容易，2难
	private String author;// 作者

	public String getAuthor() {
		return author;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the level as text, so test it with equals against "1" or "2". A null or any other
	 * value is passed through unchanged.
	 */
	public String getKnowledgeLevel() {
		return knowledgeLevel;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setKnowledgeLevel(String knowledgeLevel) {
		this.knowledgeLevel = knowledgeLevel;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
