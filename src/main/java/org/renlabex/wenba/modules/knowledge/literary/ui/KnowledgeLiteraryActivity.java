/*
 * Shows the paged list of literary info items for one classification passed in the intent.
 * loadData requests ten items at the current offset, and LoadResponseListener and
 * LoadErrorListener then update the shared list and offset. These listeners post what codes to
 * ListHandler, which redraws the adapter, ends the pull-to-refresh or shows a toast. Leaving by
 * the back key or the title-bar button returns the original position to the caller through
 * returnResult.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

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
import org.renlabex.wenba.entitys.KnowledgeLiteraryClassification;
import org.renlabex.wenba.entitys.KnowledgeLiteraryInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.knowledge.literary.adapter.KnowledgeLiteraryInfoAdapter;
import org.renlabex.wenba.protocol.knowledge.literary.LiteraryInfoRequest;

public class KnowledgeLiteraryActivity extends BaseActivity {

	WenbaApplication app;
	
	private TitleNavBarView titleBar;

	PullToRefreshListView listView;

	KnowledgeLiteraryInfoAdapter adapter;

	private KnowledgeLiteraryClassification klc;
	
	private int position;
	
	private String type = "1";
	
	/**
	 * Paging cursor: set to 0 before a refresh and advanced by 10 after each successful reply.
	 */
	int offset = 0;
	
	/**
	 * Backing list shared with the adapter and changed by the load callbacks.
	 */
	List<KnowledgeLiteraryInfo> list = new ArrayList<KnowledgeLiteraryInfo>();

	Handler handler = new ListHandler(this);

	/**
	 * Result code 0 carries the position this screen was opened with, or -1 if the intent had
	 * none.
	 */
	final void returnResult() {
		Intent intent = new Intent();
		intent.putExtra("position", position);
		setResult(0, intent);
		this.finish();
	}
	
	/**
	 * When load is false the call is a refresh: offset resets to 0 and the reply replaces the
	 * list. When load is true, the next page is appended at the current offset. For example, a
	 * refresh asks for offset 0 and leaves offset at 10, then a load-more asks for offset 10 and
	 * leaves it at 20.
	 */
	final void loadData(boolean load) {
		if (!load) {
			offset = 0;
		}
		
		RequestManager.getInstance().asynGetResponse(new LiteraryInfoRequest(10, offset, klc.getLiteraryType(), klc.getId(), type), new LoadResponseListener(this, load), new LoadErrorListener(this, load));
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			if (data != null) {
				// Any returned position other than -1 redraws the rows, so getView reads the visit
				// records from the database again and restyles visited items.
				if (data.getIntExtra("position", -1) != -1) {
					handler.sendEmptyMessage(1);
				}
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.knowledge_literary_activity);
		app = (WenbaApplication) context.getApplicationContext();
		this.app.setBar(this, 6);
		
		klc = (KnowledgeLiteraryClassification) getIntent().getSerializableExtra("knowledgeLiteraryClassification");
		position = getIntent().getIntExtra("position", -1);
		loadData(false);
		
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		
		listView.setMode(Mode.BOTH);
		adapter = new KnowledgeLiteraryInfoAdapter(context, list);
		listView.setAdapter(adapter);

		titleBar = (TitleNavBarView) findViewById(R.id.titleBar);
		titleBar.setMessage(klc.getName());
		titleBar.setTitleNavBarBackgroundColor(this.getResources().getColor(R.color.my_header_bg_color));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.title_bar_left_btn_img, new BackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		listView.setOnItemClickListener(new KnowledgeLiteraryItemClickListener(this));
		listView.setOnRefreshListener(new KnowledgeLiteraryPullRefreshListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.returnResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
