/*
 * Serializable per-user radio summary: a user id and picture, counts of radio items and plays, and
 * a creating user. All values are strings with plain getters and setters.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class UserRadioInfo implements Serializable {

    private static final long serialVersionUID = -810869458950472501L;

    private String userId;
    /**
     * The counts here and in playNumber are strings; parse them before comparing, since "10" sorts
     * before "9" as text.
     */
    private String radioNumber;
    private String playNumber;
    private String userPic;
    private String createUser;

    public String getCreateUser() {
        return createUser;
    }

    public String getPlayNumber() {
        return playNumber;
    }

    public String getRadioNumber() {
        return radioNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setPlayNumber(String playNumber) {
        this.playNumber = playNumber;
    }

    public void setRadioNumber(String radioNumber) {
        this.radioNumber = radioNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

}
