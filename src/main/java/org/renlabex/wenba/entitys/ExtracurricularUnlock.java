/*
 * Records that a user unlocked an item, by unlock id, user id, item id and item type.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class ExtracurricularUnlock implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;// 课外知识解锁ID
	private String userId;// 用户ID
	private String itemId;
	/**
	 * The type is a free string. Nothing here limits it to known values, so any check belongs to
	 * the caller.
	 */
	private String itemType;

	public String getId() {
		return id;
	}

	public String getItemId() {
		return itemId;
	}

	public String getItemType() {
		return itemType;
	}

	public String getUserId() {
		return userId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
