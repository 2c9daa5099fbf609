package org.renlabex.wenba.entitys;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public final class ContactLoader {
	private Context context;
	private List<ContactEntry> contacts;

	public ContactLoader(Context paramContext) {
		this.context = paramContext;
		// Created once. Every getContact call appends to this same list and returns it.
		this.contacts = new ArrayList();
	}

	public final List<ContactEntry> getContact() {
		// Rows come sorted by display name using locale-aware collation.
		Cursor localCursor1 = this.context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
				null, null, null, "display_name COLLATE LOCALIZED ASC");
		if (localCursor1 != null) {
			if (localCursor1.moveToFirst()) {
				// Column indexes are looked up once, before the loop, because they are the same
				// for every row.
				int i = localCursor1.getColumnIndex("_id");
				int j = localCursor1.getColumnIndex("display_name");
				do {
					ContactEntry localContactEntry = new ContactEntry();
					String str1 = localCursor1.getString(i);
					String str2 = localCursor1.getString(j);
					int hasPhoneNumber = localCursor1.getInt(localCursor1.getColumnIndex("has_phone_number"));
					localContactEntry.setName(str2);
					// Only contacts flagged as having a phone number are added; all others are
					// skipped.
					if (hasPhoneNumber > 0) {
						Cursor localCursor2 = this.context.getContentResolver().query(
								ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
								"contact_id = ?", new String[] { str1 }, null);
						if (localCursor2 != null) {
							// Only the first phone row is used. A contact with several numbers
							// keeps just that one, and one with no rows keeps a null phone.
							if (localCursor2.moveToFirst()) {
								String str3 = localCursor2.getString(localCursor2.getColumnIndex("data1"));
								 localCursor2.getString(localCursor2.getColumnIndex("data2"));
								localContactEntry.setPhone(str3);
							}
							localCursor2.close();
						}
						this.contacts.add(localContactEntry);
					}
				} while (localCursor1.moveToNext());
			}
			localCursor1.close();
		}
		// Nothing is added when the query returns null or no rows.
		return this.contacts;
	}
}
