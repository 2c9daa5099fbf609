/*
 * Serializable set of a user's total, weekly and monthly points and ranks, plus a level string,
 * with plain getters and setters.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class UserRankInfo implements Serializable{

	private static final long serialVersionUID = -810869458950472501L;
	
	/**总积分排名*/
	private Integer totalRank;
	/**周积分排名*/
	private Integer weekRank;
	/**月积分排名*/
	private Integer monthRank; 
	/**总积分*/
	private Integer totalNumber;
	/**周积分*/
	private Integer weekNumber;
	/**月积分*/
	private Integer monthNumber;
	/**用户级别*/
	private String userLevel;
	
	/**
	 * Returns a boxed Integer, like the other rank and point getters, so it is null until set;
	 * unboxing it into an int then throws NullPointerException.
	 */
	public Integer getMonthNumber() {
		return monthNumber;
	}
	public Integer getMonthRank() {
		return monthRank;
	}
	public Integer getTotalNumber() {
		return totalNumber;
	}
	public Integer getTotalRank() {
		return totalRank;
	}
	/**
	 * The level is a string, unlike the numeric fields, and this class does not derive it from any
	 * point total.
	 */
	public String getUserLevel() {
		return userLevel;
	}
	public Integer getWeekNumber() {
		return weekNumber;
	}
	public Integer getWeekRank() {
		return weekRank;
	}
	public void setMonthNumber(Integer monthNumber) {
		this.monthNumber = monthNumber;
	}
	public void setMonthRank(Integer monthRank) {
		this.monthRank = monthRank;
	}
	public void setTotalNumber(Integer totalNumber) {
		this.totalNumber = totalNumber;
	}
	public void setTotalRank(Integer totalRank) {
		this.totalRank = totalRank;
	}
	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}
	public void setWeekNumber(Integer weekNumber) {
		this.weekNumber = weekNumber;
	}
	public void setWeekRank(Integer weekRank) {
		this.weekRank = weekRank;
	}
	
	
}
