/*
 * Serializable profile of a robot opponent with an id, a name, a picture url, a description and a
 * score interval, all strings set and read without checks.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class RobotInfo implements Serializable {
	private static final long serialVersionUID = -810869458950472501L;
	// 机器人
	private String description;
	// 机器人id
	private String id;
	// 机器人昵称
	private String name;
	// 机器人头像路径
	private String picUrl;
	// 机器人分数
	private String scoreInterval;

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPicUrl() {
		return picUrl;
	}

	/**
	 * Returns the score interval as one raw string; the caller must parse any bounds it contains.
	 */
	public String getScoreInterval() {
		return scoreInterval;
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

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setScoreInterval(String scoreInterval) {
		this.scoreInterval = scoreInterval;
	}

}
