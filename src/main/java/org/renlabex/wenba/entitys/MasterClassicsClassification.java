/*
 * Describes one classics category as ten plain string fields, covering counts, the type, text
 * content and an attention flag. Every value, including the counters and the flag, is stored as
 * text, so the class does no conversion or checking. Values are filled through the setters and
 * read back unchanged.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 国学经典分类信息
 *  
 */
public class MasterClassicsClassification  implements Serializable{
    /**
     * Stream identifier for Java serialization; changing it breaks reading back instances
     * serialized under the previous value.
     */
    private static final long serialVersionUID = -2811728772524058866L;
    private String content;
    private String id;
    /**
     * Count-like values in this class are strings, so a missing value is null rather than zero.
     */
    private String keyNumber;
    private String masterClassiceType;
    private String minerecireNumber;
    private String name;
    private String picUrl;
    private String recireNumber;
    /**
     * Kept as text and never incremented here; any change to the count has to come in through
     * setWorshipCount.
     */
    private String worshipCount;
    /**
     * A flag held as a string rather than a boolean; this class neither interprets nor restricts
     * its value.
     */
    private String attentionFlag;

    public String getAttentionFlag() {
        return attentionFlag;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public String getMasterClassiceType() {
        return masterClassiceType;
    }

    public String getMinerecireNumber() {
        return minerecireNumber;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRecireNumber() {
        return recireNumber;
    }

    public String getWorshipCount() {
        return worshipCount;
    }

    public void setAttentionFlag(String attentionFlag) {
        this.attentionFlag = attentionFlag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public void setMasterClassiceType(String masterClassiceType) {
        this.masterClassiceType = masterClassiceType;
    }

    public void setMinerecireNumber(String minerecireNumber) {
        this.minerecireNumber = minerecireNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRecireNumber(String recireNumber) {
        this.recireNumber = recireNumber;
    }

    public void setWorshipCount(String worshipCount) {
        this.worshipCount = worshipCount;
    }
}
