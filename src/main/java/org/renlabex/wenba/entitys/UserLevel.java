/*
 * Serializable level band with a name and start and end scores, all kept as strings behind plain
 * accessors.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class UserLevel implements Serializable{
 
	private static final long serialVersionUID = -810869458950472501L;
	
	/**
	 * No check ties this to levelScore, so a band whose end is below its start is accepted.
	 */
	private String levelScoreEnd;// 段位结束分数 
    private String levelName;// 段位名称 
    private String levelScore;// 段位起始分数
    
	public String getLevelName() {
		return levelName;
	}
	public String getLevelScore() {
		return levelScore;
	}
	public String getLevelScoreEnd() {
		return levelScoreEnd;
	}
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
	public void setLevelScore(String levelScore) {
		this.levelScore = levelScore;
	}
	public void setLevelScoreEnd(String levelScoreEnd) {
		this.levelScoreEnd = levelScoreEnd;
	} 
    
    
}
