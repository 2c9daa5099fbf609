/*
 * Lists the user's textbook recitation records on the mine fragment in a pull-to-refresh list, ten
 * per page. The constructor wires click, long-click and refresh listeners but sends no request, so
 * loading starts with refreshData or loadData. Both the list listener and the error listener
 * receive the loadMore flag, and deleteRecite passes the position to its listener. All of them
 * work through this view's package-private fields and handler.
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
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.cogradient.adapter.TextBookAdapter;
import org.renlabex.wenba.modules.common.widget.TextBookHolder;
import org.renlabex.wenba.modules.mine.MineFragment;
import org.renlabex.wenba.protocol.textbook.DeleteTextBookReciteRequest;
import org.renlabex.wenba.protocol.textbook.TextBookListRequest;

public class MyTextBookView extends LinearLayout
{

	Context context;
	int pageIndex = 0;
	WenbaApplication app;
	TextBookHolder holder;

	/**
	 * Backs the adapter created in the constructor.
	 */
	List<TextBookUserReciteInfo> items = new ArrayList<TextBookUserReciteInfo>();

	private View rootView;

	PullToRefreshListView listView;
	TextBookAdapter adapter;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public MyTextBookView(Context context, MineFragment owner)
	{
		super(context);
		this.owner = owner;
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();
		rootView = LayoutInflater.from(this.context).inflate(R.layout.activity_mine_create_card_pullview, this, true);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.lv);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new TextBookAdapter(this.context, items);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new MyTextBookItemClickListener(this));
		// A long press has its own listener, separate from the plain click.
		listView.setOnItemLongClickListener(new MyTextBookItemLongClickListener(this));
		listView.setOnRefreshListener(new MyTextBookRefreshListener(this));
	}

	/**
	 * Built as a field initializer before the constructor body runs.
	 */
	Handler handler = new Handler(new MyTextBookHandlerCallback(this));

	private MineFragment owner;

	/**
	 * 删除列表中指定位置的课文背诵
	 */
	static void deleteRecite(MyTextBookView view, int position, TextBookUserReciteInfo info)
	{
		// The request carries the user id and the record's semester id, not a record id; the
		// position goes only to the delete listener.
		RequestManager.getInstance().asynGetResponse(
				new DeleteTextBookReciteRequest(view.app.user.getId(), info.getSemesterId()),
				new MyTextBookDeleteListener(view, position));
	}

	final void loadData(final boolean loadMore)
	{
		if (!loadMore) {
			// A fresh load restarts at page 0; a load-more keeps the current pageIndex.
			pageIndex = 0;
		}
		// The error listener also gets loadMore, unlike in the other views, so it knows whether a
		// first page or a further page failed.
		RequestManager.getInstance().asynGetResponse(new TextBookListRequest(10, pageIndex, ""),
				new MyTextBookListListener(this, loadMore), new MyTextBookErrorListener(this, loadMore));
	}



	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		switch (requestCode)
		{
			case 0:
				// -1 is Activity.RESULT_OK; any other result on request 0 changes nothing.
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
