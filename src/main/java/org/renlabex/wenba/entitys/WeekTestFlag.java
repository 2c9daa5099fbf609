/*
 * Serializable wrapper for one testFlag string, with a getter and setter and no interpretation of
 * its value.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class WeekTestFlag implements Serializable{

	private static final long serialVersionUID = -2811728772524058866L;
    private String testFlag;
	public String getTestFlag() {
		return testFlag;
	}

	public void setTestFlag(String testFlag) {
		this.testFlag = testFlag;
	}
    
}
