/*
 * Holds one selectable background music track by id, name and recording URL, plus a selection
 * flag.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class BackgroundMusic implements Serializable{
	private static final long serialVersionUID = -810869458950472501L;

	private String id;
	private String name;
	private String recordUrl;
	/**
	 * The flag is public and is also wrapped by isSelected and setSelected, so code may change it
	 * either way. It starts false.
	 */
	public boolean selected;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRecordUrl() {
		return recordUrl;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRecordUrl(String recordUrl) {
		this.recordUrl = recordUrl;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
