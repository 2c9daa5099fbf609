/*
 * Holds a friend's chat summary: ids, name, photo, distance and state as strings, the latest
 * message and its date, an unread count, and a message list that starts empty rather than null.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Friend implements Serializable{
	private static final long serialVersionUID = -8895637372686924751L;
	
	public String userId;
	public String id;
	public String name;
	public String photo;
	public String distance;
	public String state;
	public String sendDate;
	public String newMessage;
	public int unReadCount;
	public List<Message> messageList = new ArrayList<Message>();
}
