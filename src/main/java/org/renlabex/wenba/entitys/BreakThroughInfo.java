/*
 * Carries one breakthrough challenge item: the content to unlock and its description, a picture, a
 * guiding tip, the user's own written content and score, and an unlock flag held as a string.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 *突破挑战
 */
public class BreakThroughInfo implements Serializable{
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
	private String content;//解锁文霸内容
	private String contentDescription;//解锁文霸内容描述
	private String picUrl;//逐浪图片地址
	private String tipContent;//给予的引导词
	private String unlockFlag;//解锁状态，0：未解锁，1已解锁
	private String userContent;//用户写的文霸内容
	/**
	 * The score is a string, so callers must parse it before any arithmetic. It is null until set.
	 */
	private String userScore;
	
	public String getContent() {
		return content;
	}
	public String getContentDescription() {
		return contentDescription;
	}
	public String getId() {
		return id;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public String getTipContent() {
		return tipContent;
	}
	/**
	 * The accessors spell Unnlock while the field is unlockFlag. Anything that maps properties by
	 * accessor name sees unnlockFlag, and anything that maps by field name sees unlockFlag.
	 */
	public String getUnnlockFlag() {
		return unlockFlag;
	}
	public String getUserContent() {
		return userContent;
	}
	public String getUserScore() {
		return userScore;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setContentDescription(String contentDescription) {
		this.contentDescription = contentDescription;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setTipContent(String tipContent) {
		this.tipContent = tipContent;
	}
	public void setUnnlockFlag(String unlockFlag) {
		this.unlockFlag = unlockFlag;
	}
	public void setUserContent(String userContent) {
		this.userContent = userContent;
	}
	public void setUserScore(String userScore) {
		this.userScore = userScore;
	}
	
}
