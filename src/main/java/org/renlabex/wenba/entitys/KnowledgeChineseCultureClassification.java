/*
 * Describes one category of Chinese-character culture content as strings (code, name, id, count,
 * picture URL), plus a public selected flag that is read and written directly.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 汉字文化分类信息
 * 
 */
public class KnowledgeChineseCultureClassification implements Serializable{
	private static final long serialVersionUID = -2811728772524058866L;
	private String dictCode;
    private String dictName;
    private String id;
    /**
     * Held as text, so any arithmetic on the count needs parsing first, and it stays null until
     * setTotalNumber runs.
     */
    private String totalNumber;
    private String picUrl;

    public String getDictCode() {
        return dictCode;
    }

    public String getDictName() {
        return dictName;
    }

    public String getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }
	/**
	 * Public and not transient, so it is serialized with the other fields; it starts false and has
	 * no getter or setter.
	 */
	public boolean selected;
}
