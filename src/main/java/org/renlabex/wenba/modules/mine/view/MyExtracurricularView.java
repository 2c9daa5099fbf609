/*
 * Shows the user's extracurricular works in a pull-to-refresh list on the mine fragment, fetched
 * ten per page for the current user id. Unlike the card views, the constructor sends no request,
 * so the list stays empty until refreshData or loadData is called. The item-click, long-click,
 * refresh, list, error and delete listeners and the handler callback all take this view and work
 * through its package-private fields. setTipCount lets them reach the owning fragment.
 */
package org.renlabex.wenba.modules.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.common.widget.ExtracurricularHolder;
import org.renlabex.wenba.modules.mine.MineFragment;
import org.renlabex.wenba.modules.rbjj.adapter.ExtracurricularAdapter;
import org.renlabex.wenba.protocol.extracurricular.DeleteExtracurricularRequest;
import org.renlabex.wenba.protocol.mine.ExtracurricularListRequest;

public class MyExtracurricularView extends LinearLayout
{

	Context context;
	int pageIndex = 0;
	int pageCount = 0;
	private WenbaApplication app;

	ExtracurricularHolder holder;

	/**
	 * Backs the adapter created in the constructor.
	 */
	List<WenbaInfo> items = new ArrayList<WenbaInfo>();

	private View rootView;

	PullToRefreshListView listView;
	ExtracurricularAdapter adapter;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public MyExtracurricularView(Context context, MineFragment owner)
	{
		super(context);
		this.owner = owner;
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();
		rootView = LayoutInflater.from(this.context).inflate(R.layout.activity_mine_create_card_pullview, this, true);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.lv);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new ExtracurricularAdapter(this.context, items);
		listView.setAdapter(adapter);

		// A long press has its own listener, separate from the plain click.
		listView.setOnItemLongClickListener(new MyExtracurricularItemLongClickListener(this));

		listView.setOnItemClickListener(new MyExtracurricularItemClickListener(this));
		listView.setOnRefreshListener(new MyExtracurricularRefreshListener(this));
	}

	/**
	 * As a field initializer it is built before the constructor body runs.
	 */
	Handler handler = new Handler(new MyExtracurricularHandlerCallback(this));

	private MineFragment owner;

	/**
	 * 删除指定的课外拓展作品
	 */
	static void deleteWork(MyExtracurricularView view, WenbaInfo info)
	{
		// Only the work id goes to the server; the whole item, rather than a list position, is
		// handed to the delete listener.
		RequestManager.getInstance().asynGetResponse(new DeleteExtracurricularRequest(info.getId()),
				new MyExtracurricularDeleteListener(view, info));
	}

	final void loadData(final boolean loadMore)
	{
		if (!loadMore) {
			// A fresh load restarts at page 0; a load-more keeps the current pageIndex.
			pageIndex = 0;
		}
		// This request filters by the current user's id taken from the application object, so
		// app.user must be set before loading.
		RequestManager.getInstance().asynGetResponse(new ExtracurricularListRequest(10, pageIndex, app.user.getId()),
				new MyExtracurricularListListener(this, loadMore), new MyExtracurricularErrorListener(this));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
			case 0:
				// -1 is Activity.RESULT_OK; other results on request 0 reach the break and change
				// nothing.
				if (resultCode == -1)
				{
					refreshData();
					return;
				}
				break;
		}

	}

	public void refreshData()
	{
		loadData(false);
	}

	public void setTipCount()
	{
		// Forwards to the fragment, so a listener that holds only this view can update the tip
		// count.
		owner.setTipCount();
	}
}
