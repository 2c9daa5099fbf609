/*
 * Shows the user's recite reminder records as a paged pull-to-refresh list, filtered by the item
 * id and recite type passed in the launching intent. onCreate reads those extras, sends the first
 * page request, sets the title from the recite type, builds the list in init, then attaches the
 * item-click and refresh listeners. loadData sends each page request asynchronously through
 * RequestManager and passes this activity and the append flag to the response listener. The
 * adapter and the activity share reciteList, and the Handler's callback holds this activity.
 */
package org.renlabex.wenba.modules.mine;

import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.RemindInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.mine.adapter.ReciteAdapter;
import org.renlabex.wenba.protocol.recite.ReciteRemindListRequest;

/**
 * 我的背诵记录列表界面
 */
public class MineReciteActivity extends BaseActivity {
	protected WenbaApplication application;
	PullToRefreshListView listView;
	ReciteAdapter adapter;
	private TitleTabNavBarView titleBar;
	/**
	 * Zero-based page number sent with each request. Only loadData(false) resets it here, so
	 * loadData(true) sends whatever value it holds at that moment.
	 */
	int pageIndex = 0;
	/**
	 * This same list instance is handed to ReciteAdapter in init, so the adapter reads whatever is
	 * stored here.
	 */
	List<RemindInfo> reciteList = new ArrayList<RemindInfo>();
	private String itemId, reciteType;

	Handler handler = new Handler(new MineReciteHandlerCallback(this));

	/**
	 * With isAdd false the request restarts at page 0; with true it keeps the current pageIndex.
	 * Each request asks for 10 records for the current user, recite type and item id. For example,
	 * loadData(false) requests records 0–9.
	 */
	void loadData(boolean isAdd) {
		if (!isAdd) {
			pageIndex = 0;
		}
		RequestManager.getInstance().asynGetResponse(
				new ReciteRemindListRequest(10, pageIndex,
						application.user.getId(), reciteType, itemId),
				new MineReciteResponseListener(this, isAdd));
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wb_activity_pulllistview);
		// This must come before loadData, because the request reads the user id from the
		// application.
		application = (WenbaApplication) context.getApplicationContext();
		itemId = getIntent().getStringExtra("itemId");
		reciteType = getIntent().getStringExtra("reciteType");
		// The request is sent before init creates the list and adapter. The result arrives later
		// through the response listener.
		loadData(false);

		titleBar = (TitleTabNavBarView) findViewById(R.id.titleTabNavBar);
		titleBar.findViewById(R.id.systemTextView).setVisibility(View.VISIBLE);
		// reciteType must not be null: a missing "reciteType" extra throws a NullPointerException
		// here. A value other than "1", "2" or "3" keeps the layout's default title.
		if (reciteType.equals("3")) {
			titleBar.setTitleValue("我的-膜拜文霸");
		} else if (reciteType.equals("2")) {
			titleBar.setTitleValue("我的-背诵课本");
		} else if (reciteType.equals("1")) {
			titleBar.setTitleValue("我的-记忆巩固");
		}
		titleBar.setCancelOnClickListener(new MineReciteCancelClickListener(this));
		titleBar.setUserPicOnCLickListener(new MineReciteUserPicClickListener(this));
		titleBar.setSystemMialOnClickListener(new MineReciteSystemMailClickListener(this));
		titleBar.setAddWenBeiOnClickListener(new MineReciteAddWenBeiClickListener(this));
		titleBar.setHomeOnCLickListener(new MineReciteHomeClickListener(this));
		// init must run before the next two lines, because listView is only assigned inside init.
		init();
		listView.setOnItemClickListener(new MineReciteItemClickListener(this));
		listView.setOnRefreshListener(new MineReciteRefreshListener(this));
	}

	public void init() {
		listView = (PullToRefreshListView) findViewById(R.id.wb_pulllistview);
		// BOTH enables pulling down from the top and pulling up from the bottom, which drives the
		// refresh listener.
		listView.setMode(Mode.BOTH);
		adapter = new ReciteAdapter(context, reciteList);
		listView.setAdapter(adapter);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
