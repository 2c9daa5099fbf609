/*
 * A tab page showing the worship records of the current user in a pull-to-refresh grid, ten per
 * page. The constructor inflates the grid into this layout and wires the adapter, item-click and
 * refresh listeners. loadData sends each page request asynchronously and passes this view and the
 * append flag to the response listener. setTipCount forwards to the owning tab callback.
 */
package org.renlabex.wenba.modules.mine.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MineWorshipWenbaInfo;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshGridView;
import org.renlabex.wenba.modules.mine.MineTabCallback;
import org.renlabex.wenba.modules.mine.adapter.WorshipAdapter;
import org.renlabex.wenba.protocol.mine.MineWorshipWenbaInfoListRequest;

/**
 * 膜拜文霸界面
 */

public class MyWorshipView extends LinearLayout {
	private View rootView;
	PullToRefreshGridView gridView;
	WorshipAdapter adapter;
	int pageIndex = 0;
	List<MineWorshipWenbaInfo> worshipList = new ArrayList<MineWorshipWenbaInfo>();
	Context context;
	private MineTabCallback callback;
	private WenbaApplication application;

	public MyWorshipView(Context context, MineTabCallback callback) {
		super(context);
		this.callback = callback;
		this.context = context;
		application = (WenbaApplication) context.getApplicationContext();
		rootView = LayoutInflater.from(context).inflate(R.layout.wb_view_gridview, this, true);
		gridView = (PullToRefreshGridView) rootView.findViewById(R.id.wb_pullgridview);
		// BOTH enables pull-down and pull-up gestures, which reach WorshipRefreshListener.
		gridView.setMode(Mode.BOTH);
		adapter=new WorshipAdapter(context, worshipList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new WorshipItemClickListener(this));
		gridView.setOnRefreshListener(new WorshipRefreshListener(this));
	}

	Handler handler = new Handler(new WorshipHandlerCallback(this));
	/**
	 * Always restarts from page 0.
	 */
	public void refreshData() {
		loadData(false);
	}
	/**
	 * With isLoadMore false pageIndex is reset to 0. With true the current value is sent
	 * unchanged, because this class does not advance it. Each request asks for 10 entries for the
	 * user id, which is read from application.user on every call.
	 */
	void loadData(boolean isLoadMore) {
		if (!isLoadMore) {
			pageIndex = 0;
		}
		RequestManager.getInstance().asynGetResponse(new MineWorshipWenbaInfoListRequest(10, pageIndex, application.user.getId()), 
				new WorshipResponseListener(this, isLoadMore));
	}
	public void setTipCount() {
		callback.setTipCount();
	}
}
