/*
 * A Serializable data holder for one activity record: its identity, title, timing, meeting and
 * route locations, distance, cost, level, type and status. Each of the 22 fields has a plain
 * getter and setter that store and return the value unchanged, with no parsing or validation.
 * Being Serializable lets an instance travel as an Intent extra or through an object stream.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * @Description: 活动实体类
 */
public class Activity implements Serializable {
	private String id;
	private String title;
	/**
	 * joinedStatus is the only numeric field, so it reads 0 when it is never set, while every
	 * String field reads null.
	 */
	private int joinedStatus;
	/**
	 * Dates and times are kept as text in whatever format the source supplies, and nothing here
	 * parses or compares them.
	 */
	private String createDate;
	private String collectionTime;
	private String joinEndTime;
	private String beginTime;
	private String endTime;
	private String thumbPicUrl;
	private String url;
	private String beginAddr;
	private String endAddr;
	/**
	 * Distances, the expected head count and the cost are Strings as well, so callers must convert
	 * them before doing any arithmetic.
	 */
	private String totalDistance;
	private String landform;
	private String predictNum;
	private String activityCost;
	private String activityLevel;
	private String collectionAddr;
	private String activityAddr;
	private String activityDistance;
	private String typeId;
	private String activityStatus;

	public String getActivityAddr() {
		return activityAddr;
	}

	public String getActivityCost() {
		return activityCost;
	}

	public String getActivityDistance() {
		return activityDistance;
	}

	public String getActivityLevel() {
		return activityLevel;
	}

	public String getActivityStatus() {
		return activityStatus;
	}

	public String getBeginAddr() {
		return beginAddr;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public String getCollectionAddr() {
		return collectionAddr;
	}

	public String getCollectionTime() {
		return collectionTime;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getEndAddr() {
		return endAddr;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getId() {
		return id;
	}

	public String getJoinEndTime() {
		return joinEndTime;
	}

	public int getJoinedStatus() {
		return joinedStatus;
	}

	public String getLandform() {
		return landform;
	}

	public String getPredictNum() {
		return predictNum;
	}

	public String getThumbPicUrl() {
		return thumbPicUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getTotalDistance() {
		return totalDistance;
	}

	public String getTypeId() {
		return typeId;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * The setters assign the argument directly, so null or empty values are stored as given.
	 */
	public void setActivityAddr(String activityAddr) {
		this.activityAddr = activityAddr;
	}

	public void setActivityCost(String activityCost) {
		this.activityCost = activityCost;
	}

	public void setActivityDistance(String activityDistance) {
		this.activityDistance = activityDistance;
	}

	public void setActivityLevel(String activityLevel) {
		this.activityLevel = activityLevel;
	}

	public void setActivityStatus(String activityStatus) {
		this.activityStatus = activityStatus;
	}

	public void setBeginAddr(String beginAddr) {
		this.beginAddr = beginAddr;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setCollectionAddr(String collectionAddr) {
		this.collectionAddr = collectionAddr;
	}

	public void setCollectionTime(String collectionTime) {
		this.collectionTime = collectionTime;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setEndAddr(String endAddr) {
		this.endAddr = endAddr;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJoinEndTime(String joinEndTime) {
		this.joinEndTime = joinEndTime;
	}

	/**
	 * The value is stored without any range check; the meaning of each status code is left to the
	 * callers.
	 */
	public void setJoinedStatus(int joinedStatus) {
		this.joinedStatus = joinedStatus;
	}

	public void setLandform(String landform) {
		this.landform = landform;
	}

	public void setPredictNum(String predictNum) {
		this.predictNum = predictNum;
	}

	public void setThumbPicUrl(String thumbPicUrl) {
		this.thumbPicUrl = thumbPicUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalDistance(String totalDistance) {
		this.totalDistance = totalDistance;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
