/*
 * Shows the paged article list of the classification passed in the intent, fetched from the server
 * ten at a time. loadData sends a ChineseCultureRequest whose result arrives in
 * ListResponseListener or ListErrorListener; these change the shared cultures list and then send
 * message 1 to handler, so ChineseCultureHandler redraws the adapter. The page field is the offset
 * of the next request: loadData(false) resets it to 0 for a full reload, and ListUpdateTask adds
 * 10 after each response. Opening an article goes through ItemClickListener, and onActivityResult
 * then redraws the rows so their read marks update.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.KnowledgeChineseCulture;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.knowledge.chineseculture.adapter.CultureAdapter;
import org.renlabex.wenba.protocol.knowledge.chineseculture.ChineseCultureRequest;

public class ChineseCultureActivity extends BaseActivity {
	private TitleNavBarView titleBar;
	WenbaApplication application5;
	PullToRefreshListView listView;
	CultureAdapter adapter;
	private KnowledgeChineseCultureClassification classification;

	/**
	 * Offset of the next request rather than a page number: after the first response it is 10, and
	 * a pull-up then sends offset 10 and leaves it at 20.
	 */
	int page = 0;

	/**
	 * The same list instance is given to CultureAdapter, so changing it and then sending message 1
	 * is how new data reaches the screen.
	 */
	List<KnowledgeChineseCulture> cultures = new ArrayList<KnowledgeChineseCulture>();
	/**
	 * Created while the activity is built on the main thread, so its messages and posted runnables
	 * run on that thread.
	 */
	Handler handler = new Handler(new ChineseCultureHandler(this));

	final void loadData(final boolean refresh) {
		// false means a full reload from offset 0; true keeps the current offset to fetch the next
		// ten.
		if (!refresh) {
			page = 0;
		}
		RequestManager.getInstance().asynGetResponse(new ChineseCultureRequest(
				10, page, classification.getDictCode()), new ListResponseListener(this, refresh),
				new ListErrorListener(this, refresh));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the one ItemClickListener uses to open the detail page; a returned
		// position of -1 means the page was started without one, and nothing is redrawn.
		switch (requestCode) {
		case 0:
			if (data != null) {
				int position = data.getIntExtra("position", -1);
				if (position != -1) {
					handler.sendEmptyMessage(1);
				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chineseculture);
		application5 = (WenbaApplication) context.getApplicationContext();
		application5.setBar(this, 6);
		classification = (KnowledgeChineseCultureClassification) getIntent()
				.getSerializableExtra("knowledgeChineseCultureClassification");
		// The request goes out before listView and adapter are set; the adapter is only reached
		// through handler message 1, which is queued on the main thread and so handled after
		// onCreate returns.
		loadData(false);

		listView = (PullToRefreshListView) findViewById(R.id.chineseculture_listView1);

		// BOTH enables pulling down and pulling up, which RefreshListener maps to a full reload
		// and to loading the next ten.
		listView.setMode(Mode.BOTH);

		adapter = new CultureAdapter(context, cultures);
		listView.setAdapter(adapter);

		titleBar = (TitleNavBarView) findViewById(R.id.chineseculture_title_bar);
		titleBar.setMessage("趣味国学 | " + classification.getDictName());
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
				R.color.title_bar));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back_black,
				new FinishClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		listView.setOnItemClickListener(new ItemClickListener(this));

		listView.setOnRefreshListener(new RefreshListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
