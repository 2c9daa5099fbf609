/*
 * Plain container pairing a list of Message objects with a list of User objects; both stay null
 * until set and are stored as given.
 */
package org.renlabex.wenba.entitys;

import java.util.List;

public class MessageUserList {
	private List<Message> reqMsgList;
	private List<User> userList;

	public List<Message> getReqMsgList() {
		return reqMsgList;
	}

	public List<User> getUserList() {
		return userList;
	}

	public void setReqMsgList(List<Message> reqMsgList) {
		this.reqMsgList = reqMsgList;
	}

	public void setUserList(List<User> userList) {
		this.userList = userList;
	}
}
