/*
 * Serializable bean for one reply: its author's id, name and picture, a creation date, the text
 * and zanNumber. All are strings set and read through plain accessors, and nothing is validated.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class WritInfoAnswer implements Serializable {
	/**
	 * Keep stable so serialized instances of this class remain readable.
	 */
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
	private String userPic;
	private String userName;
	private String createDate;
	private String content;
	private String userId;
	/**
	 * Stored as a string like the other numeric-looking fields; parse it before comparing or
	 * incrementing.
	 */
	private String zanNumber;

	public String getContent() {
		return content;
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

	public void setContent(String content) {
		this.content = content;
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
