/*
 * Serializable sentence entry with its id, content and date. Alongside these it holds progress
 * values: a total count in totalNumber, a value in sentenceContent and the user's completed count
 * in mineSententContent. All of them are plain strings.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class SentenceInfo implements Serializable {

	/**
	 * Explicit stream version id; keep it fixed so stored instances still deserialize.
	 */
	private static final long serialVersionUID = -2811728772524058866L;

	private String createDate;
	// 句子id
	private String id;
	// 句子内容
	private String content;
	// 句子总数
	private String totalNumber;
	// 句子序列号
	private String sentenceContent;
	// 用户完成的句子数
	private String mineSententContent;

	public String getContent() {
		return content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getId() {
		return id;
	}

	/**
	 * User's finished count as text; parse it together with totalNumber before deriving progress,
	 * for example 3 of 10 gives 30%.
	 */
	public String getMineSententContent() {
		return mineSententContent;
	}

	public String getSentenceContent() {
		return sentenceContent;
	}

	public String getTotalNumber() {
		return totalNumber;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMineSententContent(String mineSententContent) {
		this.mineSententContent = mineSententContent;
	}

	public void setSentenceContent(String sentenceContent) {
		this.sentenceContent = sentenceContent;
	}

	public void setTotalNumber(String totalNumber) {
		this.totalNumber = totalNumber;
	}

}
