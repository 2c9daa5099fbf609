/*
 * Lists the answers to one writing entry, passed in the launching intent under "writInfo", in a
 * pull-to-refresh list backed by WritAnswerAdapter over the answers list. Answers are fetched ten
 * per page with WritInfoAnswerListRequest, and the adapter's praise taps go to
 * AnswerClickListener. praiseAnswer either warns through the handler, whose messages
 * MoreWritAnswerHandler receives, or sends a PraiseRequest.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WritInfo;
import org.renlabex.wenba.entitys.WritInfoAnswer;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interaction.writinfo.adapter.WritAnswerAdapter;
import org.renlabex.wenba.modules.radiostation.textbookradio.view.MessageDialog;
import org.renlabex.wenba.protocol.exchange.writinfo.WritInfoAnswerListRequest;
import org.renlabex.wenba.protocol.interaction.PraiseRequest;

public class MoreWritAnswerActivity extends BaseActivity {

	WenbaApplication app;
	PullToRefreshListView listView;
	WritAnswerAdapter adapter;
	private TitleNavBarView titleBar;
	private WritInfo writInfo;
	MessageDialog dialog;
	int page = 0;
	List<WritInfoAnswer> answers = new ArrayList<WritInfoAnswer>();

	// Shows a full-width message dialog
	static void showMessageDialog(MoreWritAnswerActivity activity, String message) {
		// Replaces any earlier dialog reference, then sets the window width to the display width
		// after showing.
		activity.dialog = new MessageDialog(activity.context, R.style.MessageDialog);
		activity.dialog.setMessage(message);
		activity.dialog.getWindow().setWindowAnimations(R.style.MessageDialogAnimation);
		activity.dialog.show();
		Display display = activity.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = activity.dialog.getWindow().getAttributes();
		params.width = display.getWidth();
		activity.dialog.getWindow().setAttributes(params);
	}

	// Users may not praise their own answers
	static void praiseAnswer(MoreWritAnswerActivity activity, WritInfoAnswer answer, int position) {
		if (answer.getUserId().equals(activity.app.user.getId())) {
			// Matching ids post message code 0 with the warning text to the handler, and no
			// request is sent.
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "不能给自己点赞！"));
		} else {
			// The success listener is given the row position along with the activity.
			RequestManager.getInstance().asynGetResponse(new PraiseRequest(activity.app.user.getId(), answer.getId(), "2", answer.getUserId()), new LikeSuccessListener(activity, position), new LikeErrorListener(activity));
		}
	}

	final void loadData(boolean isPullDown)
	{
		// A load that is not a pull-down restarts at page 0; a pull-down keeps the current page.
		if(!isPullDown){
			page=0;
		}
		// Requires writInfo, so this can run only after onCreate has read it from the intent.
		RequestManager.getInstance().asynGetResponse(new WritInfoAnswerListRequest(10,page,writInfo.getId()), new AnswerListResponseListener(this, isPullDown), new AnswerListErrorListener(this, isPullDown));
	}
	Handler handler = new Handler(new MoreWritAnswerHandler(this));
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pull_list);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 15);

		Intent intent = getIntent();
		// The intent must carry a WritInfo here; without it the loadData call and title code below
		// fail on null.
		writInfo = (WritInfo) intent.getSerializableExtra("writInfo");
		
		loadData(false);
		
		listView = (PullToRefreshListView) findViewById(R.id.writ_list);
		listView.setMode(Mode.BOTH);
		adapter = new WritAnswerAdapter(context, answers);
		listView.setAdapter(adapter);
		titleBar = (TitleNavBarView) findViewById(R.id.writ_list_title_bar);
		// Titles of 10 or more characters are cut to their first 10 plus an ellipsis; a
		// 12-character title shows 10 characters and "…".
		if(writInfo.getTitle().length()>=10){
			titleBar.setMessage(writInfo.getTitle().substring(0,10)+"…");
		}else{
			titleBar.setMessage(writInfo.getTitle());
		}
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.bg_bar_minewrit));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back, new MoreWritAnswerCloseListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		// Until this is set, a praise tap finds no listener on the adapter.
		adapter.setOnClickPraiseEventListener(new AnswerClickListener(this));
		listView.setOnRefreshListener(new MoreWritPullListener(this));
		listView.setOnItemClickListener(new AnswerItemClickListener(this));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Unlike MineWritActivity, back here just finishes without setting a result.
			finish();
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
