/*
 * Serializable wrapper around one string flag, whetherRecite, read and written through a single
 * getter and setter.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

/**
 * 是否背诵该课文
 * 
 */
public class ReciteCount implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String whetherRecite;

	public String getWhetherRecite() {
		return whetherRecite;
	}

	public void setWhetherRecite(String whetherRecite) {
		this.whetherRecite = whetherRecite;
	}

}
