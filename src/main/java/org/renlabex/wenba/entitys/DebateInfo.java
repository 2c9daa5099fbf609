/*
 * Holds one debate round: topic id, the side of the entry, the side's title, the opposing content,
 * the participant and their argument, a picture, the creation time, a stage label and per-side
 * counts. Every value is a string, including the counts and the side flag, and the setters do no
 * checks.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 第多少辩
 */
public class DebateInfo implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;// 辩题id
	private String squareOpposite;// 正反方，0：反方，1正方
	private String squareTitle;// 文霸正反方名称，比如说：自由派、道德卫士
	private String oppositeContent; // 对立面文霸内容
	private String debateUserId;// 参与者Id
	private String debateContent;// 参与者辩论内容
	private String picUrl;// 备用逐浪挑战图片地址
	private String createDate;// 创建时间
	private String stage;// 第多少辩，比如说：第3辩
	/**
	 * The counts are strings, so adding the two sides' totals needs parsing first. A null or
	 * non-numeric value fails to parse.
	 */
	private String squareNumber;// 正方辩论数
	private String oppositeNumber;// 反方辩论数
	
	public String getCreateDate() {
		return createDate;
	}

	public String getDebateContent() {
		return debateContent;
	}

	public String getDebateUserId() {
		return debateUserId;
	}

	public String getId() {
		return id;
	}

	public String getOppositeContent() {
		return oppositeContent;
	}

	public String getOppositeNumber() {
		return oppositeNumber;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getSquareNumber() {
		return squareNumber;
	}

	/**
	 * Returns the raw flag. Compare it with equals against a value such as "1", because == on
	 * strings checks identity rather than text.
	 */
	public String getSquareOpposite() {
		return squareOpposite;
	}

	public String getSquareTitle() {
		return squareTitle;
	}

	public String getStage() {
		return stage;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDebateContent(String debateContent) {
		this.debateContent = debateContent;
	}

	public void setDebateUserId(String debateUserId) {
		this.debateUserId = debateUserId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOppositeContent(String oppositeContent) {
		this.oppositeContent = oppositeContent;
	}

	public void setOppositeNumber(String oppositeNumber) {
		this.oppositeNumber = oppositeNumber;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setSquareNumber(String squareNumber) {
		this.squareNumber = squareNumber;
	}

	public void setSquareOpposite(String squareOpposite) {
		this.squareOpposite = squareOpposite;
	}

	public void setSquareTitle(String squareTitle) {
		this.squareTitle = squareTitle;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

}
