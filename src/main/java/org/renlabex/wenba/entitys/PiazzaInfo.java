/*
 * Holds one square post with its author's id, nickname and picture URL, the text and creation
 * date, lists of comments and pics, and three int counts. The counts are independent of the lists:
 * commentNum and picNum are not derived from the list sizes, so a caller that sets a list must set
 * the matching count too. Lists are stored by reference.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * 广场信息
 */
public class PiazzaInfo implements Serializable{
    /**
     * Stream identifier for Java serialization; a different value makes posts serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = -8972329910469325012L;
    /**
     * Defaults to 0 and is not linked to comments; for example, two comments with commentNum left
     * unset still reads 0.
     */
    private int commentNum;
    private List<PiazzaInfoComment> comments;
    private String content;
    private String createDate;
    private String id;
    /**
     * Set separately from pics, so it reports 0 until setPicNum is called, even when pics holds
     * entries.
     */
    private int picNum;

    private List<Pic> pics;
    /**
     * An int counter defaulting to 0, changed only through setPraiseNum.
     */
    private int praiseNum;
    private String userId;
    private String userNickName;
    private String userPicUrl;

    public int getCommentNum() {
        return commentNum;
    }

    public List<PiazzaInfoComment> getComments() {
        return comments;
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
    public int getPicNum() {
        return picNum;
    }
    public List<Pic> getPics() {
        return pics;
    }
    public int getPraiseNum() {
        return praiseNum;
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

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
    /**
     * Keeps the caller's list reference, without copying it, so later changes to that list show
     * through this post.
     */
    public void setComments(List<PiazzaInfoComment> comments) {
        this.comments = comments;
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

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    /**
     * Same as setComments: the list is stored by reference and getPics returns that same object.
     */
    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }
    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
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
