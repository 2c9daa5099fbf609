/*
 * Serializable holder pairing a picture's id with its url, both plain strings that are set and
 * read through accessors with no checks.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class Pic implements Serializable {

	private String id;
	private String url;
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getUrl() {
		return url;
	}
	
}
