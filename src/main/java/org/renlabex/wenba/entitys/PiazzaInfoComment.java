package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * A comment on a piazza post, linked to that post by piazzaId. Every field is a String with no
 * checks, so unset fields stay null and createDate keeps whatever format it was given in.
 */
public class PiazzaInfoComment implements Serializable {
	/**
	 * Changing this value makes copies serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8972329910469325012L;
	// ID
	private String id;
	// 帖子id
	private String piazzaId;
	// 评论用户Id
	private String userId;
	// 昵称
	private String userNickName;
	// 用户头像
	private String userPicUrl;
	// 评论内容
	private String content;
	// 评论时间
	private String createDate;

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the userNickName
	 */
	public String getUserNickName() {
		return userNickName;
	}

	/**
	 * @param userNickName
	 *            the userNickName to set
	 */
	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	/**
	 * @return the userPicUrl
	 */
	public String getUserPicUrl() {
		return userPicUrl;
	}

	/**
	 * @param userPicUrl
	 *            the userPicUrl to set
	 */
	public void setUserPicUrl(String userPicUrl) {
		this.userPicUrl = userPicUrl;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @return the createDate
	 */
	public String getCreateDate() {
		return createDate;
	}

	/**
	 * @param createDate
	 *            the createDate to set
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the piazzaId
	 */
	public String getPiazzaId() {
		return piazzaId;
	}

	/**
	 * @param piazzaId
	 *            the piazzaId to set
	 */
	public void setPiazzaId(String piazzaId) {
		this.piazzaId = piazzaId;
	}

}
