/*
 * Holds one memory card: its text, author, source, type, status and dates, recitation and test
 * results, an optional voice recording, and its comments. Most values are strings; commentNum is
 * an int and voiceRecordTime is a nullable Integer. No field is derived from another, so a caller
 * setting comments must also set commentNum to match. Lists are stored by reference.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * 记忆卡片信息
 */
public class MemoryCardInfo implements Serializable{
    /**
     * Stream identifier for Java serialization; a different value makes older serialized cards
     * unreadable.
     */
    private static final long serialVersionUID = -8972329910469325012L;
    private String author;
    private String cardSource;
    private String cardType;
    /**
     * A primitive that defaults to 0, set independently of the comments list; for example, a card
     * with three comments still reports 0 until setCommentNum(3) is called.
     */
    private int commentNum;
    /**
     * Null until setComments runs; the getter returns the same list object that was stored.
     */
    private List<Comment> comments;
    private String content;
    private String createDate;
    private String description;
    private String id;
    private String issueStatus;
    private String labelName;
    private String modifyDate;
    /**
     * Recitation and test fields are all strings, so scores and counts are not validated or
     * converted here.
     */
    private String reciteContent;
    private String reciteNumber;
    private String reciteScore;
    private String testContent;
    private String testScore;
    /**
     * A boxed Integer, so an absent recording time stays null instead of 0; unboxing it into an
     * int while null throws a NullPointerException.
     */
    private Integer voiceRecordTime;
    private String voiceRecordUrl;

    public String getAuthor() {
        return author;
    }
    public String getCardSource() {
        return cardSource;
    }
    public String getCardType() {
        return cardType;
    }
    public int getCommentNum() {
        return commentNum;
    }
    public List<Comment> getComments() {
        return comments;
    }
    public String getContent() {
        return content;
    }
    public String getCreateDate() {
        return createDate;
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

    public String getLabelName() {
        return labelName;
    }
    public String getModifyDate() {
        return modifyDate;
    }
    public String getReciteContent() {
        return reciteContent;
    }
    public String getReciteNumber() {
        return reciteNumber;
    }
    public String getReciteScore() {
        return reciteScore;
    }
    public String getTestContent() {
        return testContent;
    }
    public String getTestScore() {
        return testScore;
    }
    public Integer getVoiceRecordTime() {
        return voiceRecordTime;
    }

    public String getVoiceRecordUrl() {
        return voiceRecordUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
    public void setCardSource(String cardSource) {
        this.cardSource = cardSource;
    }
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
    /**
     * Keeps the caller's list reference, with no copy, so changes made through either reference
     * are visible to both.
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }
    public void setReciteContent(String reciteContent) {
        this.reciteContent = reciteContent;
    }
    public void setReciteNumber(String reciteNumber) {
        this.reciteNumber = reciteNumber;
    }
    public void setReciteScore(String reciteScore) {
        this.reciteScore = reciteScore;
    }
    public void setTestContent(String testContent) {
        this.testContent = testContent;
    }
    public void setTestScore(String testScore) {
        this.testScore = testScore;
    }
    public void setVoiceRecordTime(Integer voiceRecordTime) {
        this.voiceRecordTime = voiceRecordTime;
    }
    public void setVoiceRecordUrl(String voiceRecordUrl) {
        this.voiceRecordUrl = voiceRecordUrl;
    }

}
