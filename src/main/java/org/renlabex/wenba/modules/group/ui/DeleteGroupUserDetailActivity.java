/*
 * Lists a group's members, passed in through the intent, so they can be deleted; pull-to-refresh
 * is turned off for the list. Item taps go to DeleteGroupUserItemClickListener, and
 * deleteGroupUser sends a removal request for a given position, with DeleteUserResponseListener
 * handling the reply. The adapter is built over the same users list object that deleteGroupUser
 * indexes, and the title bar shows a back button and a member count out of 50.
 */
package org.renlabex.wenba.modules.group.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;
import org.renlabex.wenba.modules.group.adapter.GroupManageAdapter;
import org.renlabex.wenba.protocol.request.GetGroupUserRequest;

public class DeleteGroupUserDetailActivity extends BaseActivity {

	private TitleNavBarView titleBar;
	Group group;
	List<User> users = new ArrayList<User>();
	private PullToRefreshListView listView;
	GroupManageAdapter userAdapter;
	AddContingentMemberVerifyDialog userManager;
	/**
	 * Messages to this handler are processed by DeleteGroupUserDetailHandler, which is given this
	 * activity.
	 */
	Handler handler = new Handler(new DeleteGroupUserDetailHandler(this));

	// 请求删除指定位置的成员
	static void deleteGroupUser(DeleteGroupUserDetailActivity activity, int position) {
		// position indexes users as it is when the request is built. The listener takes the member
		// at that position now, so an earlier removal that lands first doesn't shift it.
		RequestManager.getInstance().asynGetResponse(
				new GetGroupUserRequest(activity.application.getLoginUserId(),
						activity.group.getId(), activity.users.get(position).getId()),
				new DeleteUserResponseListener(activity, position));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_publictip);
		application.setBar(this);
		group = (Group) getDataFromIntent("group");
		// Replaces the empty initial list. The cast is unchecked, so an entry that is not a User
		// fails only when it is read.
		users = (List<User>) getDataFromIntent("userList");

		listView = (PullToRefreshListView) findViewById(R.id.message_listView);
		listView.setMode(Mode.DISABLED);
		userAdapter = new GroupManageAdapter(context, users, group);
		listView.setAdapter(userAdapter);
		titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
		titleBar.setMessage("删除成员信息");
		titleBar.setCancelButton("", R.drawable.title_back,
				new DeleteGroupUserDetailFinishListener(this));
		titleBar.setOkButtonVisibility(View.VISIBLE);
		// The count is taken once, when the screen is created, so 12 members show as "12/50".
		// Tapping it goes to DeleteGroupUserDetailNoopListener.
		titleBar.setOkButton(users.size() + "/50", -1,
				new DeleteGroupUserDetailNoopListener(this));
		listView.setOnItemClickListener(new DeleteGroupUserItemClickListener(
				this));
	}
}
