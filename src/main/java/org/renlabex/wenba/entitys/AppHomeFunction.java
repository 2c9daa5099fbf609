/*
 * Groups home-screen function entries under one dictionary id, code and name. The setter stores
 * the given list reference without copying it, and the list stays null until setAppHomeFunctions
 * is called.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.List;

public class AppHomeFunction implements Serializable{
	/**
	 * A fixed serialization id lets instances written before a field change still deserialize.
	 * Fields added since then come back null.
	 */
	private static final long serialVersionUID = -810869458950472501L;
	private String id;
	private String dictCode;
	private String dictName;
	private List<AppHomeFunctionInfo> appHomeFunctions;

	public List<AppHomeFunctionInfo> getAppHomeFunctions() {
		return appHomeFunctions;
	}

	public String getDictCode() {
		return dictCode;
	}

	public String getDictName() {
		return dictName;
	}

	public String getId() {
		return id;
	}

	public void setAppHomeFunctions(List<AppHomeFunctionInfo> appHomeFunctions) {
		this.appHomeFunctions = appHomeFunctions;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}

	public void setId(String id) {
		this.id = id;
	}

}
