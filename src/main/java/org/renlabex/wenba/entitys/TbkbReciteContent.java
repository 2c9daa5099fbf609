/*
 * Serializable textbook summary for recitation. It holds an id, name, description and cover path,
 * counts of texts, recited texts and shares, a totalcard value, and the list of TextBookKnowledge
 * items. The counts are strings, so progress such as reciteNumber out of textBookNumber, for
 * example 4 of 12, must be parsed before computing a ratio. The list is stored and returned by
 * reference, so changes made through the getter's result show up in this object.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.List;

public class TbkbReciteContent implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
	private String name;
	private String description;
	private String textBookNumber;// 课文总数
	private String textbookcover;// 课文封面图路径
	private String reciteNumber;// 已背课文总数
	private String recitecard;// 已背课文分享量
	private String totalcard;
	/**
	 * Null until setTextBookKnowledgeList is called; textBookNumber is a separate field and is not
	 * derived from this list's size.
	 */
	private List<TextBookKnowledge> textBookKnowledgeList;// 课文集合

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getReciteNumber() {
		return reciteNumber;
	}

	public String getRecitecard() {
		return recitecard;
	}

	public List<TextBookKnowledge> getTextBookKnowledgeList() {
		return textBookKnowledgeList;
	}

	public String getTextBookNumber() {
		return textBookNumber;
	}

	public String getTextbookcover() {
		return textbookcover;
	}

	public String getTotalcard() {
		return totalcard;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setReciteNumber(String reciteNumber) {
		this.reciteNumber = reciteNumber;
	}

	public void setRecitecard(String recitecard) {
		this.recitecard = recitecard;
	}

	public void setTextBookKnowledgeList(
			List<TextBookKnowledge> textBookKnowledgeList) {
		this.textBookKnowledgeList = textBookKnowledgeList;
	}

	public void setTextBookNumber(String textBookNumber) {
		this.textBookNumber = textBookNumber;
	}

	public void setTextbookcover(String textbookcover) {
		this.textbookcover = textbookcover;
	}

	public void setTotalcard(String totalcard) {
		this.totalcard = totalcard;
	}
}
