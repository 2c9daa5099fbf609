/*
 * Handles taps on ChatActivity's item list. The tapped entry is read from groupService by position
 * and handed with that position to ChatActivity.loadCollectionDetail.
 */
package org.renlabex.wenba.modules.im;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.GroupUserCollection;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class ChatItemClickListener extends SafeItemClickListener {

	final ChatActivity activity;

	ChatItemClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2) {

		// The clicked position indexes groupService items and is passed on unchanged to
		// loadCollectionDetail.
		GroupUserCollection gUser = (GroupUserCollection) activity.groupService.getItem(arg2);
		ChatActivity.loadCollectionDetail(activity, gUser, arg2);
	}
}
