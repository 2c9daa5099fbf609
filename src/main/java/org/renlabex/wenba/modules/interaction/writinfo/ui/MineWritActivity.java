/*
 * Shows a pull-to-refresh list of writing entries fetched ten per page, rendered by
 * WritInfoAdapter over the writItems list. loadData sends a WritInfoListRequest whose response and
 * error listeners receive this activity and the pull direction, and the activity's handler passes
 * its messages to MineWritHandlerCallback. The back key returns the launch position to the caller.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.app.Activity;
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
import org.renlabex.wenba.entitys.WritInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interaction.writinfo.adapter.WritInfoAdapter;
import org.renlabex.wenba.protocol.exchange.writinfo.WritInfoListRequest;

public class MineWritActivity extends BaseActivity {

	private WenbaApplication app;
	PullToRefreshListView listView;
	WritInfoAdapter adapter;
	private TitleNavBarView titleBar;
	private int position;
	int page = 0;
	List<WritInfo> writItems = new ArrayList<WritInfo>();

	/**
	 * Sends back the position received at launch, with a missing position (−1) sent as 0, under
	 * RESULT_CANCELED, then closes.
	 */
	final void returnResult()
	{
		Intent i = new Intent();
		if(position == -1){
			position = 0;
		}
		i.putExtra("position", position);
		setResult(Activity.RESULT_CANCELED, i);
		finish();
	}
	
	final void loadData(final boolean isPullDown)
	{
		// A load that is not a pull-down restarts from page 0; a pull-down keeps the current page
		// value.
		if(!isPullDown){
			page = 0;
		}
		RequestManager.getInstance().asynGetResponse(new WritInfoListRequest(10, page), new MineWritResponseListener(this, isPullDown), new MineWritErrorListener(this, isPullDown));
	}
	
	/**
	 * Created when the activity is constructed, so it is bound to that thread's looper; its
	 * messages go to MineWritHandlerCallback.
	 */
	Handler handler = new Handler(new MineWritHandlerCallback(this));

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pull_list);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 15);

		Intent intent = getIntent();
		// Defaults to −1 when the caller passed no position.
		position = intent.getIntExtra("position", -1);
		loadData(false);
		listView = (PullToRefreshListView) findViewById(R.id.writ_list);
		listView.setMode(Mode.BOTH);
		// The adapter reads writItems itself rather than a copy, so entries added to that list
		// appear once the adapter is notified.
		adapter = new WritInfoAdapter(context, writItems, app.mainActivity);
		listView.setAdapter(adapter);
		titleBar = (TitleNavBarView) findViewById(R.id.writ_list_title_bar);
		titleBar.setMessage("我的轻写作");
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.bg_bar_minewrit));
		// Only the back button shows.
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back, new MineWritClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		listView.setOnItemClickListener(new MineWritItemClickListener(this));
		listView.setOnRefreshListener(new MineWritPullListener(this));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnResult();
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
