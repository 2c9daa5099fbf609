package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class SentenceComment implements Serializable {
	private static final long serialVersionUID = 2829062091335633679L;

	// ID
	private String id;
	// 句子id
	private String sentenceMsgId;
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

	@Override
	public boolean equals(Object o) {
		// Two comments are equal when both id and content match. A null id or content only
		// matches another null in the same field.
		return (o instanceof SentenceComment)
				&& (id == null ? ((SentenceComment) o).getId() == null : id.equals(((SentenceComment) o).getId()))
				&& (content == null ? ((SentenceComment) o).getContent() == null : content.equals(((SentenceComment) o).getContent()));
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the createDate
	 */
	public String getCreateDate() {
		return createDate;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the sentenceMsgId
	 */
	public String getSentenceMsgId() {
		return sentenceMsgId;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @return the userNickName
	 */
	public String getUserNickName() {
		return userNickName;
	}

	/**
	 * @return the userPicUrl
	 */
	public String getUserPicUrl() {
		return userPicUrl;
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing id and content together. String concatenation turns a null
		// field into "null" instead of throwing. For example, id "12" with content "ab" hashes as
		// "12ab", the same as id "1" with "2ab"; that is allowed because equals still tells them
		// apart.
		return (id + content).hashCode();
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param createDate
	 *            the createDate to set
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		// id and content feed equals and hashCode. Changing either while the object sits in a
		// HashSet, or is a HashMap key, makes it impossible to find there.
		this.id = id;
	}

	/**
	 * @param sentenceMsgId
	 *            the sentenceMsgId to set
	 */
	public void setSentenceMsgId(String sentenceMsgId) {
		this.sentenceMsgId = sentenceMsgId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @param userNickName
	 *            the userNickName to set
	 */
	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	/**
	 * @param userPicUrl
	 *            the userPicUrl to set
	 */
	public void setUserPicUrl(String userPicUrl) {
		this.userPicUrl = userPicUrl;
	}

}
