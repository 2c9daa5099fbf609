/*
 * Serializable head-to-head question made of an id, the question content and its explanation, all
 * strings with plain accessors that stay null until set.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class PkInfo implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	// 试题id
	private String id;
	// 试题内容
	private String content;
	// 试题解析
	private String description;

	public String getContent() {
		return content;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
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

}
