/*
 * Holds one judgement item with its content, an explanation, correctness and unlock flags, and the
 * user's score for it, all as strings.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 *第多少辩
 */
public class DebateWrongInfo implements Serializable{
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
	private String content;//解锁文霸内容
	private String explain;//文霸内容解析
	/**
	 * This flag is set independently of yesWrong, and nothing here keeps the two consistent.
	 */
	private String isCorrect;
	private String unlockFlag;//用户是否解锁
	private String yesWrong;//该文霸是否正确
	private String userScore;//用户该文霸的得分
	
	public String getContent() {
		return content;
	}
	public String getExplain() {
		return explain;
	}
	public String getId() {
		return id;
	}
	public String getIsCorrect() {
		return isCorrect;
	}
	/**
	 * The accessor spells Unnlock while the field is unlockFlag, so mapping by accessor name sees
	 * the property unnlockFlag.
	 */
	public String getUnnlockFlag() {
		return unlockFlag;
	}
	public String getUserScore() {
		return userScore;
	}
	public String getYesWrong() {
		return yesWrong;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setExplain(String explain) {
		this.explain = explain;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsCorrect(String isCorrect) {
		this.isCorrect = isCorrect;
	}
	public void setUnnlockFlag(String unlockFlag) {
		this.unlockFlag = unlockFlag;
	}
	public void setUserScore(String userScore) {
		this.userScore = userScore;
	}
	public void setYesWrong(String yesWrong) {
		this.yesWrong = yesWrong;
	}
	
	
}
