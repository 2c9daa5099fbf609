/*
 * Lets the user search for users to invite into a group and invite phone contacts. onCreate reads
 * the Group from the intent and calls loadMembers, which sends SearchGroupUserRequest with the
 * current keyword, pageIndex and a page size of 10. Separate listener classes receive the results
 * and share the members list with the adapter. Static helpers take the activity as a parameter so
 * those classes can reach its package-private fields. The contact button shows a loading dialog
 * and starts a background loader, and inviteContacts sends contacts as a JSON string.
 */
package org.renlabex.wenba.modules.group.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.ContactEntry;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.MessageDialog;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.group.adapter.UserTrophyAdapter;
import org.renlabex.wenba.modules.group.dialog.JoinContingentVerifyDialog;
import org.renlabex.wenba.protocol.request.GroupInviteByPhoneRequest;
import org.renlabex.wenba.protocol.request.InviteUserRequest;
import org.renlabex.wenba.protocol.request.SearchGroupUserRequest;

public class AddGroupMemberActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView titleView;
	private EditText searchInput;
	private ImageView searchButton;
	/** 通讯录邀请 */
	private View inviteButton;
	PullToRefreshListView listView;
	Group group;
	/** 搜索关键字 */
	private String keyword = "";
	/**
	 * loadMembers resets this to 0 for a fresh search and otherwise sends its current value
	 * unchanged.
	 */
	int pageIndex = 0;
	List<ContactEntry> contacts;
	/** 被添加成员列表 */
	List<User> members = new ArrayList<User>();
	UserTrophyAdapter adapter;

	Handler handler = new Handler(new AddGroupMemberHandler(this));

	/** 邀请对话框 */
	JoinContingentVerifyDialog inviteDialog;
	/** 拉取通讯录联系人dialog */
	MessageDialog loadingDialog;

	private Typeface typeface;

	/**
	 * The request carries the logged-in user, target user, group and invitation text; position
	 * goes only to InviteResponseListener.
	 */
	static void sendInvitation(AddGroupMemberActivity activity,
			String verifyInfo, String targetUserId, int position, String groupId) {
		RequestManager.getInstance().asynGetResponse(
				new InviteUserRequest(activity.application.getLoginUserId(),
						targetUserId, groupId, verifyInfo),
				new InviteResponseListener(activity, position));
	}

	static void showInviteDialog(AddGroupMemberActivity activity, Group group,
			User user, int position) {
		// Empty text and -1 image keep the layout's default button labels and backgrounds. Each
		// call replaces the inviteDialog field with a new dialog.
		activity.inviteDialog = new JoinContingentVerifyDialog(
				activity.context, R.style.ActionSheetDialogStyle).setOkButton("", -1,
				new InviteMemberClickListener(activity, group, user, position))
				.setCancelButton("", -1, new NoOpClickListener(activity));
		activity.inviteDialog.setMessage("温馨提示");
		activity.inviteDialog
				.setTipsMessage("您需要发送邀请申请，并在对方通过后才能加入学习小组。");
		activity.inviteDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
		activity.inviteDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		application.setBar(this);
		typeface = application.getTypeface();
		group = (Group) getDataFromIntent("group");
		titleView = (TextView) findViewById(R.id.title_page);
		searchInput = (EditText) findViewById(R.id.input_search_key);
		searchInput.setTypeface(typeface);
		searchButton = (ImageView) findViewById(R.id.search);
		inviteButton = findViewById(R.id.contact_invite);
		titleView.setTypeface(typeface);
		listView = (PullToRefreshListView) findViewById(R.id.lv);
		// BOTH enables pull-down and pull-up; AddGroupMemberPullListener receives either gesture.
		listView.setMode(Mode.BOTH);
		adapter = new UserTrophyAdapter(context, members);
		listView.setAdapter(adapter);
		// 加载数据
		loadMembers(false);

		// 监听器
		searchButton.setOnClickListener(this);
		inviteButton.setOnClickListener(this);
		listView.setOnRefreshListener(new AddGroupMemberPullListener(this));
		listView.setOnItemClickListener(new AddGroupMemberItemClickListener(
				this));

		TitleNavBarView title = (TitleNavBarView) this
				.findViewById(R.id.title_layout);
		title.setMessage("添加成员");
		title.setCancelButton("", R.drawable.reart_close,
				new AddGroupMemberCloseClickListener(this));
		title.setOkButtonVisibility(View.INVISIBLE);

	}

	/**
	 * 获取数据
	 * 
	 * @param loadmore
	 *            true if 加载更多
	 */
	final void loadMembers(boolean loadmore) {
		keyword = searchInput.getText().toString();
		if (!loadmore) {
			pageIndex = 0;
		}
		RequestManager.getInstance().asynGetResponse(
				new SearchGroupUserRequest(application.getLoginUserId(), group
						.getId(), keyword, pageIndex, 10),
				new MemberListResponseListener(this, loadmore),
				new AddGroupMemberErrorListener(this, loadmore));
	}

	/** 邀请信息为空时提示并返回 false */
	static boolean checkVerifyInfo(AddGroupMemberActivity activity,
			String verifyInfo) {
		// Null or empty text posts message 3 with the prompt string as obj to the activity's
		// handler and returns false.
		boolean valid;
		if (TextUtils.isEmpty(verifyInfo)) {
			activity.handler.sendMessage(activity.handler.obtainMessage(3,
					"请输入邀请信息"));
			valid = false;
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * Setting this to null lets the next contact tap create and show a fresh loading dialog.
	 */
	static void clearLoadingDialog(AddGroupMemberActivity activity) {
		activity.loadingDialog = null;
	}

	static void inviteContacts(AddGroupMemberActivity activity, List list) {
		// The whole list is serialized with fastjson into one string sent in a single request.
		String contactsJson = JSON.toJSONString(list);
		RequestManager.getInstance().asynGetResponse(
				new GroupInviteByPhoneRequest(activity.application.getLoginUserId(),
						activity.group.getId(), contactsJson),
				new ContactListResponseListener(activity));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search:
			loadMembers(false);
			break;
		case R.id.contact_invite:
			// A loading dialog is created only if none exists, so repeated taps do not stack
			// dialogs. Each tap still starts its own loader.
			if (loadingDialog == null) {
				loadingDialog = new MessageDialog(context, R.style.myDialog);
				loadingDialog.show();
			}
			// 查询通讯录人员
			Executors.newFixedThreadPool(1).execute(
					new LoadContactsRunnable(this));
			break;

		default:
			break;
		}
	}
}
