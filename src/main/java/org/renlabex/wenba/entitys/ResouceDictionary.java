/*
 * Serializable two-level dictionary entry with an id, a name and a topName. It also holds a list
 * of SubResouceDictionary children, each with its own sub id and sub name.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.List;

public class ResouceDictionary implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
	private String name;
	private String id;
	private String topName;
	/**
	 * Child list stored by reference exactly as given; it stays null until set, so iterate over it
	 * only after a null check.
	 */
	private List<SubResouceDictionary> resouceDictionaryList;

	
	public String getId() {
		return id;
	}
	

	public String getName() {
		return name;
	}

	
	public List<SubResouceDictionary> getResouceDictionaryList() {
		return resouceDictionaryList;
	}
	
	public String getTopName() {
		return topName;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public void setResouceDictionaryList(
			List<SubResouceDictionary> resouceDictionaryList) {
		this.resouceDictionaryList = resouceDictionaryList;
	}
	public void setTopName(String topName) {
		this.topName = topName;
	}
}
