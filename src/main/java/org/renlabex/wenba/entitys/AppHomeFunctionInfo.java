/*
 * Describes one home-screen function entry with its id, interface name, module id, picture URL,
 * summary and title, all strings with plain accessors.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class AppHomeFunctionInfo implements Serializable{
	/**
	 * This id has the same value as the one in AppHomeFunction. Stream compatibility is checked
	 * per class, so sharing the value does not tie the two classes together.
	 */
	private static final long serialVersionUID = -810869458950472501L;
	private String id;
	private String interfaceName;
	private String moduleId;
	private String picUrl;
	private String summary;
	private String title;

	public String getId() {
		return id;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public String getModuleId() {
		return moduleId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
