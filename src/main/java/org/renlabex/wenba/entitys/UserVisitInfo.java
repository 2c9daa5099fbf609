/*
 * Serializable record of a user id with an item id and an item type; all three are ints that read
 * as 0 until set.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class UserVisitInfo implements Serializable{

	private static final long serialVersionUID = -810869458950472501L;
	
	/**用户id*/
	private int userid;
	/**项目内容id*/
	private int itemid;
	/**项目内容类别*/
	private int itemtype;
	public int getItemid() {
		return itemid;
	}
	/**
	 * The type is a bare int code; this class defines no constants for its values.
	 */
	public int getItemtype() {
		return itemtype;
	}
	public int getUserid() {
		return userid;
	}
	public void setItemid(int itemid) {
		this.itemid = itemid;
	}
	public void setItemtype(int itemtype) {
		this.itemtype = itemtype;
	}
	public void setUserid(int userid) {
		this.userid = userid;
	}
	
	
}
