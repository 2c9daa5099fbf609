/*
 * Models a comment on a public message, with author details, content, date, type and the id of the
 * message it belongs to. Two comments are equal when their ids and contents both match, and
 * hashCode is built from the same two fields. Equal comments therefore hash alike, so they behave
 * consistently as set members and map keys.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 公共微信评论
 *
 */
public class Comment implements Serializable {
	private static final long serialVersionUID = -4131958295601772147L;
	private String userId;
	private String userNickName;
	private String userPicUrl;
	private String content;
	private String createDate;
	private String publicOrgMsgId;
	private String id;
	private String commtentType;

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o instanceof Comment) {
			Comment comment = (Comment) o;
			// Each field is compared with a null guard: two null ids match, but a null id and a
			// non-null id do not, and content works the same way. The user, date and type fields
			// are ignored.
			if ((comment.getId() == null ? this.id == null : comment.getId().equals(this.id))
					&& (comment.getContent() == null ? content == null : comment.getContent().equals(content))) {

				result = true;
			}
		}
		return result;
	}

	public String getCommtentType() {
		return commtentType;
	}

	public String getContent() {
		return content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getId() {
		return id;
	}

	public String getPublicOrgMsgId() {
		return publicOrgMsgId;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public String getUserPicUrl() {
		return userPicUrl;
	}

	@Override
	public int hashCode() {
		// Joins id and content into one string, where a null field contributes the text "null".
		// For example, id "7" and content "hi" give "7hi". Changing either field after the object
		// is put in a hash set or map leaves it filed under its old hash.
		return new StringBuilder().append(id).append(content).toString()
				.hashCode();
	}

	public void setCommtentType(String commtentType) {
		this.commtentType = commtentType;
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

	public void setPublicOrgMsgId(String publicOrgMsgId) {
		this.publicOrgMsgId = publicOrgMsgId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public void setUserPicUrl(String userPicUrl) {
		this.userPicUrl = userPicUrl;
	}

}
