/*
 * Serializable bean with eight string fields, among them a stage, a picture URL, a creation date
 * and a join count. All are read and written through plain accessors without checks, and each
 * stays null until set.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class WritInfo implements Serializable {
	/**
	 * Same literal as WorshipContent and WritInfoAnswer; each class's id only needs to stay stable
	 * for its own serialized form.
	 */
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
	private String stage;
	private String title;
	private String description;
	private String picUrl;
	/**
	 * Date kept as an unparsed string.
	 */
	private String createDate;
	/**
	 * Held as a string, so a count must be parsed before any arithmetic; a non-numeric value fails
	 * at that later parse, not here.
	 */
	private String joinNumber;
	private String mineWritContent;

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

	public String getMineWritContent() {
		return mineWritContent;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getStage() {
		return stage;
	}

	public String getTitle() {
		return title;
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

	public void setMineWritContent(String mineWritContent) {
		this.mineWritContent = mineWritContent;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
