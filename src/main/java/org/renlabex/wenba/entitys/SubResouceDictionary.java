/*
 * Serializable child entry used in ResouceDictionary's list, holding a sub id in subsid and a name
 * in subsName, both plain strings.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class SubResouceDictionary implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String subsid;
	private String subsName;
	
	public String getSubsName() {
		return subsName;
	}
	
	public String getSubsid() {
		return subsid;
	}

	public void setSubsName(String subsName) {
		this.subsName = subsName;
	}
	
	public void setSubsid(String subsid) {
		this.subsid = subsid;
	}
	
}
