/*
 * Describes one recitation category as six strings (id, name, picture URL and three counts), set
 * and read without any conversion.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 明明白白背分类信息
 * 
 */
public class MustReciteClassification  implements Serializable{
    /**
     * Stream identifier for Java serialization; changing it breaks deserialization of instances
     * saved under the old value.
     */
    private static final long serialVersionUID = -810869458950472501L;
    private String id;
    /**
     * minerecireNumber and recireNumber are separate strings that are never reconciled in this
     * class.
     */
    private String minerecireNumber;
    private String name;
    private String picUrl;
    private String recireNumber;
    /**
     * Held as text; increments must happen elsewhere and be passed back in through
     * setWorshipCount.
     */
    private String worshipCount;

    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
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
