/*
 * Records an item collected into a group by a user: ids for the record, user, group, item and
 * module, the user's name and type, a picture, the creation date, a title, an author and a
 * description. Every value is a private string with a getter and a setter. The fields are declared
 * after the accessors, which Java allows because field order does not matter to methods.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class GroupUserCollection implements Serializable{
	private static final long serialVersionUID = 3328125579382388129L;
	/**
	 * Only this id is declared ahead of the accessors, and it carries no field comment, unlike the
	 * fields below.
	 */
	private String id;
	public String getAuthor() {
		return author;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getDescription() {
		return description;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getId() {
		return id;
	}

	public String getItemId() {
		return itemId;
	}

	public String getModuleId() {
		return moduleId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Returns the raw string. Compare it with equals against the "0" or "1" documented on the
	 * field below, because == on strings checks identity.
	 */
	public String getUserType() {
		return userType;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	/** 用户ID */
	private String userId;
	
	/** 用户姓名 */
	private String userName;
	
	/** 群组ID */
	private String groupId;
	
	/** 文霸ID */
	private String itemId;
	
	/** 模块ID  */
	private String moduleId;
	
	/** 备用图片地址 */
	private String picUrl;
	
	/** 创建日期 */
	private String createDate;
	
	/** 0：用户  1：专家 */
	private String userType;
	
	/** 文霸名称  */
	private String title;
	
	/** 知识作者 */
	private String author;
	
	/** 知识简介 */
	private String description;
}
