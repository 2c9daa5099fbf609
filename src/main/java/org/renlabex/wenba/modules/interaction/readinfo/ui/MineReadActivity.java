/*
 * Shows the user's read entries in a pull-to-refresh list backed by ReadInfoAdapter. loadData
 * sends an asynchronous request for a page of 10 entries and passes its append flag to both the
 * response listener and the error listener. Rows come from readInfos, the same list the adapter
 * reads. The back key finishes with a result that carries the position the activity was started
 * with.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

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
import org.renlabex.wenba.entitys.ReadInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interaction.readinfo.adapter.ReadInfoAdapter;
import org.renlabex.wenba.protocol.exchange.readinfo.ReadInfoListRequest;

/**
 * 我的轻阅读
 */
public class MineReadActivity extends BaseActivity {

	private WenbaApplication app;
	private TitleNavBarView titleBar;
	/**
	 * The "position" extra from the starting intent, or -1 when it is absent.
	 */
	private int position;
	PullToRefreshListView listView;
	ReadInfoAdapter adapter;
	int pageIndex = 0;
	/**
	 * The same list instance is handed to the adapter, so filling it here changes what the list
	 * shows.
	 */
	List<ReadInfo> readInfos = new ArrayList<ReadInfo>();

	@Override
	protected void onResume() {
		super.onResume();
	}

	Handler handler = new Handler(new MineReadHandlerCallback(this));

	final void finishWithPosition() {
		Intent i = new Intent();
		// A missing extra (-1) is returned as 0, so a caller always gets a non-negative position
		// back.
		if (position == -1) {
			position = 0;
		}

		i.putExtra("position", position);
		// Result code 0, the same value as Activity.RESULT_CANCELED, with the position in the
		// intent.
		this.setResult(0, i);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is intercepted so the result is set before finishing; returning true stops
		// the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithPosition();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * b false means a fresh load, which resets to the first page; b true keeps the current
	 * pageIndex so the next page can be fetched.
	 */
	final void loadData(final boolean b) {

		if (!b) {
			pageIndex = 0;
		}

		// Page size 10 at the current pageIndex.
		RequestManager.getInstance().asynGetResponse(new ReadInfoListRequest(10, pageIndex), new MineReadResponseListener(this, b), new MineReadErrorListener(this, b));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainui_morereadlist_ui);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 13);

		position = getIntent().getIntExtra("position", -1);

		loadData(false); // 加载数据

		listView = (PullToRefreshListView) findViewById(R.id.mainui_morereadlist_listview);
		// BOTH allows pulling down to refresh and pulling up to load more.
		listView.setMode(Mode.BOTH);
		adapter = new ReadInfoAdapter(context, readInfos, app.mainActivity);
		listView.setAdapter(adapter);

		titleBar = (TitleNavBarView) findViewById(R.id.mainui_commonnavview);
		titleBar.setMessage("我的轻阅读");
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.naba_statusbar));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.ic_arrow_back, new MineReadBackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		listView.setOnItemClickListener(new MineReadItemClickListener(this));

		listView.setOnRefreshListener(new MineReadPullRefreshListener(this));
	}
}
