/*
 * Serializable description of one uploaded recording. It holds the recording's id and type, the
 * uploader's id, name, type and picture, a total score, a recording URL and a like count, all as
 * strings with plain accessors, plus a public selected flag.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class VoiceInfo implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable while this set of fields is
     * unchanged.
     */
    private static final long serialVersionUID = -2811728772524058866L;
    private String id;
    private String vocieType; // 录音分类
    private String uploadUserId;// 上传用户id
    private String uploadUserName;// 上传用户name
    private String uploadUserType;// 上传用户type
    private String uploadUserPic;// 上传用户picture
    /**
     * Score as text; parse it before comparing, since string order puts "9" after "10".
     */
    private String totalScore;// 总分

    private String recordUrl;// 录音地址
    /**
     * Count as text, changed only through setZanNumber; this class does not increment it.
     */
    private String zanNumber;// 赞个数

    /**
     * Public and written directly, with no accessor; it is a plain boolean that starts false.
     */
    public boolean selected;

    public String getId() {
        return id;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getUploadUserId() {
        return uploadUserId;
    }

    public String getUploadUserName() {
        return uploadUserName;
    }

    public String getUploadUserPic() {
        return uploadUserPic;
    }

    public String getUploadUserType() {
        return uploadUserType;
    }

    public String getVocieType() {
        return vocieType;
    }

    public String getZanNumber() {
        return zanNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setUploadUserId(String uploadUserId) {
        this.uploadUserId = uploadUserId;
    }

    public void setUploadUserName(String uploadUserName) {
        this.uploadUserName = uploadUserName;
    }

    public void setUploadUserPic(String uploadUserPic) {
        this.uploadUserPic = uploadUserPic;
    }

    public void setUploadUserType(String uploadUserType) {
        this.uploadUserType = uploadUserType;
    }

    public void setVocieType(String vocieType) {
        this.vocieType = vocieType;
    }

    public void setZanNumber(String zanNumber) {
        this.zanNumber = zanNumber;
    }

}
