/*
 * Reads the device contacts through the content resolver, sorted by display name, and turns each
 * contact that reports a phone number into a ContactEntry. For each such contact it runs a second
 * query on the phone table, keyed by the contact id, and keeps the first number found. Results
 * build up in a list owned by the loader, so calling getContact twice adds the same contacts again
 * to the same list.
 */
package org.renlabex.wenba.entitys;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public final class ContactLoader {
	private Context context;
	/**
	 * Result list shared across calls; getContact appends to it, never clears it, and hands back
	 * this same object.
	 */
	private List<ContactEntry> contacts;

	public ContactLoader(Context context) {
		this.context = context;
		this.contacts = new ArrayList();
	}

	public final List<ContactEntry> getContact() {
		Cursor contactCursor = this.context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
				null, null, null, "display_name COLLATE LOCALIZED ASC");
		if (contactCursor != null) {
			if (contactCursor.moveToFirst()) {
				int idColumn = contactCursor.getColumnIndex("_id");
				int nameColumn = contactCursor.getColumnIndex("display_name");
				do {
					ContactEntry entry = new ContactEntry();
					String contactId = contactCursor.getString(idColumn);
					String name = contactCursor.getString(nameColumn);
					int hasPhoneNumber = contactCursor.getInt(contactCursor.getColumnIndex("has_phone_number"));
					entry.setName(name);
					// Contacts whose has_phone_number is 0 are skipped entirely rather than added
					// without a phone.
					if (hasPhoneNumber > 0) {
						Cursor phoneCursor = this.context.getContentResolver().query(
								ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
								"contact_id = ?", new String[] { contactId }, null);
						if (phoneCursor != null) {
							// Only the first phone row is used, so extra numbers are ignored. If
							// no row comes back, or the query returns null, the entry is still
							// added with a null phone.
							if (phoneCursor.moveToFirst()) {
								String phone = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
								 phoneCursor.getString(phoneCursor.getColumnIndex("data2"));
								entry.setPhone(phone);
							}
							phoneCursor.close();
						}
						this.contacts.add(entry);
					}
				} while (contactCursor.moveToNext());
			}
			contactCursor.close();
		}
		return this.contacts;
	}
}
