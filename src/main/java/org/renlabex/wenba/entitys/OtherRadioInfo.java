/*
 * Holds one audio item with its title, description, URL, uploader details, publish status and
 * three int counters, plus a public selected flag. The counters default to 0 and are set only
 * through their setters. The selected flag is reachable both directly and through isSelected and
 * setSelected.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 汉字文化-汉字歌曲
 *  
 */
public class OtherRadioInfo implements Serializable{
    /**
     * Stream identifier for Java serialization; altering it makes instances saved earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -810869458950472501L;
    /**
     * commentNum, playNumber and zanNumber are primitive ints, so an unset counter reads as 0.
     */
    private int commentNum;
    private String createUser;
    private String description;
    private String id;
    private String issueStatus;
    private int playNumber;
    private String radioUrl;
    private String title;
    /**
     * userId and createUser are separate strings; neither is filled in from the other.
     */
    private String userId;
    private String userPic;
    private int zanNumber;
    
    /**
     * Public and not transient, so it is serialized with the item and can change without calling
     * setSelected.
     */
    public boolean selected;
    
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getCommentNum() {
        return commentNum;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public String getRadioUrl() {
        return radioUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getZanNumber() {
        return zanNumber;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssueStatus(String issueStatus) {
        this.issueStatus = issueStatus;
    }

    public void setPlayNumber(int playNumber) {
        this.playNumber = playNumber;
    }

    public void setRadioUrl(String radioUrl) {
        this.radioUrl = radioUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setZanNumber(int zanNumber) {
        this.zanNumber = zanNumber;
    }
}
