/*
 * Shows a non-refreshable list of users passed in the intent under "users", rendered by
 * GroupInviteAdapter together with the Group passed under "group". The title bar's close button is
 * wired to FinishClickListener, and the ok button is hidden. onActivityResult forwards every
 * result unchanged to the superclass.
 */
package org.renlabex.wenba.modules.group.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.group.adapter.GroupInviteAdapter;

public class AddGroupMemberContactActivity extends BaseActivity {
	/**
	 * The empty list is replaced in onCreate by the intent's value before the adapter is built.
	 */
	private List<User> users = new ArrayList<User>();
	/**
	 * The handler's messages are processed by ContactListHandlerCallback.
	 */
	private Handler handler = new Handler(new ContactListHandlerCallback(this));
	private PullToRefreshListView listView;
	GroupInviteAdapter adapter;
	private Group group;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// There is only a default branch, so every result code goes to super.
		switch (resultCode) {
		default:
			super.onActivityResult(requestCode, resultCode, intent);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load_group);
		application.setBar(this);
		// Unchecked cast: the extra must hold a List of User, or reading items later fails with
		// ClassCastException.
		users = (List<User>) this.getDataFromIntent("users");
		group = (Group) this.getDataFromIntent("group");
		listView = (PullToRefreshListView) findViewById(R.id.lv);
		// DISABLED turns off both pull directions, because the whole list arrives in the intent.
		listView.setMode(Mode.DISABLED);
		//群组邀请
		adapter = new GroupInviteAdapter(context, users, group);
		listView.setAdapter(adapter);
		
		TitleNavBarView title = (TitleNavBarView) this
				.findViewById(R.id.title_layout);
		title.setMessage("从通讯录添加成员");
		title.setCancelButton("", R.drawable.reart_close,
				new FinishClickListener(this));
		title.setOkButtonVisibility(View.INVISIBLE);
	
	}
}
