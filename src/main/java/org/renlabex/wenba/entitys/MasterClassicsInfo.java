/*
 * Holds one classics text with its content, description, keywords, recitation result and the id
 * and name of the category it belongs to. All ten fields are strings set and read independently,
 * with no derived values or cross-field checks. It is Serializable under its own fixed stream
 * identifier.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 国学经典信息
 *  
 */
public class MasterClassicsInfo implements Serializable{
    /**
     * Identifier for Java serialization; keeping it unchanged lets instances saved earlier still
     * deserialize after compatible edits.
     */
    private static final long serialVersionUID = -810869458950472501L;
    private String id;
    private String title;
    private String content;
    private String description;
    /**
     * keywords and keywordsDescription are separate strings, and nothing here keeps them aligned;
     * callers must set both consistently.
     */
    private String keywords;
    private String keywordsDescription;
    /**
     * Score held as text, not a number; it is null until setReciteScore is called.
     */
    private String reciteScore;
    private String reciteContent;
    /**
     * The category id and name are stored separately, and setting one never updates or checks the
     * other.
     */
    private String masterClassicsClassificationId;
    private String masterClassicsClassificationName;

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

    public String getMasterClassicsClassificationId() {
        return masterClassicsClassificationId;
    }

    public String getMasterClassicsClassificationName() {
        return masterClassicsClassificationName;
    }

    public String getReciteContent() {
        return reciteContent;
    }

    public String getReciteScore() {
        return reciteScore;
    }

    public String getTitle() {
        return title;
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

    public void setMasterClassicsClassificationId(
            String masterClassicsClassificationId) {
        this.masterClassicsClassificationId = masterClassicsClassificationId;
    }

    public void setMasterClassicsClassificationName(
            String masterClassicsClassificationName) {
        this.masterClassicsClassificationName = masterClassicsClassificationName;
    }

    public void setReciteContent(String reciteContent) {
        this.reciteContent = reciteContent;
    }

    public void setReciteScore(String reciteScore) {
        this.reciteScore = reciteScore;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
