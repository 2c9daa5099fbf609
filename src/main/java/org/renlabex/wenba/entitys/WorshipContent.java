/*
 * Serializable bean for one content item: title, author, text, description, dates, three score and
 * content pairs, and status fields. Every value except showContent is held as a string, so dates
 * and scores stay unparsed and callers convert them. The class has no logic beyond accessors, so
 * the whole object can be passed between screens through Java serialization.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class WorshipContent implements Serializable {
	/**
	 * Keep this value unchanged while previously serialized instances must still be read. It only
	 * has to stay stable for this class; WritInfo and WritInfoAnswer use the same literal without
	 * conflict.
	 */
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
	private String createDate;
	private String description;
	private String content;
	private String title;
	private String author;
	/**
	 * firstScore/firstContent, secondScore/secondContent and thirdScore/thirdContent form three
	 * parallel pairs, each part held as a string.
	 */
	private String firstScore;
	private String firstContent;
	private String secondScore;
	private String secondContent;
	private String thirdScore;
	private String thirdContent;
	/**
	 * The only non-string field; it defaults to false, and its getter is isShowContent rather than
	 * a get-prefixed name.
	 */
	private boolean showContent;
	/**
	 * Use the name as spelled; the getter and setter carry the same spelling, so renaming one
	 * without the others splits the property.
	 */
	private String reciteStutas;
	/**
	 * Kept as a string rather than a boolean, so its values are whatever the producer supplies.
	 */
	private String attentionFlag;
	private String modifyDate;

	public String getAttentionFlag() {
		return attentionFlag;
	}

	public String getAuthor() {
		return author;
	}

	public String getContent() {
		return content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getDescription() {
		return description;
	}

	public String getFirstContent() {
		return firstContent;
	}

	public String getFirstScore() {
		return firstScore;
	}

	public String getId() {
		return id;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public String getReciteStutas() {
		return reciteStutas;
	}

	public String getSecondContent() {
		return secondContent;
	}

	public String getSecondScore() {
		return secondScore;
	}

	public String getThirdContent() {
		return thirdContent;
	}

	public String getThirdScore() {
		return thirdScore;
	}

	public String getTitle() {
		return title;
	}

	public boolean isShowContent() {
		return showContent;
	}

	public void setAttentionFlag(String attentionFlag) {
		this.attentionFlag = attentionFlag;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFirstContent(String firstContent) {
		this.firstContent = firstContent;
	}

	public void setFirstScore(String firstScore) {
		this.firstScore = firstScore;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setReciteStutas(String reciteStutas) {
		this.reciteStutas = reciteStutas;
	}

	public void setSecondContent(String secondContent) {
		this.secondContent = secondContent;
	}

	public void setSecondScore(String secondScore) {
		this.secondScore = secondScore;
	}

	public void setShowContent(boolean showContent) {
		this.showContent = showContent;
	}

	public void setThirdContent(String thirdContent) {
		this.thirdContent = thirdContent;
	}

	public void setThirdScore(String thirdScore) {
		this.thirdScore = thirdScore;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
