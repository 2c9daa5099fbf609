/*
 * Textbook-knowledge tab: a pull-to-refresh list over items, paged 10 at a time, with offset,
 * totalCount and handler shared with its listener and loader classes. loadData sends the request
 * and hands success and failure to TbkbResponseListener and RemindTbkbErrorCallback.
 * onActivityResult folds the content screen's result back in. It keeps a recitation score and a
 * test score separately and can mark the previous item as unlocked.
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
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.remind.RemindFragment;
import org.renlabex.wenba.modules.remind.adapter.TbkbAdapter;
import org.renlabex.wenba.protocol.remind.TextBookKnowledgeReciteListRequest;

public class RemindTbkbView extends LinearLayout {
	Context context;
	private WenbaApplication app;
	private View contentView;

	PullToRefreshListView listView;
	// 分页查询的起始位置
	int offset = 0;

	TbkbAdapter adapter;
	/**
	 * Backing list of the adapter, kept as one instance so that later loads can change it in
	 * place.
	 */
	List<TextBookKnowledge> items = new ArrayList<TextBookKnowledge>();

	Handler handler = new Handler(new TbkbHandler(this));

	RemindFragment activity;

	int totalCount = 0;// 查询结果总数,用于显示任务提示条数

	public RemindTbkbView(Context _context, RemindFragment activity) {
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

		adapter = new TbkbAdapter(context, items);
		listView.setAdapter(adapter);

		// 设置条目的点击事件
		listView.setOnItemClickListener(new RemindTbkbItemClickListener(this));
		// 设置下拉刷新文本
		listView.setOnRefreshListener(new RemindTbkbRefreshListener(this));
	}

	/**
	 * Passing false resets offset to 0 for a fresh load; true continues from the current offset to
	 * fetch the next page.
	 */
	final void loadData(final boolean refresh) {
		if (!refresh) {
			offset = 0;
		}
		RequestManager.getInstance().asynGetResponse(
				new TextBookKnowledgeReciteListRequest(10,
						offset, app.user.getId(), "2"),
				new TbkbResponseListener(this, refresh),
				new RemindTbkbErrorCallback(this, refresh));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 0:
			// Result code 1 carries a score to merge; any other code with data only applies the
			// unlock flag. Both paths then post message 1 to redraw.
			if (resultCode == 1) {
				// 背诵测试
				if (data != null) {
					int position = data.getIntExtra("position", 0);
					boolean lockFlag = data.getBooleanExtra("lockFlag", false);
					int accuracyRate = data.getIntExtra("accuracyrate", 0);
					String reciteContent = data.getStringExtra("reciteContent");
					String reciteOrtest = data.getStringExtra("reciteOrtest");
					// A set lockFlag marks the item before position as unlocked, so in that case
					// position must be at least 1.
					if (lockFlag) {
						items.get(position - 1).setExtracurricularUnlockFlag(
								"yes");
					}
					TextBookKnowledge textBookKnowledge = items.get(position);
					// reciteOrtest must be present here. "reciteFlag" routes the rate to the
					// recitation fields, and any other value routes it to the test fields.
					if (reciteOrtest.equals("reciteFlag")) {
						// Both sides use the same best-score rule: an empty score is filled,
						// otherwise a larger rate replaces it. For example, stored "60" with rate
						// 75 gives "75".
						if (!TextUtils.isEmpty(textBookKnowledge
								.getReciteScore())) {
							if (accuracyRate > Integer
									.parseInt(textBookKnowledge
											.getReciteScore())) {
								textBookKnowledge.setReciteScore(String
										.valueOf(accuracyRate));
								textBookKnowledge
										.setReciteContent(reciteContent);
							}
						} else {
							textBookKnowledge.setReciteScore(String
									.valueOf(accuracyRate));
							textBookKnowledge.setReciteContent(reciteContent);
						}
					} else {
						if (!TextUtils.isEmpty(textBookKnowledge.getTestScore())) {
							if (accuracyRate > Integer
									.parseInt(textBookKnowledge.getTestScore())) {
								textBookKnowledge.setTestScore(String
										.valueOf(accuracyRate));
								textBookKnowledge.setTestContent(reciteContent);
							}
						} else {
							textBookKnowledge.setTestScore(String
									.valueOf(accuracyRate));
							textBookKnowledge.setTestContent(reciteContent);
						}
					}
					handler.sendEmptyMessage(1);
				}
			} else {
				if (data != null) {
					int position = data.getIntExtra("position", 0);
					boolean lockFlag = data.getBooleanExtra("lockFlag", false);
					if (lockFlag) {
						items.get(position - 1).setExtracurricularUnlockFlag(
								"yes");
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
