/*
 * Shows the user's error book as a pull-to-refresh list of DebateWrongInfo entries, with the total
 * count on the title bar's right button. loadPage requests 10 entries at pageIndex. On success a
 * runnable fills the shared items list and advances pageIndex; on failure the error listener
 * toasts. Either path then reports to the handler by message code. The adapter wraps this same
 * items list, so changes show once message 1 calls notifyDataSetChanged. Tapping a row opens its
 * detail screen.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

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
import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interesting.debatewrong.adapter.DebateWrongAdapter;
import org.renlabex.wenba.protocol.challenge.debatewrong.DebateWrongRecordListRequest;

public class MineErrorBookActivity extends BaseActivity {
    private WenbaApplication app;
    PullToRefreshListView listView;
    DebateWrongAdapter adapter;
    /**
     * Sent as is with each request; it is reset to 0 by a first load and raised by 10 after each
     * successful page.
     */
    int pageIndex = 0;
    /**
     * Shared with the adapter; it is replaced on a first load and appended to when paging.
     */
    List<DebateWrongInfo> items = new ArrayList<DebateWrongInfo>();
    /**
     * The total reported by the server, shown on the title bar's right button.
     */
    int totalCount = 0;
    TitleNavBarView titleBar;
    /**
     * Message codes: 0 toasts the message object's text, 1 redraws the list and the count, and 2
     * ends the pull-to-refresh state.
     */
    Handler handler = new Handler(new MineErrorBookHandlerCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.a_debate_wrong_earror_book);
    	app = (WenbaApplication) context.getApplicationContext();
    	app.setBar(this, 9);
    	loadPage(false);
    	listView = (PullToRefreshListView) findViewById(R.id.errorBookList);
    	// BOTH allows pulling from the top and from the bottom of the list.
    	listView.setMode(Mode.BOTH);
    	adapter = new DebateWrongAdapter(context,items);
    	listView.setAdapter(adapter);
    	titleBar = (TitleNavBarView) findViewById(R.id.titleBar);
    	titleBar.setMessage("我的错题本");
    	titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
				R.color.interest_toys_mainstudy_bg));
    	titleBar.setCancelButtonVisibility(View.VISIBLE);
    	titleBar.setCancelButton("", R.drawable.back_selector, new ErrorBookBackClickListener(this));
        // Made visible so it can carry the total count that message 1 sets.
        titleBar.setOkButtonVisibility(View.VISIBLE);
   
    	listView.setOnItemClickListener(new ItemClickListener(this));
    	listView.setOnRefreshListener(new ErrorBookRefreshListener(this));
    }

	void finishWithResult() {
    	Intent i = new Intent();
    	i.putExtra("position", 0);
    	setResult(RESULT_CANCELED);
    	finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean result;
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		result = true;
    		finishWithResult();
    	} else
    		result = super.onKeyDown(keyCode, event);
    	return result;
    }
    @Override
    protected void onResume() {
    	super.onResume();
    }
    /**
     * With refresh false, the load restarts at page 0 and the result later replaces the list; with
     * refresh true, pageIndex is kept and the result is appended.
     */
    void loadPage(boolean refresh) {
        if (refresh == false) {
            this.pageIndex = 0;
        }
        // Each call sends a new request. Both listeners carry the same refresh flag, so the result
        // or the error is handled in the matching mode.
        RequestManager.getInstance().asynGetResponse(new DebateWrongRecordListRequest(10, pageIndex),new LoadResponseListener(this, refresh), new LoadErrorListener(this, refresh));
    }
}
