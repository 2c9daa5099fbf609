/*
 * Serializable answer a user submitted for a reading exercise. It carries the two answers, the
 * submission date, the answer's id, the author's id, name and picture, and a count held in
 * zanNumber. All fields are strings with bare accessors.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class ReadInfoAnswer implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String answerOne;
	private String answerTwo;
	private String createDate;
	private String id;
	private String userId;
	private String userName;
	private String userPic;
	/**
	 * Count kept as text; parse it before incrementing or sorting, because string order puts "10"
	 * before "9".
	 */
	private String zanNumber;

	public String getAnswerOne() {
		return answerOne;
	}

	public String getAnswerTwo() {
		return answerTwo;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getId() {
		return id;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPic() {
		return userPic;
	}

	public String getZanNumber() {
		return zanNumber;
	}

	public void setAnswerOne(String answerOne) {
		this.answerOne = answerOne;
	}

	public void setAnswerTwo(String answerTwo) {
		this.answerTwo = answerTwo;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserPic(String userPic) {
		this.userPic = userPic;
	}

	public void setZanNumber(String zanNumber) {
		this.zanNumber = zanNumber;
	}

}
