/*
 * Lists the answers to one ReadInfo, received as the serializable "readInfo" extra, in a
 * pull-to-refresh list backed by MoreReadAnswerAdapter. loadData requests pages of 10 answers for
 * that entry's id, and its listeners receive the append flag. praiseAnswer sends a message through
 * the handler when users try to praise their own answer; otherwise it sends a praise request whose
 * response listener receives the row position. onCreate reads readInfo before calling loadData,
 * because the request uses its id.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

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
import org.renlabex.wenba.entitys.ReadInfoAnswer;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interaction.readinfo.adapter.MoreReadAnswerAdapter;
import org.renlabex.wenba.protocol.exchange.readinfo.ReadInfoAnswerListRequest;
import org.renlabex.wenba.protocol.interaction.PraiseRequest;

/**
 * 阅读信息的答案列表
 */
public class MoreReadAnswerActivity extends BaseActivity {

	WenbaApplication app;
	private TitleNavBarView titleBar;
	PullToRefreshListView listView;
	MoreReadAnswerAdapter adapter;
	/**
	 * Set from the intent in onCreate; loadData and the title bar both read it.
	 */
	private ReadInfo readInfo;
	int pageIndex = 0;
	List<ReadInfoAnswer> answers = new ArrayList<ReadInfoAnswer>();

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Created with the activity, so its messages are handled on the thread whose looper is current
	 * at that point.
	 */
	Handler handler = new Handler(new MoreReadHandlerCallback(this));

	// 给答案点赞，自己的答案不能点赞
	static void praiseAnswer(MoreReadAnswerActivity activity, ReadInfoAnswer answer, int position) {
		// Ids are compared with equals on the answer's user id; a match posts message 0 with the
		// warning text instead of sending a request.
		if (answer.getUserId().equals(activity.app.user.getId())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "不能给自己点赞！"));
		} else {
			// The row position goes to the response listener so it knows which row the praise
			// belongs to.
			RequestManager.getInstance().asynGetResponse(
					new PraiseRequest(activity.app.user.getId(), answer.getId(), "1", answer.getUserId()),
					new MoreReadLikeResponseListener(activity, position),
					new MoreReadLikeErrorListener(activity));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unlike MineReadActivity, back just finishes and sets no result.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	final void loadData(final boolean b) {
		// Same paging rule as MineReadActivity: b false restarts at page 0, and b true keeps
		// pageIndex.
		if (!b) {
			pageIndex = 0;
		}
		RequestManager.getInstance().asynGetResponse(new ReadInfoAnswerListRequest(10, pageIndex, readInfo.getId()),
				new MoreReadResponseListener(this, b),
				new MoreReadErrorListener(this, b));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainui_morereadlist_ui);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 13);

		// Must run before loadData, which reads readInfo.getId().
		readInfo = (ReadInfo) getIntent().getSerializableExtra("readInfo");

		loadData(false); // 加载数据

		listView = (PullToRefreshListView) findViewById(R.id.mainui_morereadlist_listview);
		listView.setMode(Mode.BOTH);
		adapter = new MoreReadAnswerAdapter(context, answers, app.mainActivity);
		listView.setAdapter(adapter);

		titleBar = (TitleNavBarView) findViewById(R.id.mainui_commonnavview);

		// Titles of 10 or more characters keep the first 10 and gain "…"; a 12-character title
		// loses 2, and a title of exactly 10 also gets "…".
		if (readInfo.getTitle().length() >= 10) {
			titleBar.setMessage(readInfo.getTitle().substring(0, 10) + "…");
		} else {
			titleBar.setMessage(readInfo.getTitle());
		}
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.naba_statusbar));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.ic_arrow_back, new MoreReadCloseClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		// Registers the praise callback that each row's PraiseClickListener forwards to.
		adapter.setOnClickPraiseEventListener(new MoreReadAnswerClickListener(this));

		// Pull events go to MoreReadAnswerPullListener and row taps to MoreReadItemClickListener.
		listView.setOnItemClickListener(new MoreReadItemClickListener(this));

		listView.setOnRefreshListener(new MoreReadAnswerPullListener(this));
	}
}
