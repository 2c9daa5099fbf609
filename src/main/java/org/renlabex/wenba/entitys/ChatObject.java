/*
 * Gathers one chat conversation's summary: peer name, ids, photo, latest message and its date,
 * textbook codes, unread count, an authentication flag and the message list.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatObject implements Serializable{
	private static final long serialVersionUID = 3974794317888254746L;
	
	public String name;
	public String id;
	public String photo;
	public String sendDate;
	public String newMessage;
	public String msgType;//1--显示时间
	public String textbookGradeCode;
	public String textbookTypeCode;
	public String textbookSemesterCode;
	public int unReadCount;
	public String leaderId;
	public String isAuth;//0--用户未认证     1--用户已认证
	public String userId;
	/**
	 * Starts as an empty list rather than null, so callers can add to it or iterate it without a
	 * null check. The field is public and may still be reassigned.
	 */
	public List<Message> messageList = new ArrayList<Message>();
}
