/*
 * Describes one participant's comment in a debate round: the text, creation time, the commenter's
 * nickname, avatar and id, the like count and a side flag, all strings.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 第多少辩，参与者的评论
 */
public class DebateInfoUserComment implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;// 辩题id
	private String debateContent;// 参与者辩论内容
	private String createDate;// 创建时间
	private String userName;// 讨论中用户的昵称
	private String userPic;// 讨论中用户的头像地址
	private String zanNumber;// 被顶的数量
	private String userId;
	/**
	 * This side flag has no comment here. DebateInfo documents its own squareOpposite as "0" for
	 * one side and "1" for the other.
	 */
	private String squareOpposite;

	public String getCreateDate() {
		return createDate;
	}

	public String getDebateContent() {
		return debateContent;
	}

	public String getId() {
		return id;
	}

	public String getSquareOpposite() {
		return squareOpposite;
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

	/**
	 * The count comes back as a string that is null until set, so parse it with a guard before
	 * incrementing.
	 */
	public String getZanNumber() {
		return zanNumber;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDebateContent(String debateContent) {
		this.debateContent = debateContent;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSquareOpposite(String squareOpposite) {
		this.squareOpposite = squareOpposite;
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
