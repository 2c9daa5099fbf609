/*
 * Holds one entry of a user's worshipped list: the record id, the worshipped user's id and name, a
 * picture path and two counts, all as strings.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 我所膜拜的文霸信息
 * 
 */
public class MineWorshipWenbaInfo implements Serializable{
	/**
	 * Stream identifier for Java serialization; a different value makes previously saved instances
	 * unreadable.
	 */
	private static final long serialVersionUID = -2811728772524058866L;
	/**
	 * This id is the record's own and is stored separately from wenbaId, so the two may differ and
	 * neither is derived from the other.
	 */
	private String id;
    private String picPath;
    private String wenbaName;
    /**背诵人数 */
    private String reciteNumber;
    /** 膜拜人数*/
    private String totalNumber;
    /** 文霸id**/
    private String wenbaId;

    public String getId() {
        return id;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getReciteNumber() {
        return reciteNumber;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getWenbaId() {
        return wenbaId;
    }

    public String getWenbaName() {
        return wenbaName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setReciteNumber(String reciteNumber) {
        this.reciteNumber = reciteNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setWenbaId(String wenbaId) {
        this.wenbaId = wenbaId;
    }

    public void setWenbaName(String wenbaName) {
        this.wenbaName = wenbaName;
    }
}
