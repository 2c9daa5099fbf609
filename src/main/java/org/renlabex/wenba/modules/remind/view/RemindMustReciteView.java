/*
 * Must-recite version of the review tab: a pull-to-refresh list over items, whose paging offset,
 * totalCount and handler are shared with the listener and task classes in this package. loadData
 * sends requests for 10 items. Responses and errors come back through MustReciteResponseListener
 * and MustReciteErrorListener, and results from the content screen are merged in onActivityResult.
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
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.remind.RemindFragment;
import org.renlabex.wenba.modules.remind.adapter.MustReciteAdapter;
import org.renlabex.wenba.protocol.remind.MustReciteReciteListRequest;

/**
 * 复习提醒必背诗词
 * 
 */
public class RemindMustReciteView extends LinearLayout {
	Context context;
	private WenbaApplication app;
	private View contentView;
	PullToRefreshListView listView;
	// 分页查询的起始位置
	int offset = 0;

	MustReciteAdapter adapter;
	/**
	 * The adapter holds this same list, which the data task clears and refills; replacing the
	 * reference would detach the two.
	 */
	List<MustReciteInfo> items = new ArrayList<MustReciteInfo>();

	/**
	 * Handler(Callback) binds to the looper of the constructing thread; the codes are handled by
	 * MustReciteHandler.
	 */
	Handler handler = new Handler(new MustReciteHandler(this));

	RemindFragment activity;

	int totalCount = 0;// 查询结果总数,用于显示任务提示条数

	public RemindMustReciteView(Context _context, RemindFragment activity) {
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

		adapter = new MustReciteAdapter(context, items);
		listView.setAdapter(adapter);

		// 设置条目的点击事件
		listView.setOnItemClickListener(new MustReciteItemClickListener(this));
		// 设置下拉刷新文本
		listView.setOnRefreshListener(new MustReciteRefreshListener(this));

	}

	/**
	 * false starts over at offset 0; true reuses the offset already advanced by the previous page,
	 * for example 10 after one reload.
	 */
	final void loadData(final boolean refresh) {
		if (!refresh) {
			offset = 0;
		}

		RequestManager.getInstance().asynGetResponse(
				new MustReciteReciteListRequest(10, offset,
						app.user.getId(), "7"),
				new MustReciteResponseListener(this, refresh),
				new MustReciteErrorListener(this, refresh));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 0:
			if (resultCode == 0) {
				if (data != null) {
					// position defaults to 0 when the extra is absent, so the first item would
					// then be updated.
					int position = data.getIntExtra("position", 0);
					int accuracyRate = data.getIntExtra("accuracyrate", 0);
					String reciteContent = data.getStringExtra("reciteContent");
					String reciteOrtest = data.getStringExtra("reciteOrtest");
					MustReciteInfo mustReciteInfo = items.get(position);
					// Keeps the higher score. With no stored score, the new rate and content are
					// taken. With stored "90", a rate of 80 leaves both untouched and a rate of 95
					// replaces them. Other result codes change nothing.
					if (!TextUtils.isEmpty(mustReciteInfo.getReciteScore())) {
						if (accuracyRate > Integer.parseInt(mustReciteInfo
								.getReciteScore())) {
							mustReciteInfo.setReciteScore(String
									.valueOf(accuracyRate));
							mustReciteInfo.setReciteContent(reciteContent);
						}
					} else {
						mustReciteInfo
								.setReciteScore(String.valueOf(accuracyRate));
						mustReciteInfo.setReciteContent(reciteContent);
					}
					handler.sendEmptyMessage(1);
				}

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
