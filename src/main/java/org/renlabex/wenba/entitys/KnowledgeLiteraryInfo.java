/*
 * Holds one literary-knowledge item as an id, a title and a summary, all plain strings with
 * matching getters and setters.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 文学常识信息
 * 
 */
public class KnowledgeLiteraryInfo implements Serializable{
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
    private String summary;
    private String title;

    public String getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
