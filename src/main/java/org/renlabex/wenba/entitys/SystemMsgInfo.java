/*
 * Serializable system message with an id, a creation date, a channel id, a description and a
 * title, all strings with bare accessors.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 系统消息实体类
 * 
 */
public class SystemMsgInfo implements Serializable {
	/**
	 * This class has its own stream version id rather than the value several sibling entities
	 * reuse; either way, it only governs this class's serialized form.
	 */
	private static final long serialVersionUID = -4019635629821034545L;
	private String id;
	// 创建日期
	private String createDate;
	// 专属消息
	private String channelId;
	// 描述
	private String description;
	// 标题
	private String title;

	public String getChannelId() {
		return channelId;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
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

	public void setTitle(String title) {
		this.title = title;
	}
}
