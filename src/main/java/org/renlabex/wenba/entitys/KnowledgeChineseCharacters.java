/*
 * Holds one Chinese character entry with its traditional and simplified forms, a summary for each,
 * and a picture address, all strings with plain accessors.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class KnowledgeChineseCharacters implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;// 汉字ID
	/**
	 * The traditional and simplified name-and-summary pairs are set independently. Nothing keeps a
	 * form and its summary in step, so one setter may update a name while its summary stays stale.
	 */
	private String traditionalName;// 汉字繁体表现形式
	private String traditionalSummary;// 汉字繁体的摘要
	private String simplifiedName;// 汉字简体表现形式
	private String simplifiedSummary;// 汉字简体的摘要
	private String picUrl; // 汉字图片的地址，如篆刻等

	public String getId() {
		return id;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getSimplifiedName() {
		return simplifiedName;
	}

	public String getSimplifiedSummary() {
		return simplifiedSummary;
	}

	public String getTraditionalName() {
		return traditionalName;
	}

	public String getTraditionalSummary() {
		return traditionalSummary;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setSimplifiedName(String simplifiedName) {
		this.simplifiedName = simplifiedName;
	}

	public void setSimplifiedSummary(String simplifiedSummary) {
		this.simplifiedSummary = simplifiedSummary;
	}

	public void setTraditionalName(String traditionalName) {
		this.traditionalName = traditionalName;
	}

	public void setTraditionalSummary(String traditionalSummary) {
		this.traditionalSummary = traditionalSummary;
	}

}
