/*
 * Takes the contact-list response and opens AddGroupMemberContactActivity, passing the returned
 * users and the current group as extras.
 */
package org.renlabex.wenba.modules.group.ui;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ContactListResponseListener implements ResponseListener {
	final AddGroupMemberActivity activity;

	ContactListResponseListener(AddGroupMemberActivity activity) {
		this.activity = activity;
	}

	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		// The framework must deliver a ListResponse here, since any other Response subtype makes
		// this cast throw ClassCastException.
		ListResponse result = (ListResponse) response;
		List<User> users = result.items;

		Intent intent = new Intent(activity.context, AddGroupMemberContactActivity.class);
		// The ArrayList cast selects the Serializable putExtra overload, so items must actually be
		// an ArrayList or the cast throws, while a null list passes through as a null extra.
		intent.putExtra("users", (ArrayList<User>) users);
		intent.putExtra("group", activity.group);
		activity.startActivity(intent);
	}

}
