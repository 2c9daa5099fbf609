/*
 * Holds one message record with its content, type codes, sender and recipient details, group
 * details and textbook codes. Most fields are private strings or ints behind getters and setters,
 * but isShowTime is also public and can be written directly. No field is derived from another, and
 * nothing here validates any value.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class Message implements Serializable {
    /**
     * Stream identifier for Java serialization; changing it makes previously serialized messages
     * fail to deserialize.
     */
    private static final long serialVersionUID = 6050062127369454024L;
    private String content;
    /**
     * An int that defaults to 0 when never set, so 0 cannot be told apart from "not set" through
     * this field alone.
     */
    private int contentType;
    private String createDate;
    private String groupId;
    private String groupPicUrl;
    private String groupProvinceCity;
    private String groupManagerName;
    private String groupslogan;
    /**
     * Flag-like value stored as a string; this class does not interpret it.
     */
    private String isIssueGroup;
    private String leaderId;
    /**
     * Primitive ints default to 0 until their setters are called.
     */
    private int marking;
    /**
     * Set independently of contentType; neither value constrains the other here.
     */
    private int msgType;
    private String phone;
    private String provinceCity;
    private String remark;
    private String sendDate;
    private String sendUserId;
    private String sendUserName;
    private String sendUserPic;
    private String userId;
    private String userNickName;
    private String id;
    /**
     * Kept as a string here, so readers must parse it before doing any arithmetic on it.
     */
    private String voiceRecordTime;
    /**
     * Held as a string rather than a boolean; any meaning is given by the code that reads it.
     */
    private String showAcceptButton;
    /**
     * Public, explicitly initialised to false, and not transient, so it is serialized and can be
     * changed without going through setShowTime.
     */
    public boolean isShowTime = false;
    private String groupName;
    /**
     * The three textbook codes are independent strings with no cross-checking between type,
     * semester and grade.
     */
    private String textbookTypeCode;
    private String textbookSemesterCode;
    private String textbookGradeCode;
    
    
    public String getTextbookTypeCode() {
		return textbookTypeCode;
	}

	public void setTextbookTypeCode(String textbookTypeCode) {
		this.textbookTypeCode = textbookTypeCode;
	}

	public String getTextbookSemesterCode() {
		return textbookSemesterCode;
	}

	public void setTextbookSemesterCode(String textbookSemesterCode) {
		this.textbookSemesterCode = textbookSemesterCode;
	}

	public String getTextbookGradeCode() {
		return textbookGradeCode;
	}

	public void setTextbookGradeCode(String textbookGradeCode) {
		this.textbookGradeCode = textbookGradeCode;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupManagerName() {
        return groupManagerName;
    }

    public String getGroupPicUrl() {
        return groupPicUrl;
    }

    public String getGroupProvinceCity() {
        return groupProvinceCity;
    }

    public String getGroupslogan() {
        return groupslogan;
    }

    public String getId() {
        return id;
    }

    public String getIsIssueGroup() {
        return isIssueGroup;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public int getMarking() {
        return marking;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendUserPic() {
        return sendUserPic;
    }

    public String getShowAcceptButton() {
        return showAcceptButton;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getVoiceRecordTime() {
        return voiceRecordTime;
    }

    /**
     * Shares its name with the field, which Java allows because fields and methods have separate
     * namespaces; together with setShowTime it forms the bean property showTime.
     */
    public boolean isShowTime() {
        return isShowTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupManagerName(String groupManagerName) {
        this.groupManagerName = groupManagerName;
    }

    public void setGroupPicUrl(String groupPicUrl) {
        this.groupPicUrl = groupPicUrl;
    }

    public void setGroupProvinceCity(String groupProvinceCity) {
        this.groupProvinceCity = groupProvinceCity;
    }

    public void setGroupslogan(String groupslogan) {
        this.groupslogan = groupslogan;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsIssueGroup(String isIssueGroup) {
        this.isIssueGroup = isIssueGroup;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public void setMarking(int marking) {
        this.marking = marking;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setSendUserPic(String sendUserPic) {
        this.sendUserPic = sendUserPic;
    }

    public void setShowAcceptButton(String showAcceptButton) {
        this.showAcceptButton = showAcceptButton;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * the field.
     */
    public void setShowTime(boolean isShowTime) {
        this.isShowTime = isShowTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setVoiceRecordTime(String voiceRecordTime) {
        this.voiceRecordTime = voiceRecordTime;
    }

}
