/*
 * Shows the user's memory cards on the mine fragment in a pull-to-refresh list, requested ten per
 * page with the current user id and a node id read from ConfigMap. The constructor requests the
 * first page. After that, the item-click and refresh listeners and the handler callback, each
 * holding this view, drive loading and updates through its package-private fields, and setTipCount
 * forwards to the fragment.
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
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.modules.accumulation.adapter.MemoryCardAdapter;
import org.renlabex.wenba.modules.base.common.config.ConfigMap;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.mine.MineFragment;
import org.renlabex.wenba.protocol.mine.MyMemoryListRequest;

public class MyMemoryView extends LinearLayout
{

	Context context;
	int pageIndex = 0;
	int pageCount = 0;
	private WenbaApplication app;
	List<MemoryCardInfo> cards = new ArrayList<MemoryCardInfo>();

	private View rootView;

	PullToRefreshListView listView;
	MemoryCardAdapter adapter;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public MyMemoryView(Context context, MineFragment owner)
	{
		super(context);
		this.owner = owner;
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();

		// cards and handler are field initializers that have already run, so this first request
		// can go out before the list view and adapter exist.
		loadData(false);
		rootView = LayoutInflater.from(this.context).inflate(R.layout.activity_mine_create_card_pullview, this, true);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.lv);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new MemoryCardAdapter(this.context, cards);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MyMemoryItemClickListener(this));
		listView.setOnRefreshListener(new MyMemoryRefreshListener(this));
	}

	/**
	 * Built as a field initializer before the constructor body.
	 */
	Handler handler = new Handler(new MyMemoryHandlerCallback(this));

	private MineFragment owner;

	final void loadData(final boolean loadMore)
	{
		if (!loadMore) {
			// A fresh load restarts at page 0; a load-more keeps the current pageIndex.
			pageIndex = 0;
		}

		// The node id is read on every load under key "3", so a changed config value applies to
		// the next request.
		String nodeId = ConfigMap.get("3");
		RequestManager.getInstance().asynGetResponse(new MyMemoryListRequest(10, pageIndex, app.user.getId() , nodeId),
				new MyMemoryListListener(this, loadMore), new MyMemoryErrorListener(this));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		switch (requestCode)
		{
			case 0:
				switch (resultCode)
				{
					// -1 is Activity.RESULT_OK, which triggers a reload from page 0.
					case -1:
						refreshData();
						return;
					// A cancelled result or any other code falls through to the outer default and
					// does nothing.
					case 0:
					default:
						break;
				}
			default:
				break;
		}
	}

	public void refreshData()
	{
		loadData(false);
	}

	public void setTipCount()
	{
		owner.setTipCount();
	}

}
