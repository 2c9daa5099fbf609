/*
 * Serializable summary of a user's head-to-head standing, keyed by id. It holds wins, losses, rank
 * by score and total score, each as a String.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class PkUserInfo implements Serializable {
	/**
	 * Explicit stream version id that ties serialized instances to this class's current field
	 * layout.
	 */
	private static final long serialVersionUID = -2811728772524058866L;
	/**
	 * Identifier of the record; it is not checked against any other id here, and the counts below
	 * need parsing before any arithmetic.
	 */
	private String id;
	// 胜场数
	private String winNumber;
	// 败场数
	private String lossNumber;
	// 用户分数名次
	private String scoreRank;
	// 总积分
	private String totalScore;

	public String getId() {
		return id;
	}

	public String getLossNumber() {
		return lossNumber;
	}

	public String getScoreRank() {
		return scoreRank;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public String getWinNumber() {
		return winNumber;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLossNumber(String lossNumber) {
		this.lossNumber = lossNumber;
	}

	public void setScoreRank(String scoreRank) {
		this.scoreRank = scoreRank;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public void setWinNumber(String winNumber) {
		this.winNumber = winNumber;
	}

}
