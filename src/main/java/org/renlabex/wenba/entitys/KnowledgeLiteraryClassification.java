/*
 * Describes one sub-category of literary knowledge as five strings (id, type, name, picture URL
 * and count), each null until its setter is called.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 文学常识子分类信息
 * 
 */
public class KnowledgeLiteraryClassification implements Serializable{
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
    private String literaryType;
    private String name;
    private String picUrl;
    /**
     * A count stored as a string; callers parse it themselves.
     */
    private String totalNumber;

    public String getId() {
        return id;
    }

    public String getLiteraryType() {
        return literaryType;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiteraryType(String literaryType) {
        this.literaryType = literaryType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }
}
