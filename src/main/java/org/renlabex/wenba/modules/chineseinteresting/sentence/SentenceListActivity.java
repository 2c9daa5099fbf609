/*
 * Shows a paged list of sentence prompts, ten per page, in a pull-to-refresh list. The list and
 * its adapter share one SentenceInfo list. loadSentences(false) restarts at page 0, while
 * loadSentences(true) keeps the current page index. The title bar's "今天" button goes through
 * ListTodayClickListener, and loadCurrentSentence separately requests the current sentence with
 * GetCurrentSentenceRequest.
 */
package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.SentenceInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interaction.sentence.adapter.SentenceInfoAdapter;
import org.renlabex.wenba.protocol.sentence.request.GetCurrentSentenceRequest;
import org.renlabex.wenba.protocol.sentence.SentenceInfoList;

public class SentenceListActivity extends BaseActivity {
	
	private WenbaApplication app;
	private TitleNavBarView titleBar;
	private Typeface typeface;
	PullToRefreshListView listView;
	
	/**
	 * Read from the intent in onCreate and left null when that extra is absent; onCreate does not
	 * dereference it.
	 */
	SentenceInfo sentenceInfo;
	SentenceInfoAdapter adapter;
	
	/**
	 * Page number sent with each list request; reset to 0 only by loadSentences(false).
	 */
	int pageIndex = 0;
	/**
	 * Passed to the adapter as the same object, so responses must update this list for the view to
	 * change.
	 */
	List<SentenceInfo> sentences = new ArrayList<SentenceInfo>();
	
	Handler handler = new SentenceListHandler(this);
	
	/**
	 * The listener receives the flag, so it can tell a reload from a further page; each request
	 * asks for 10 items.
	 */
	final void loadSentences(boolean flag){
		if (!flag) pageIndex = 0;
		RequestManager.getInstance().asynGetResponse(new SentenceInfoList(10, pageIndex), 
				new SentenceListResponseListener(this, flag));
	}

	/**
	 * Static and given the activity explicitly, like the listeners, so callers outside the
	 * instance can trigger the request.
	 */
	static void loadCurrentSentence(SentenceListActivity activity) {
		RequestManager.getInstance().asynGetResponse(new GetCurrentSentenceRequest(),
				new CurrentSentenceResponseListener(activity));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_sentence_list);
    	
    	app = (WenbaApplication) context.getApplicationContext();			
		sentenceInfo = (SentenceInfo) getIntent().getSerializableExtra("sentenceInfo");
		typeface = app.getTypeface();
		app.setBar(this);
		
		// The first page is requested right away, before the list view and its adapter below are
		// created.
		loadSentences(false);
		
		listView = (PullToRefreshListView) findViewById(R.id.list_view);
		listView.setMode(PullToRefreshBase.Mode.BOTH);   //设置可以上下拉
		
		adapter = new SentenceInfoAdapter(context, sentences); 
		listView.setAdapter(adapter);
		
		titleBar = (TitleNavBarView)findViewById(R.id.title_bar);
    	titleBar.setMessage("一起来造句");
    	titleBar.setCancelButtonVisibility(View.VISIBLE);
    	titleBar.titleTextView.setBackgroundResource(R.drawable.allbtn);
    	titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.white));//白色
    	titleBar.setCancelButton("", R.drawable.back, new ListBackClickListener(this));
    	titleBar.setOkButtonVisibility(View.VISIBLE);
    	// The right title button reads "今天" and is handled by ListTodayClickListener.
    	titleBar.setOkButton("今天", -1, new ListTodayClickListener(this));
    	
    	listView.setOnItemClickListener(new SentenceItemClickListener(this));
    	listView.setOnRefreshListener(new SentenceRefreshListener(this));
    	
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
