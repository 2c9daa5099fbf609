/*
 * Screen for the system message center. On creation it clears the unread-message count and badge,
 * then loads the first page of ten messages into a pull-to-refresh list. Pulling down reloads from
 * offset 0 and pulling up asks for the next page. Responses come back through ResponseCallback and
 * UpdateMsgListRunnable, which change msgs and then send message 1 to the handler to redraw the
 * list.
 */
package org.renlabex.wenba.modules.systemmsg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.SystemMsgInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.systemmsg.adapter.SystemMsgAdapter;
import org.renlabex.wenba.protocol.systemmsg.SystemMsgListRequest;

/**
 * 说明：消息中心
 */
public class MsgActivity extends BaseActivity {

	/** 应用 */
	protected WenbaApplication app;

	/** 页面标题导航栏 */
	private TitleNavBarView titleNavBar;

	private MainActivity mainActivity;

	// 回调处理
	Handler handler = new Handler(new MsgHandlerCallback(this));

	// 请求的偏移量（已加载的消息数量）
	int offset = 0;

	/**
	 * These fields are package-private so the listener and callback classes in this package can
	 * reach the list, data and adapter directly.
	 */
	PullToRefreshListView listView;
	List<SystemMsgInfo> msgs = new ArrayList<SystemMsgInfo>();
	/**
	 * The adapter is given msgs itself, so changes made by UpdateMsgListRunnable appear once
	 * message 1 calls notifyDataSetChanged.
	 */
	SystemMsgAdapter adapter;

	/**
	 * 加载消息列表
	 */
	final void loadMessages(boolean isLoadMore) {
		// A refresh starts over from the first message. A load-more keeps the offset that earlier
		// responses advanced.
		if (!isLoadMore) {
			offset = 0;
		}
		// The page size of 10 must match the fixed step of 10 that UpdateMsgListRunnable adds to
		// offset on each response.
		SystemMsgListRequest sysRequest = new SystemMsgListRequest(
				10, offset);
		RequestManager.getInstance().asynGetResponse(sysRequest,
				new ResponseCallback(MsgActivity.this, isLoadMore));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.systemmsg);

		app = (WenbaApplication) this.context.getApplicationContext();
		app.setBar(this);

		mainActivity = app.mainActivity;
		// Opening this screen marks all system messages as read, by zeroing the stored
		// "newsystemmsg" count and the main activity's tip badge. app.mainActivity must already be
		// set.
		PreferenceUtils.getInstance(context).putInt("newsystemmsg", 0);
		mainActivity.setTips(0);

		listView = (PullToRefreshListView) findViewById(R.id.listview);
		// BOTH turns on pull-down, handled by RefreshListener as a reload, and pull-up, handled as
		// load more.
		listView.setMode(Mode.BOTH);
		// 初始化消息适配器
		adapter = new SystemMsgAdapter(context, msgs);
		listView.setAdapter(adapter);

		// 当第一次启动的时候加载消息列表
		loadMessages(false);

		// 设置item点击事件
		listView.setOnItemClickListener(new ItemClickListener(this));
		// 刷新列表事件
		listView.setOnRefreshListener(new RefreshListener(this));

		titleNavBar = (TitleNavBarView) findViewById(R.id.title_nav_bar);
		titleNavBar.setMessage("系统通知");
		titleNavBar.setCancelButtonVisibility(View.VISIBLE);
		titleNavBar.setCancelButton("", R.drawable.icon_deleted,
				new CloseClickListener(this));
		// INVISIBLE rather than GONE keeps the OK button's space, so the title stays in place.
		titleNavBar.setOkButtonVisibility(View.INVISIBLE);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
