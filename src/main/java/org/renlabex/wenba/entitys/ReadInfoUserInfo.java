/*
 * Serializable per-user summary for reading exercises with four string fields: userScore,
 * userRank, zanNumber and cyNumber. Each is set and read without checks.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class ReadInfoUserInfo implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	/**
	 * Score held as text, so a numeric comparison or ranking needs parsing first.
	 */
	private String userScore;
	private String userRank;
	private String zanNumber;
	private String cyNumber;

	public String getCyNumber() {
		return cyNumber;
	}

	public String getUserRank() {
		return userRank;
	}

	public String getUserScore() {
		return userScore;
	}

	public String getZanNumber() {
		return zanNumber;
	}

	public void setCyNumber(String cyNumber) {
		this.cyNumber = cyNumber;
	}

	public void setUserRank(String userRank) {
		this.userRank = userRank;
	}

	public void setUserScore(String userScore) {
		this.userScore = userScore;
	}

	public void setZanNumber(String zanNumber) {
		this.zanNumber = zanNumber;
	}

}
