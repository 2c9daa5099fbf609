/*
 * Holds a grade's id and name with a total count and a recited count, all strings.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class GradeInfo implements Serializable{
	/**
	 * The serialization id is 1L. Changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	private String totalNumber;
	/**
	 * Both counts are strings, so a progress ratio such as 3 of 12 needs both parsed first. A
	 * total of zero must be handled before dividing.
	 */
	private String reciteNumber;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getReciteNumber() {
		return reciteNumber;
	}
	public String getTotalNumber() {
		return totalNumber;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setReciteNumber(String reciteNumber) {
		this.reciteNumber = reciteNumber;
	}
	public void setTotalNumber(String totalNumber) {
		this.totalNumber = totalNumber;
	}
	
}
