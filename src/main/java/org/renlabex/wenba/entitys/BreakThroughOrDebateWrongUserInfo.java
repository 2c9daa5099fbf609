/*
 * Pairs a user's rank and score, both held as strings.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class BreakThroughOrDebateWrongUserInfo implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	/**
	 * The rank is text, so sorting by it needs parsing first: as strings, "10" sorts before "9".
	 */
	private String userRank;
	private String userScore;

	public String getUserRank() {
		return userRank;
	}

	public String getUserScore() {
		return userScore;
	}

	public void setUserRank(String userRank) {
		this.userRank = userRank;
	}

	public void setUserScore(String userScore) {
		this.userScore = userScore;
	}

}
