/*
 * Serializable record tying a recording address to a textbook id and a recorded voice time, stored
 * as plain fields behind getters and setters.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class TextBookRecord implements Serializable{
	 
	private static final long serialVersionUID = -810869458950472501L;
	
	private String recordaddress;
	private int textbookid;
	/**
	 * Held as an int; this class does not state its unit.
	 */
	private int voicerecordtime;
	public String getRecordaddress() {
		return recordaddress;
	}
	public int getTextbookid() {
		return textbookid;
	}
	public int getVoicerecordtime() {
		return voicerecordtime;
	}
	public void setRecordaddress(String recordaddress) {
		this.recordaddress = recordaddress;
	}
	public void setTextbookid(int textbookid) {
		this.textbookid = textbookid;
	}
	public void setVoicerecordtime(int voicerecordtime) {
		this.voicerecordtime = voicerecordtime;
	}
	
	
}
