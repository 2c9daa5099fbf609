/*
 * Opens MessageActivity's popup menu on a long press of any list item. The item's view, position
 * and id are all ignored.
 */
package org.renlabex.wenba.modules.im;

import android.view.View;
import android.widget.AdapterView;

final class MessageLongClickListener implements AdapterView.OnItemLongClickListener {

	final MessageActivity activity;

    MessageLongClickListener(final MessageActivity activity) {

		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

		activity.showPopupMenu();
		
		// Returning false reports the long press as not consumed.
		return false;
	}
}
