/*
 * Serializable record of one past head-to-head round. It holds the question text and its
 * explanation, the robot opponent's picture, name and score, and the user's id, chosen answer,
 * score and time taken. Every value is kept as a String, scores and time included, so callers must
 * parse them before comparing or summing. The accessors only read and write fields, and any field
 * never set stays null.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class PkHistoryInfo implements Serializable {
	/**
	 * Explicit stream version id; keeping it unchanged lets instances serialized earlier still
	 * deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = -2811728772524058866L;
	private String createDate;
	// 试题内容
	private String pkInfoContent;
	// 试题解析
	private String pkInfoDescription;
	// 机器人头像
	private String robotPic;
	// 机器人昵称
	private String robotName;
	/**
	 * Robot's score for the round as text; parse it together with userScore before deciding who
	 * scored higher.
	 */
	private String robotScore;
	private String userId;
	// 用户选择答案
	private String userContent;
	/**
	 * User's score as text; comparing strings would rank "9" above "10", so parse both scores
	 * first.
	 */
	private String userScore;
	// 用户答题用时
	private String userTime;

	public String getCreateDate() {
		return createDate;
	}

	public String getPkInfoContent() {
		return pkInfoContent;
	}

	public String getPkInfoDescription() {
		return pkInfoDescription;
	}

	public String getRobotName() {
		return robotName;
	}

	public String getRobotPic() {
		return robotPic;
	}

	public String getRobotScore() {
		return robotScore;
	}

	public String getUserContent() {
		return userContent;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserScore() {
		return userScore;
	}

	public String getUserTime() {
		return userTime;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setPkInfoContent(String pkInfoContent) {
		this.pkInfoContent = pkInfoContent;
	}

	public void setPkInfoDescription(String pkInfoDescription) {
		this.pkInfoDescription = pkInfoDescription;
	}

	public void setRobotName(String robotName) {
		this.robotName = robotName;
	}

	public void setRobotPic(String robotPic) {
		this.robotPic = robotPic;
	}

	public void setRobotScore(String robotScore) {
		this.robotScore = robotScore;
	}

	public void setUserContent(String userContent) {
		this.userContent = userContent;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserScore(String userScore) {
		this.userScore = userScore;
	}

	public void setUserTime(String userTime) {
		this.userTime = userTime;
	}
}
