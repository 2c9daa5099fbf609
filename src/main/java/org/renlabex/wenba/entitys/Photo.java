/*
 * Holds one photo record with an id, URL, description, creation date and creating user id, plus
 * bisId and bisType strings, all set and read through plain accessors.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so Java derives one from the class's shape, and adding
 * or removing a field changes that identifier.
 */
public class Photo implements Serializable{
    /**
     * bisId and bisType are set separately, and nothing here checks that they are consistent.
     */
    private String bisId;
    private String bisType;
    /**
     * Stored as given text; no date parsing happens here.
     */
    private String createDate;
    private String createUserId;
    private String description;
    private String id;
    private String url;

    public String getBisId() {
        return bisId;
    }

    public String getBisType() {
        return bisType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setBisId(String bisId) {
        this.bisId = bisId;
    }

    public void setBisType(String bisType) {
        this.bisType = bisType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
