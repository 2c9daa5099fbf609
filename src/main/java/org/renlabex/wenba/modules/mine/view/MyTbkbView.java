/*
 * A tab page listing textbook recite items for the user's semester, ten items per page, in a
 * pull-to-refresh list. The constructor captures the semester, inflates the list into this layout,
 * and wires the adapter, item-click and refresh listeners. loadData sends each page request
 * asynchronously and passes this view and the append flag to the response listener. setTipCount
 * forwards to the owning tab callback.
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
import org.renlabex.wenba.entitys.TbkbReciteContent;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.mine.MineTabCallback;
import org.renlabex.wenba.modules.mine.adapter.TbkbAdapter;
import org.renlabex.wenba.protocol.mine.MineItemListRequest;

/**
 * 背诵课本界面
 */

public class MyTbkbView extends LinearLayout {
	private String semesterType;// 学期
	private View rootView;
	PullToRefreshListView listView;
	TbkbAdapter adapter;
	int pageIndex = 0;
	List<TbkbReciteContent> reciteList = new ArrayList<TbkbReciteContent>();
	Context context;
	private MineTabCallback callback;
	private WenbaApplication application;

	public MyTbkbView(Context context, MineTabCallback callback) {
		super(context);
		this.callback = callback;
		this.context = context;
		application = (WenbaApplication) context.getApplicationContext();
		// Read once here, so a semester change made later on the user object is not reflected in
		// this view's requests.
		semesterType = application.user.getSemesterType();
		rootView = LayoutInflater.from(context).inflate(R.layout.wb_view_listview, this, true);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.wb_pulllistview);
		listView.setMode(Mode.BOTH);
		adapter = new TbkbAdapter(context, reciteList);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new TbkbItemClickListener(this));
		listView.setOnRefreshListener(new TbkbRefreshListener(this));
	}

	Handler handler = new Handler(new TbkbHandlerCallback(this));

	/**
	 * With isLoadMore false the request restarts at page 0. With true it sends the current
	 * pageIndex, which this class never advances. Each request asks for 10 items for the captured
	 * semester.
	 */
	void loadData(boolean isLoadMore) {
		if (!isLoadMore) {
			pageIndex = 0;
		}
		RequestManager.getInstance().asynGetResponse(new MineItemListRequest(10, pageIndex, semesterType), new TbkbResponseListener(this, isLoadMore));
	}

	/**
	 * Always reloads from the first page.
	 */
	public void refreshData() {
		loadData(false);
	}

	public void setTipCount() {
		callback.setTipCount();
	}
}
