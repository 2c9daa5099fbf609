/*
 * Activity that lists praise details page by page in a pull-to-refresh list. loadData sends a
 * ten-item page request and passes its more flag to both the response listener and the error
 * listener. Those listeners receive this activity, so they can reach the page counter, the
 * praiseDetails list, the adapter and the handler. The first page is requested in onCreate, and
 * pull gestures request more through PraiseDetailRefreshListener. The back key or the title button
 * closes the screen.
 */
package org.renlabex.wenba.modules.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.PraiseDetail;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.home.adapter.PraiseDetailAdapter;
import org.renlabex.wenba.protocol.misc.PraiseDetailRequest;

public class PraiseDetailActivity extends BaseActivity{
	/**
	 * Page index sent with each request. loadData resets it to 0 for a fresh load and sends it
	 * unchanged when more is true.
	 */
	int page = 0;
	
	PullToRefreshListView listView;
	List<PraiseDetail> praiseDetails = new ArrayList<PraiseDetail>();
	PraiseDetailAdapter adapter;
	Handler handler = new Handler(new PraiseDetailHandlerCallback(this));
 
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.praises_detail_activity);
		application.setBar(this);
		
		//初始化数据
		loadData(false);
		
		//初始化自定义标题栏
		TitleNavBarView titleBar = (TitleNavBarView)findViewById(R.id.title_bar);
		titleBar.setMessage("点赞明细");
		titleBar.setCancelButton("",R.drawable.title_button_left_selector, new PraiseDetailCloseListener(this));
		titleBar.setOkButtonVisibility(View.GONE);

		//初始化listview
		listView = (PullToRefreshListView)findViewById(R.id.common_pulllistview);
		// BOTH enables pull-down to reload and pull-up to load more.
		listView.setMode(Mode.BOTH);
		// The adapter wraps this same praiseDetails list instance, so list changes appear once the
		// adapter is notified.
		adapter = new PraiseDetailAdapter(context,praiseDetails);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new PraiseDetailRefreshListener(this));
	}
	
	/**
	 * 数据加载
	 * @param more
	 */
	final void loadData(final boolean more){
		if(!more){
			page = 0;
		} 
		// 10 is the page size and page is the page index.
		PraiseDetailRequest request = new PraiseDetailRequest(10,page);
		RequestManager.getInstance().asynGetResponse(request, 
				new PraiseDetailResponseListener(this,more), 
				new PraiseDetailErrorListener(this,more));
	}
	
	 @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 boolean bool = false;
	        // Back finishes the activity and returns true to consume the key. Other keys go to the
	        // default handling.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	            finish();
	            bool = true;
	        } else {
	            bool = super.onKeyDown(keyCode, event);
	        }
	        return bool;
	}

}
