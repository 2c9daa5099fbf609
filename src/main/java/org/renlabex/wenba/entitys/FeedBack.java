/*
 * Holds one feedback entry with an id, content, creation date and a remake field, all strings.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class FeedBack implements Serializable{
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
	private String content;
	/**
	 * The date is kept as text, so any parsing or ordering by time is left to the caller.
	 */
	private String createDate;
	/**
	 * The accessors follow the name remake, so mapping by property name uses remake.
	 */
	private String remake;
	
	public String getContent() {
		return content;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getId() {
		return id;
	}
	public String getRemake() {
		return remake;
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
	public void setRemake(String remake) {
		this.remake = remake;
	}
	
}
