/*
 * Serializable holder for a praise count kept as a string, so callers must parse it before doing
 * arithmetic.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class UserPraise implements Serializable{

	private static final long serialVersionUID = -810869458950472501L;
	private String praiseNumber;

	public String getPraiseNumber() {
		return praiseNumber;
	}

	public void setPraiseNumber(String praiseNumber) {
		this.praiseNumber = praiseNumber;
	}
	
	

}
