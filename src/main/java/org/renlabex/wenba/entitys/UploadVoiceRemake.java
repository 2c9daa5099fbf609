/*
 * Serializable holder for a single addOrUpdate string, with one getter and one setter and no other
 * state or logic.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class UploadVoiceRemake implements Serializable{

	private static final long serialVersionUID = 4872497259275723454L;
	private String addOrUpdate;

	public String getAddOrUpdate() {
		return addOrUpdate;
	}

	public void setAddOrUpdate(String addOrUpdate) {
		this.addOrUpdate = addOrUpdate;
	}
	
	

}
