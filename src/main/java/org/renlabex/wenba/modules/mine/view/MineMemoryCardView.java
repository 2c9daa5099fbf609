/*
 * Shows the user's memory cards in a pull-to-refresh list inside the card-creation activity,
 * requested ten at a time through MemoryCardListRequest. The item-click, refresh, list, error and
 * delete listeners and the handler callback all receive this view and work through its
 * package-private fields (cards, pageIndex, pageCount, adapter, listView), so those fields are the
 * state they share. A full reload starts from page 0, and a RESULT_OK on request code 0 from the
 * owning activity triggers one.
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
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.mine.MineCreateCardActivity;
import org.renlabex.wenba.modules.accumulation.adapter.MemoryCardAdapter;
import org.renlabex.wenba.protocol.mine.DeleteMemoryCardRequest;
import org.renlabex.wenba.protocol.mine.MemoryCardListRequest;

public class MineMemoryCardView extends LinearLayout
{
	Context context;
	int pageIndex = 0;
	int pageCount = 0;
	WenbaApplication app;
	/**
	 * Created with the field, so the adapter built in the constructor is given this same list.
	 */
	List<MemoryCardInfo> cards = new ArrayList<MemoryCardInfo>();
	private View rootView;
	PullToRefreshListView listView;
	MemoryCardAdapter adapter;

	public MineMemoryCardView(Context context, MineCreateCardActivity ownerActivity)
	{
		super(context);
		activity = ownerActivity;
		this.context = context;
		app = ((WenbaApplication) this.context.getApplicationContext());
		// Field initializers such as cards and handler have already run after super(context), so
		// they exist when this first-page request goes out, even though the list view and adapter
		// are created only below.
		loadData(false);
		rootView = LayoutInflater.from(this.context).inflate(R.layout.activity_mine_create_card_pullview, this, true);
		listView = ((PullToRefreshListView) rootView.findViewById(R.id.lv));
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new MemoryCardAdapter(this.context, cards);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MineMemoryCardItemClickListener(this));
		listView.setOnRefreshListener(new MineMemoryCardRefreshListener(this));
	}

	/**
	 * Declared after the constructor, but as a field initializer it is still built before the
	 * constructor body runs.
	 */
	Handler handler = new Handler(new MineMemoryCardHandlerCallback(this));

	MineCreateCardActivity activity;

	/**
	 * 删除列表中指定位置的记忆卡片
	 */
	static void deleteCard(MineMemoryCardView view, int position, MemoryCardInfo info)
	{
		// The request carries only the user id and card id; the list position goes to the delete
		// listener together with the view.
		RequestManager.getInstance().asynGetResponse(
				new DeleteMemoryCardRequest(view.app.user.getId(), info.getId()),
				new MineMemoryCardDeleteListener(view, position));
	}

	final void loadData(boolean loadMore)
	{
		// A fresh load restarts at page 0; a load-more keeps whatever pageIndex currently holds.
		if (!loadMore) {
			pageIndex = 0;
		}
		RequestManager.getInstance().asynGetResponse(new MemoryCardListRequest(10, pageIndex, ""),
				new MineMemoryCardListListener(this, loadMore), new MineMemoryCardErrorListener(this));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
		case 0:
			switch (resultCode)
			{
			// -1 is Activity.RESULT_OK; any other request or result code leaves the list as it is.
			case -1:
				refreshData();
				return;
			}
		}
	}

	public void refreshData()
	{
		loadData(false);
	}
}
