/*
 * Shows read cards in a pull-to-refresh list paged 10 at a time, wired like MemoryCardView:
 * loadCards sends a ReadCardListRequest, the reply and error callbacks fill cards, resultCount and
 * offset, and UI updates go through uiHandler messages 1, 0 and 3.
 */
package org.renlabex.wenba.modules.accumulation.view;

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
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.accumulation.AccumulationFragment;
import org.renlabex.wenba.modules.accumulation.adapter.ReadCardAdapter;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.protocol.card.ReadCardListRequest;

public class ReadCardView extends LinearLayout {
	Context context;
	private AccumulationFragment host;
	/**
	 * Package-visible so ReadCardItemClickListener can read the current user for its save request.
	 */
	WenbaApplication app;
	/**
	 * Start of the next page: 0 after a refresh, then 10 more per reply.
	 */
	int offset = 0;
	int resultCount = 0;
	List<ReadCardInfo> cards = new ArrayList<ReadCardInfo>();

	// 列表适配器
	ReadCardAdapter adapter;
	private View rootView;
	PullToRefreshListView listView;
	Handler uiHandler = new Handler(new ReadCardHandlerCallback(this));

	public ReadCardView(Context context, AccumulationFragment host) {
		super(context);
		this.host = host;
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();
		// The first page is requested before the adapter exists; its reply reaches the adapter
		// only through message 1.
		loadCards(false);
		rootView = LayoutInflater.from(this.context).inflate(R.layout.listview_layout, this, true);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.content_listview);
		listView.setMode(Mode.BOTH);
		adapter = new ReadCardAdapter(this.context, cards);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ReadCardItemClickListener(this));
		listView.setOnRefreshListener(new ReadCardRefreshListener(this));
	}
	final void loadCards(boolean append) {
		if (!append) {
			offset = 0;
		}
		RequestManager.getInstance().asynGetResponse(new ReadCardListRequest(10, offset, ""),
				new ReadCardResponseCallback(this, append), new ReadCardErrorCallback(this));
	}
	/**
	 * activity 返回
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			// -1 is Activity.RESULT_OK; only that result reloads the first page, and others are
			// ignored.
			case -1:
				refreshData();
				break;
			}
			break;

		default:
			break;
		}
	}
	/**
	 * activity 刷新
	 */
	public void refreshData() {
		// Resets offset to 0, and cards is replaced when the reply comes.
		loadCards(false);
	}
}
