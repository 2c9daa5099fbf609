/*
 * Serializable profile of one user: login, contact, session, location, the selected grade,
 * semester and textbook, study counters and social status. All state is plain fields with getters
 * and setters. The only logic is in getFriendAuth and getSearchAuth, which map a missing value or
 * the text "null" to "0". The id field is public, so it can be changed without setId.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class User implements Serializable {
    private static final long serialVersionUID = 7513939584801391330L;
    /**
     * Public, so it can be read or assigned directly as well as through getId and setId.
     */
    public String id;
    private String loginName;
    /**
     * Held as given by setPassword and returned unchanged by getPassword; this class applies no
     * transformation.
     */
    private String password;
    private String nickName;
    private String realName;
    private String userType;
    private String picUrl;
    /**
     * A primitive int, so an unset value reads as 0 rather than null.
     */
    private int gender;
    /**
     * Raw value as set; read it through getSearchAuth, which returns "0" in place of null or
     * "null".
     */
    private String searchAuth;
    /**
     * Raw value as set; read it through getFriendAuth, which returns "0" in place of null or
     * "null".
     */
    private String friendAuth;
    private String phone;
    private String email;
    private String qq;
    /**
     * Serialized along with the other fields, since it is not marked transient.
     */
    private String sessionId;
    /**
     * A boxed Float, so it stays null until set; unboxing a null result of getCurrency into a
     * float throws NullPointerException.
     */
    private Float currency;
    /**
     * Like consolidateTime, an int that defaults to 0; this class does not state its unit.
     */
    private int reviewTime;//复习时间
    private int consolidateTime;//巩固时间
    /**
     * Trophy count, which defaults to 0 when never set.
     */
    private int trophyNumber;//奖杯
    /**
     * Grade id paired with gradeName; the two are set by separate calls, and nothing here keeps
     * them matching.
     */
    private String gradeType;// 年级ID

    private String gradeName;// 年级

    /**
     * Semester id, paired in the same loose way with semesterName.
     */
    private String semesterType;// 学期ID

    private String semesterName;// 学期

    /**
     * Textbook id, paired in the same way with textbookName.
     */
    private String textbookType;// 课本ID

    private String textbookName;// 课本名称
    /**
     * Counters such as this one and teacherPraise are strings, so callers must parse them before
     * doing arithmetic.
     */
    private String correctNumber;// 改错数
    private String correctTime;// 改错时间
    private String teacherPraise;// 老师表扬数
    private String address;// 详细地址
    /**
     * Combined region text, stored apart from provinceId and cityId with no link enforced between
     * them.
     */
    private String provinceCity;// 省市区

    private String provinceId;// 所在省
    private String cityId;// 所在市
    private String birthday;// 生日
    private String description;// 个人签名
    /**
     * Index char as given; this class neither derives it from a name nor checks its length.
     */
    private String indexChar;// 索引字符
    /**
     * Distance text as supplied; this class does not compute it.
     */
    private String distance;
    /**
     * This int status code and inGroupStatus both default to 0; their meaning is not defined in
     * this class.
     */
    private int friendStatus;// 好友状态

    private int inGroupStatus;// 用户在群组中的状态

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCityId() {
        return cityId;
    }

    public int getConsolidateTime() {
        return consolidateTime;
    }

    public String getCorrectNumber() {
        return correctNumber;
    }

    public String getCorrectTime() {
        return correctTime;
    }

    public Float getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns "0" when the stored value is null or the four-letter string "null", so callers never
     * get null. Any other value, including an empty string, is returned as is.
     */
    public String getFriendAuth() {
        if (null == friendAuth || friendAuth.equals("null"))
            return "0";
        return friendAuth;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public int getGender() {
        return gender;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getGradeType() {
        return gradeType;
    }

    public String getId() {
        return id;
    }

    public int getInGroupStatus() {
        return inGroupStatus;
    }

    public String getIndexChar() {
        return indexChar;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getQq() {
        return qq;
    }

    public String getRealName() {
        return realName;
    }

    public int getReviewTime() {
        return reviewTime;
    }

    /**
     * Same rule as getFriendAuth: null or "null" becomes "0", so an unset value reads as "0".
     */
    public String getSearchAuth() {
        if (null == searchAuth || searchAuth.equals("null"))
            return "0";
        return searchAuth;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getSemesterType() {
        return semesterType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTeacherPraise() {
        return teacherPraise;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public String getTextbookType() {
        return textbookType;
    }

    public int getTrophyNumber() {
        return trophyNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setConsolidateTime(int consolidateTime) {
        this.consolidateTime = consolidateTime;
    }

    public void setCorrectNumber(String correctNumber) {
        this.correctNumber = correctNumber;
    }

    public void setCorrectTime(String correctTime) {
        this.correctTime = correctTime;
    }

    public void setCurrency(Float currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFriendAuth(String friendAuth) {
        this.friendAuth = friendAuth;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInGroupStatus(int inGroupStatus) {
        this.inGroupStatus = inGroupStatus;
    }

    public void setIndexChar(String indexChar) {
        this.indexChar = indexChar;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReviewTime(int reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setSearchAuth(String searchAuth) {
        this.searchAuth = searchAuth;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setSemesterType(String semesterType) {
        this.semesterType = semesterType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTeacherPraise(String teacherPraise) {
        this.teacherPraise = teacherPraise;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public void setTextbookType(String textbookType) {
        this.textbookType = textbookType;
    }

    public void setTrophyNumber(int trophyNumber) {
        this.trophyNumber = trophyNumber;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}
