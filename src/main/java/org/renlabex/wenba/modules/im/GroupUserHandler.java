package org.renlabex.wenba.modules.im;

import android.content.Intent;

import java.util.ArrayList;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.group.ui.DeleteGroupUserDetailActivity;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 组长删除成员：取到可删除的成员后，带着小组和成员列表打开删除成员页面。
 */
final class GroupUserHandler implements ResponseListener {
	final ChatActivity activity;

	GroupUserHandler(final ChatActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		ArrayList<User> users = new ArrayList<User>(((ListResponse) response).items);
		Intent intent = new Intent(activity.context, DeleteGroupUserDetailActivity.class);
		intent.putExtra("group", activity.group);
		intent.putExtra("userList", users);
		activity.startActivity(intent);
	}
}
