/*
 * Carries one titled item of the Chinese-character lessons: a title, a summary, a level, an id and
 * a creation date, all as plain strings with only getters and setters.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 汉字文化-汉字课
 * 
 */
public class KnowledgeChineseCulture implements Serializable{
	/**
	 * Fixed stream identifier for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -2811728772524058866L;
	/**
	 * Kept as text exactly as supplied; no date parsing or format check happens in this class.
	 */
	private String createDate;
    private String id;
    private String knowledgeLevel;
    private String summary;
    private String title;

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getKnowledgeLevel() {
        return knowledgeLevel;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKnowledgeLevel(String knowledgeLevel) {
        this.knowledgeLevel = knowledgeLevel;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
