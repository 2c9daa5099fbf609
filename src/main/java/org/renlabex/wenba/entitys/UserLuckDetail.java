/*
 * Serializable wrapper around one keyflag string, exposed through a single getter and setter with
 * no other logic.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class UserLuckDetail implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
    private String keyflag;

	public String getKeyflag() {
		return keyflag;
	}

	public void setKeyflag(String keyflag) {
		this.keyflag = keyflag;
	}
}
