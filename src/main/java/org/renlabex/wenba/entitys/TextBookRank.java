/*
 * Serializable ranking entry holding a user's id, name, picture, integral and rank number as
 * strings. It also holds a list of further entries of the same type, so one instance can carry a
 * whole ranking.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.List;

public class TextBookRank implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable across builds of this class.
     */
    private static final long serialVersionUID = -810869458950472501L;

    private String userId;
    private String userName;
    private String userPic;
    private String integral;
    /**
     * Nested entries of this same class, null until set; each element may itself hold a list.
     */
    private List<TextBookRank> textBookRankList;

    private String rankNumber;

    public String getIntegral() {
        return integral;
    }

    public String getRankNumber() {
        return rankNumber;
    }

    public List<TextBookRank> getTextBookRankList() {
        return textBookRankList;
    }


    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setRankNumber(String rankNumber) {
        this.rankNumber = rankNumber;
    }

    public void setTextBookRankList(List<TextBookRank> textBookRankList) {
        this.textBookRankList = textBookRankList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }


}
