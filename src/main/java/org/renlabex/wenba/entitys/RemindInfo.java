/*
 * Serializable recitation record for one text or poem. It holds the item's name, type, author,
 * description and full content, up to three attempts each stored as a score and the recited
 * content, an overall status, the item's id and a modification date. The attempts sit in parallel
 * fields, firstScore with firstContent and so on, so code that fills or reads a round must handle
 * both fields of that round. Every value is a String, scores and dates included, and the accessors
 * neither validate nor copy.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class RemindInfo implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	/**
	 * The record's own id, separate from itemId, which identifies the recited text; nothing here
	 * stops several records from sharing one itemId.
	 */
	private String id;
	// 课文/诗词名称
	private String itemName;
	// 背诵类型
	private String reciteType;
	// 作者
	private String author;
	// 描述
	private String description;
	// 课文/诗词内容
	private String content;
	// 第一次分数
	private String firstScore;
	// 第一次内容
	private String firstContent;
	// 第二次分数
	private String secondScore;
	// 第二次内容
	private String secondContent;
	// 第三次分数
	private String thirdScore;
	// 第三次内容
	private String thirdContent;
	// 背诵状态
	private String reciteStutas;
	// 课文/诗词id/条目ID
	private String itemId;
	// 修改日期
	private String modifyDate;

	public String getAuthor() {
		return author;
	}

	public String getContent() {
		return content;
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

	public String getItemId() {
		return itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	/**
	 * Field and accessors share the spelling reciteStutas; renaming one without the others breaks
	 * the getter/setter pairing.
	 */
	public String getReciteStutas() {
		return reciteStutas;
	}

	public String getReciteType() {
		return reciteType;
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

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setContent(String content) {
		this.content = content;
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

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setReciteStutas(String reciteStutas) {
		this.reciteStutas = reciteStutas;
	}

	public void setReciteType(String reciteType) {
		this.reciteType = reciteType;
	}

	public void setSecondContent(String secondContent) {
		this.secondContent = secondContent;
	}

	public void setSecondScore(String secondScore) {
		this.secondScore = secondScore;
	}

	public void setThirdContent(String thirdContent) {
		this.thirdContent = thirdContent;
	}

	public void setThirdScore(String thirdScore) {
		this.thirdScore = thirdScore;
	}

}
