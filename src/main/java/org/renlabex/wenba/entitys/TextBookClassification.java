/*
 * Serializable id and name pair for a textbook classification, both strings with plain accessors
 * that stay null until set.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class TextBookClassification implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
	private String name;

	
	public String getId() {
		return id;
	}

	
	public String getName() {
		return name;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
}
