/*
 * List row model with three text slots and a selection flag that starts false.
 */
package org.renlabex.wenba.entitys;

public final class SelectableItem {
	public String primaryText;
	public String secondaryText;
	public boolean selected;
	public String tertiaryText;

	public SelectableItem() {
		this.selected = false;
	}
}
