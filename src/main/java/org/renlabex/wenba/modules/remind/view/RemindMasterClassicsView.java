/*
 * Tab page that lists master-classics review items in a pull-to-refresh list and holds the paging
 * and result state that its helper classes read and write directly. The constructor inflates the
 * shared layout and wires up the adapter, the click listener and the refresh listener. loadData
 * sends a 10-item request whose listeners later update items, offset and totalCount and signal the
 * UI through handler. onActivityResult writes a finished recitation back into its item.
 */
package org.renlabex.wenba.modules.remind.view;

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
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.remind.RemindFragment;
import org.renlabex.wenba.modules.remind.adapter.MasterClassicsAdapter;
import org.renlabex.wenba.protocol.remind.MasterClassicsReciteListRequest;

public class RemindMasterClassicsView extends LinearLayout {
	Context context;
	private WenbaApplication app;
	private View contentView;
	PullToRefreshListView listView;
	// 分页查询的起始位置
	int offset = 0;

	MasterClassicsAdapter adapter;
	/**
	 * Shared with the adapter; the data task clears and fills this same instance, so it must not
	 * be reassigned.
	 */
	List<MasterClassicsInfo> items = new ArrayList<MasterClassicsInfo>();

	/**
	 * Built during field initialisation, so it uses the looper of the thread that constructs the
	 * view.
	 */
	Handler handler = new Handler(new MasterClassicsHandler(this));

	RemindFragment activity;

	int totalCount = 0;// 查询结果总数,用于显示任务提示条数

	public RemindMasterClassicsView(Context _context, RemindFragment activity) {
		super(_context);
		this.activity = activity;
		context = _context;
		app = (WenbaApplication) context.getApplicationContext();
		contentView = LayoutInflater.from(context).inflate(
				R.layout.recite_common_pull_listview, this, true);
		listView = (PullToRefreshListView) contentView
				.findViewById(R.id.recite_comm_pulllistview_include_listview);
		// 设置为可以向上和向下滚动
		listView.setMode(Mode.BOTH);

		adapter = new MasterClassicsAdapter(context, items);
		listView.setAdapter(adapter);

		// 设置条目的点击事件
		listView.setOnItemClickListener(new MasterClassicsItemClickListener(
				this));
		// 设置下拉刷新文本
		listView.setOnRefreshListener(new MasterClassicsRefreshListener(this));
	}

	/**
	 * A reload (false) resets offset to 0. A pull-up (true) keeps the offset left by the last
	 * page, so with offset 20 it asks for the page starting at 20.
	 */
	final void loadData(final boolean refresh) {
		if (!refresh) {
			offset = 0;
		}
		RequestManager.getInstance().asynGetResponse(
				new MasterClassicsReciteListRequest(10,
						offset, app.user.getId(),
						"8"),
				new MasterClassicsResponseListener(this, refresh),
				new MasterClassicsErrorListener(this, refresh));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 0:
			if (resultCode == 0) {
				if (data != null) {
					int position = data.getIntExtra("position", 0);
					int accuracyRate = data.getIntExtra("accuracyrate", 0);
					String reciteContent = data.getStringExtra("reciteContent");
					String reciteOrtest = data.getStringExtra("reciteOrtest");
					MasterClassicsInfo masterClassicsInfo = items.get(position);
					// The best score is kept. An empty stored score is replaced; otherwise the new
					// rate wins only if it is larger. For example, stored "70" with rate 85
					// becomes "85" with the new content, while rate 60 changes nothing. The stored
					// score must parse as an int.
					if (!TextUtils.isEmpty(masterClassicsInfo.getReciteScore())) {
						if (accuracyRate > Integer.parseInt(masterClassicsInfo
								.getReciteScore())) {
							masterClassicsInfo.setReciteScore(String
									.valueOf(accuracyRate));
							masterClassicsInfo
									.setReciteContent(reciteContent);

						}
					} else {
						masterClassicsInfo.setReciteScore(String
								.valueOf(accuracyRate));
						masterClassicsInfo.setReciteContent(reciteContent);
					}
					handler.sendEmptyMessage(0);

				}

			} else {
				handler.sendEmptyMessage(1);
			}
			break;
		}
	}

	public void refreshData() {
		loadData(false);
	}

	public void setTipCount() {
		activity.setTipCount();
	}

}
