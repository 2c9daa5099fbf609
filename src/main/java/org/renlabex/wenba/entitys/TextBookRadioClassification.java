/*
 * Serializable classification node with an id, a name and a list of child nodes of the same type,
 * so entries nest into a tree of any depth.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;
import java.util.List;

public class TextBookRadioClassification implements Serializable {
	private static final long serialVersionUID = -810869458950472501L;
	private String id;
	private String name;
	/**
	 * Child list; it stays null until set, and a node whose list is null or empty has no children.
	 */
	private List<TextBookRadioClassification> textBookRadioClassification;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<TextBookRadioClassification> getTextBookRadioClassification() {
		return textBookRadioClassification;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTextBookRadioClassification(
			List<TextBookRadioClassification> textBookRadioClassification) {
		this.textBookRadioClassification = textBookRadioClassification;
	}
}
