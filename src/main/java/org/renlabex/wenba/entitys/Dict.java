/*
 * Pairs a dictionary name with its code, both strings. equals is not overridden, so two instances
 * with the same values are still unequal.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class Dict implements Serializable{
	private static final long serialVersionUID = -8757340558065194305L;
	   
    private String dictName;    
    private String dictCode;
    
	public String getDictCode() {
		return dictCode;
	}
	public String getDictName() {
		return dictName;
	}
	
	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}
	public void setDictName(String dictName) {
		this.dictName = dictName;
	}
	
	
}
