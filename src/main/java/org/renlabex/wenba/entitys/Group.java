/*
 * Describes a group: identity, name, picture, slogan, leader, posting and recommendation flags,
 * join status, member limit and count, plus the school, area and textbook codes used for
 * searching. The documented fields are private with getters and setters. The chat state (last
 * message, send date, user id, unread count, message list) is held in public fields with no
 * accessors and is read and written directly. The message list starts empty rather than null.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Group implements Serializable{
	private static final long serialVersionUID = -7237847284014276316L;
	
	/**
	 * 群组id
	 */
	private String id;
	
	/**
	 * 群组名称
	 */
	private String groupName;
	
	/**
	 * 群组排名图片
	 */
	private String groupPic;
	
	/**
	 *群组口号
	 */
	private String slogan;
	
	/**
	 *群组领队ID
	 */
	private String leaderId;
	
	/**
	 * 1：允许用户自行向此群组中发布知识  0：不允许用户向本群组中自行发布知识。即，所有用户要将知识发布到本群中，
	 * 		必须通过发布任务的方式由组长发布，用户提交。若用户提交，则需经组长批准，才可发布到本群中
	 */
	private int issueFlag;
	
	/**
	 * 群组是否推介
	 */
	private int isRecommend;
	
	/**
	 * 加入群组状态 0：未申请加入，1：申请已通过，2：待审核
	 */
	private int inGroupStatus;
	
	/**
	 * 群组用户扫描加入上限
	 */
	private String groupUserLimit;
	
	/**
	 * 小组成员数量
	 */
	private String userNum;
	
	/**
	 * 学校名称，搜索附近群组时使用
	 */
	private String schoolName;
	
	/**
	 * 年级名称
	 */
	private String textbookName;
	
	/**
	 * 群组所在区域，搜索附近群组时使用
	 */
	private String area;
	
	/**
	 * 年级code，搜索同小节年级群组时使用
	 */
	private String textbookGradeCode;
	
	/**
	 * 册别code，搜索同小节年级群组时使用
	 */
	private String textbookTypeCode;
	 
	/**
	 * 教材code，搜索同小节年级群组时使用
	 */
	private String textbookSemesterCode;
	
	/**
	 * These chat fields have no getters or setters, so anything that maps only through accessors
	 * will not see them.
	 */
	public String newMessage;
	public String sendDate;
	public String userId;
	public int unReadCount;
	public List<Message> messageList = new ArrayList<Message>();

	public String getArea() {
		return area;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGroupPic() {
		return groupPic;
	}

	/**
	 * The limit and the member count are both strings. Checking whether 30 members have reached a
	 * limit of 30 needs both parsed first.
	 */
	public String getGroupUserLimit() {
		return groupUserLimit;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the raw int. The values 0, 1 and 2 documented above are the only ones described, and
	 * nothing here rejects others.
	 */
	public int getInGroupStatus() {
		return inGroupStatus;
	}

	public int getIsRecommend() {
		return isRecommend;
	}

	/**
	 * issueFlag is an int, so the documented 1 and 0 compare with ==, unlike the string flags in
	 * DebateInfo.
	 */
	public int getIssueFlag() {
		return issueFlag;
	}

	public String getLeaderId() {
		return leaderId;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public String getSlogan() {
		return slogan;
	}

	public String getTextbookGradeCode() {
		return textbookGradeCode;
	}

	public String getTextbookName() {
		return textbookName;
	}

	public String getTextbookSemesterCode() {
		return textbookSemesterCode;
	}

	public String getTextbookTypeCode() {
		return textbookTypeCode;
	}

	public String getUserNum() {
		return userNum;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setGroupPic(String groupPic) {
		this.groupPic = groupPic;
	}

	public void setGroupUserLimit(String groupUserLimit) {
		this.groupUserLimit = groupUserLimit;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInGroupStatus(int inGroupStatus) {
		this.inGroupStatus = inGroupStatus;
	}

	public void setIsRecommend(int isRecommend) {
		this.isRecommend = isRecommend;
	}

	public void setIssueFlag(int issueFlag) {
		this.issueFlag = issueFlag;
	}

	public void setLeaderId(String leaderId) {
		this.leaderId = leaderId;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	public void setTextbookGradeCode(String textbookGradeCode) {
		this.textbookGradeCode = textbookGradeCode;
	}

	public void setTextbookName(String textbookName) {
		this.textbookName = textbookName;
	}

	public void setTextbookSemesterCode(String textbookSemesterCode) {
		this.textbookSemesterCode = textbookSemesterCode;
	}

	public void setTextbookTypeCode(String textbookTypeCode) {
		this.textbookTypeCode = textbookTypeCode;
	}

	public void setUserNum(String userNum) {
		this.userNum = userNum;
	}
	

}
