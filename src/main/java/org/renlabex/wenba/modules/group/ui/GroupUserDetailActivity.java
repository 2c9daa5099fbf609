/*
 * Shows a group's members together with its request messages in one list with pull-to-refresh
 * turned off. Both lists and the group are read from the intent and passed to MessageUserAdapter.
 * The title bar shows a back button and a member count out of 50.
 */
package org.renlabex.wenba.modules.group.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.group.adapter.MessageUserAdapter;

public class GroupUserDetailActivity extends BaseActivity {

	private TitleNavBarView titleBar;
	private Group group;
	private List<Message> requestMessages = new ArrayList<Message>();
	private List<User> members = new ArrayList<User>();
	private List<User> users = new ArrayList<User>();
	private  PullToRefreshListView listView;
	MessageUserAdapter membersAdapter;
	/**
	 * Messages to this handler are processed by GroupUserDetailHandler, which is given this
	 * activity.
	 */
	private Handler handler = new Handler(new GroupUserDetailHandler(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_publictip);
		application.setBar(this);
		group = (Group) getDataFromIntent("group");
		// Both casts are unchecked, so an element of the wrong type in "reqMsgList" or "userList"
		// fails only when the adapter reads it.
		requestMessages = (List<Message>) getDataFromIntent("reqMsgList");
		members = (List<User>) getDataFromIntent("userList");
		
		listView = (PullToRefreshListView) findViewById(R.id.message_listView);
		listView.setMode(Mode.DISABLED);
		membersAdapter = new MessageUserAdapter(context,
				members, requestMessages, group);
		listView.setAdapter(membersAdapter);
		titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
		titleBar.setMessage("小组成员信息");
		titleBar.setCancelButton("", R.drawable.title_back,
				new GroupUserDetailFinishListener(this));
		titleBar.setOkButtonVisibility(View.VISIBLE);
		// Counts only members, not request messages: 30 members with 5 requests show "30/50".
		// Tapping it goes to GroupUserDetailNoopListener.
		titleBar.setOkButton(members.size() + "/50", -1,
				new GroupUserDetailNoopListener(this));
		
	}
}
