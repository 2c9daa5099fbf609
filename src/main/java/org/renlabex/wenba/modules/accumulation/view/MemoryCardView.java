/*
 * Shows the user's memory cards in a pull-to-refresh list paged 10 at a time. loadCards starts a
 * search; the reply and error callbacks fill cards, resultCount and offset. Adapter and
 * refresh-indicator updates go through uiHandler messages 1 and 0, and error toasts through 3.
 * onActivityResult keeps the best returned recite or test score on the card at the returned
 * position.
 */
package org.renlabex.wenba.modules.accumulation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.modules.accumulation.AccumulationFragment;
import org.renlabex.wenba.modules.accumulation.adapter.MemoryCardAdapter;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.protocol.card.MemoryCardSearchRequest;

public class MemoryCardView extends LinearLayout {
	Context context;
	AccumulationFragment host;
	private WenbaApplication app;
	/**
	 * Start index of the next page: reset to 0 by a refresh and advanced by 10 per reply.
	 */
	int offset = 0;
	/**
	 * Total reported by the last reply; an error of type 100005 only produces a toast once this is
	 * above zero.
	 */
	int resultCount = 0;
	/**
	 * The list given to the adapter and refilled by the response runnable; after changing it, send
	 * message 1 so the adapter redraws.
	 */
	List<MemoryCardInfo> cards = new ArrayList<MemoryCardInfo>();

	// 列表适配器
	MemoryCardAdapter adapter;
	private View rootView;
	PullToRefreshListView listView;
	Handler uiHandler = new Handler(new MemoryCardHandlerCallback(this));


	public MemoryCardView(Context context, AccumulationFragment host) {
		super(context);
		this.host = host;
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();
		// The first page is requested before the adapter is built; its reply reaches the adapter
		// only through message 1.
		loadCards(false);
		rootView = LayoutInflater.from(this.context).inflate(R.layout.listview_layout, this, true);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.content_listview);
		listView.setMode(Mode.BOTH);
		adapter = new MemoryCardAdapter(this.context, cards);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MemoryCardItemClickListener(this));
		listView.setOnRefreshListener(new MemoryCardRefreshListener(this));
	}

	final void loadCards(boolean append) {
		if (!append) {
			offset = 0;
		}
		RequestManager.getInstance().asynGetResponse(new MemoryCardSearchRequest(10, offset, ""),
				new MemoryCardResponseCallback(this, append), new MemoryCardErrorCallback(this));
	}

	/***
	 * activity 返回
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 0:
			// Only result code 1 with data updates a card; a missing position defaults to 0.
			if (resultCode == 1 && data != null) {
				int position = data.getIntExtra("position", 0);
				int accuracyrate = data.getIntExtra("accuracyrate", 0);
				String reciteContent = data.getStringExtra("reciteContent");
				String reciteOrtest = data.getStringExtra("reciteOrtest");
				
				MemoryCardInfo memoryCard = cards.get(position);
				// "reciteFlag" selects the recite score and content; any other value, which must
				// not be null, selects the test pair.
				if(reciteOrtest.equals("reciteFlag")){
					if(!TextUtils.isEmpty(memoryCard.getReciteScore())){
						// The stored score is a numeric string replaced only by a strictly higher
						// one: stored "70" with 85 becomes "85" with the new content, while 70
						// changes nothing.
						if(accuracyrate>Integer.parseInt(memoryCard.getReciteScore())){
							memoryCard.setReciteScore(accuracyrate+"");
							memoryCard.setReciteContent(reciteContent);
						}
					}else{
						memoryCard.setReciteScore(accuracyrate+"");
						memoryCard.setReciteContent(reciteContent);
					}
				}else{
					if(!TextUtils.isEmpty(memoryCard.getTestScore())){
						if(accuracyrate>Integer.parseInt(memoryCard.getTestScore())){
							memoryCard.setTestScore(accuracyrate+"");
							memoryCard.setTestContent(reciteContent);
						}
					}else{
						memoryCard.setTestScore(accuracyrate+"");
						memoryCard.setTestContent(reciteContent);
					}
				}
				uiHandler.sendEmptyMessage(1);
			}
			break;

		default:
			break;
		}
	}
	/***
	 * activity 刷新
	 */
	public void refreshData() {
		loadCards(false);
	}
	
}
