/*
 * Holds one recitation text with its author, content, description, keywords, picture and recording
 * URLs, recitation result and owning category id and name. All thirteen fields are strings with
 * plain getters and setters, and no value is computed from another.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 明明白白背信息
 * 
 */
public class MustReciteInfo implements Serializable{
    /**
     * Stream identifier for Java serialization; keeping it fixed lets earlier serialized instances
     * still load.
     */
    private static final long serialVersionUID = -810869458950472501L;
    private String author;
    private String content;
    private String description;
    private String id;
    /**关键字 **/
    private String keywords;
    /**关键字释义**/
    private String keywordsDescription;
    /**
     * The category id and name are stored independently, so setting one leaves the other
     * unchanged.
     */
    private String mustReciteClassificationId;
    private String mustReciteClassificationName;
    /**
     * picUrl and recordUrl are stored as given, with no format check.
     */
    private String picUrl;
    private String reciteContent;
    /**
     * reciteScore is a string and stays null until setReciteScore is called.
     */
    private String reciteScore;
    private String recordUrl;
    private String title;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getKeywordsDescription() {
        return keywordsDescription;
    }

    public String getMustReciteClassificationId() {
        return mustReciteClassificationId;
    }

    public String getMustReciteClassificationName() {
        return mustReciteClassificationName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getReciteContent() {
        return reciteContent;
    }

    public String getReciteScore() {
        return reciteScore;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setKeywordsDescription(String keywordsDescription) {
        this.keywordsDescription = keywordsDescription;
    }

    public void setMustReciteClassificationId(String mustReciteClassificationId) {
        this.mustReciteClassificationId = mustReciteClassificationId;
    }

    public void setMustReciteClassificationName(
            String mustReciteClassificationName) {
        this.mustReciteClassificationName = mustReciteClassificationName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setReciteContent(String reciteContent) {
        this.reciteContent = reciteContent;
    }

    public void setReciteScore(String reciteScore) {
        this.reciteScore = reciteScore;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
