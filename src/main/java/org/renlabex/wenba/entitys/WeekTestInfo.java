/*
 * Serializable weekly test entry with id, title, description, yuandescription and author strings,
 * stored and returned unchanged through plain accessors.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class WeekTestInfo implements Serializable{
	private static final long serialVersionUID = -2811728772524058866L;
	private String id;
    private String title;
    private String description;
    /**
     * Kept separately from description; the two have independent setters, and nothing copies one
     * into the other.
     */
    private String yuandescription;
    private String author;
    
	public String getAuthor() {
		return author;
	}
	public String getDescription() {
		return description;
	}
	public String getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getYuandescription() {
		return yuandescription;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setYuandescription(String yuandescription) {
		this.yuandescription = yuandescription;
	}


	


	
}
