/*
 * Serializable holder for an id and a description string, each set and read through a plain getter
 * and setter pair with no checks.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class LuckPoolDetail implements Serializable{

	private static final long serialVersionUID = -5382033183819695157L;
	
	private String id;
	private String description;
	
	
	public String getDescription() {
		return description;
	}
	public String getId() {
		return id;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setId(String id) {
		this.id = id;
	}

}
