/*
 * Lists debates in pages of 10 with pull-to-refresh in both directions and opens the detail screen
 * for a tapped row. loadDebates issues the request. SupporterLoadTask and
 * SupporterLoadErrorListener work on the shared debates list and offset, and post messages to
 * handler for the UI. On back the activity finishes with the saved position as its result.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interesting.debateinfo.adapter.DebateInfoAdapter;
import org.renlabex.wenba.protocol.challenge.debate.DebateListRequest;

public class MineDebateSupporterActivity extends BaseActivity {

	private TitleNavBarView titleNavBar;

	private WenbaApplication application;

	PullToRefreshListView listView;// 辩题列表

	DebateInfoAdapter adapter;// 辩题显示适配器

	/**
	 * Read from the "position" extra, -1 if absent; finishWithResult turns -1 into 0.
	 */
	private int position;// 辩题位置

	/**
	 * Start index of the next page; loadDebates resets it for a fresh load, and SupporterLoadTask
	 * raises it by 10 after each successful reply.
	 */
	int offset = 0;// 偏移数据

	List<DebateInfo> debates = new ArrayList<DebateInfo>();// 辩题列表

	Handler handler = new Handler(new SupporterHandlerCallback(this));

	/**
	 * 按下返回按钮时传回结果
	 */
	final void finishWithResult() {
		Intent intent = new Intent();
		if (position == -1) {
			position = 0;
		}
		intent.putExtra("position", position);
		// RESULT_CANCELED is used, with the position carried as an extra.
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	/**
	 * 获取辩题
	 * 
	 * @param more
	 *            true:获取更多辩题信息,false:获取最新辩题信息
	 */
	final void loadDebates(boolean more) {
		if (!more) {// 获取最新数据
			offset = 0;
		}
		// The page size of 10 matches the step SupporterLoadTask adds to offset; both listeners
		// receive the more flag as their refresh flag.
		RequestManager.getInstance().asynGetResponse(new DebateListRequest(10, offset), new SupporterLoadResponseListener(this, more), new SupporterLoadErrorListener(this, more));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_debate_supporter);

		application = (WenbaApplication) context.getApplicationContext();
		application.setBar(this, 12);
		position = getIntent().getIntExtra("position", -1);// 获取跳转位置

		loadDebates(false);

		listView = (PullToRefreshListView) findViewById(R.id.listview_pulllist_base);
		listView.setMode(Mode.BOTH);
		adapter = new DebateInfoAdapter(context, debates, application.mainActivity);
		listView.setAdapter(adapter);

		titleNavBar = (TitleNavBarView) findViewById(R.id.layout_title_bar);
		titleNavBar.setMessage("我参与的辩论");
		titleNavBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.red_color));
		titleNavBar.setCancelButtonVisibility(View.VISIBLE);
		titleNavBar.setCancelButton("", org.renlabex.wenba.R.drawable.return_icon, new MineTitleCancelListener(this));
		titleNavBar.setOkButtonVisibility(View.INVISIBLE);

		listView.setOnItemClickListener(new SupporterItemClickListener(this));

		listView.setOnRefreshListener(new SupporterRefreshListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, so the result is always set before finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 按返回键
			finishWithResult();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
