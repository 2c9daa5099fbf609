/*
 * Mutable holder pairing a contact's display name with one phone number; ContactLoader fills it
 * through the setters.
 */
package org.renlabex.wenba.entitys;

public final class ContactEntry {
	private String name;
	private String phone;

	public final String getName() {
		return name;
	}

	public final String getPhone() {
		return phone;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}
}
