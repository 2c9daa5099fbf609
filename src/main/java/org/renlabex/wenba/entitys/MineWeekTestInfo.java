/*
 * Holds one weekly test record with an item name, test content, test score, id and creation and
 * modification dates, all as strings with no conversion or checks.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 我的周随堂检测信息
 * 
 */
public class MineWeekTestInfo implements Serializable{
	/**
	 * Stream identifier for Java serialization; changing it breaks reading older serialized
	 * records.
	 */
	private static final long serialVersionUID = -2811728772524058866L;
	/**
	 * Both dates are stored as plain text, so ordering them requires parsing by the caller.
	 */
	private String createDate;
    private String id;
    /**
     * The property name is itmeName, so any mapping by name must use that exact spelling.
     */
    private String itmeName;
    private String modifyDate;
    private String testContent;
    /**
     * Score held as a string and null until set.
     */
    private String testScore;

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getItmeName() {
        return itmeName;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getTestContent() {
        return testContent;
    }

    public String getTestScore() {
        return testScore;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItmeName(String itmeName) {
        this.itmeName = itmeName;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setTestContent(String testContent) {
        this.testContent = testContent;
    }

    public void setTestScore(String testScore) {
        this.testScore = testScore;
    }
}
