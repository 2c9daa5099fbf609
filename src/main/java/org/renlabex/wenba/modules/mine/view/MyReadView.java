/*
 * Shows reading cards on the mine fragment in a pull-to-refresh list, ten per request, using its
 * own read layout. The constructor makes no request, so content appears only after refreshData or
 * loadData runs. Only a success listener is passed with the request, and this view does no
 * activity-result handling. setTipCount forwards to the owning fragment.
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
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.accumulation.adapter.ReadCardAdapter;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.mine.MineFragment;
import org.renlabex.wenba.protocol.mine.ReadListRequest;

public class MyReadView extends LinearLayout
{
	Context context;
	int pageIndex = 0;
	private WenbaApplication app;
	List<ReadCardInfo> cards = new ArrayList<ReadCardInfo>();

	private View rootView;

	PullToRefreshListView listView;
	ReadCardAdapter adapter;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public MyReadView(Context context, MineFragment owner)
	{
		super(context);
		this.owner = owner;
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();
		// Uses activity_mine_read_pullview, not the card layout the other views inflate.
		rootView = LayoutInflater.from(this.context).inflate(R.layout.activity_mine_read_pullview, this, true);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.lv);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new ReadCardAdapter(this.context, cards);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new MyReadItemClickListener(this));
		listView.setOnRefreshListener(new MyReadRefreshListener(this));
	}

	/**
	 * Built as a field initializer before the constructor body.
	 */
	Handler handler = new Handler(new MyReadHandlerCallback(this));

	private MineFragment owner;

	final void loadData(final boolean loadMore)
	{
		if (!loadMore) {
			// A fresh load restarts at page 0; a load-more keeps the current pageIndex.
			pageIndex = 0;
		}
		// Only the list listener is given, unlike the list-plus-error pair used by the other
		// views.
		RequestManager.getInstance().asynGetResponse(new ReadListRequest(10, pageIndex, ""),
				new MyReadListListener(this, loadMore));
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
