/*
 * Shows a grid of 识别 levels with the user's score, rank and key count, and routes taps into the
 * level, unlock and error-book screens. onAttach must run first: it fills context, app, typeface
 * and prefs, which onCreateView and showGuidePopup then read. Reply listeners such as
 * UserInfoResponseListener report back through the shared handler, whose FragmentMessageHandler
 * refreshes the adapter, ends the pull indicator, toasts, or shows score and rank. The level list
 * debateWrongs is the adapter's data, so it is changed in place and then announced with a handler
 * message. A result that carries a level position makes the next onResume skip its reload, which
 * keeps that index valid.
 */
package org.renlabex.wenba.modules.interesting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.BreakThroughOrDebateWrongUserInfo;
import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshGridView;
import org.renlabex.wenba.modules.dialog.TipDialog;
import org.renlabex.wenba.modules.interesting.debatewrong.adapter.SquareDebateWrongAdapter;
import org.renlabex.wenba.protocol.challenge.debatewrong.DebateWrongListRequest;
import org.renlabex.wenba.protocol.challenge.debatewrong.DebateWrongUsersRequest;

public final class DebateWrongFragment extends Fragment {

	/**
	 * Cast in onAttach; it supplies the shared typeface and the user whose currency is shown as
	 * the key count.
	 */
	protected WenbaApplication app;
	
	/**
	 * 根视图
	 */
	private View rootView;
	
	/**
	 * 上下文对象
	 */
	Context context;
	
	/**
	 * Cast in onAttach, so the fragment can only attach to a MainActivity; any other host activity
	 * throws ClassCastException there.
	 */
	MainActivity mainActivity;

	TitleNavBarView titleNavBar;

	/**
	 * Pulls both ways: pulling down reloads from page 0, and pulling up appends the next page.
	 */
	PullToRefreshGridView gridView;
	
	/**
	 * 适配器
	 */
	SquareDebateWrongAdapter adapter;
	
	/**
	 * 分页
	 */
	int page = 0;
	
	/**
	 * 关卡数据
	 */
	List<DebateWrongInfo> debateWrongs = new ArrayList<DebateWrongInfo>();
	
	/**
	 * Index of the last tapped cell. DebateWrongItemClickListener writes it before any dialog
	 * opens, so UnlockResponseListener can pass it on after an unlock.
	 */
	int position = 0;
	
	/**
	 * scoreText is written by FragmentMessageHandler case 4 and also directly by onActivityResult
	 * when a score comes back.
	 */
	TextView scoreText,rankText;
	
	private TextView keyText,countText,errorBookText;
	
	/**
	 * Null until UserInfoResponseListener fills it. onActivityResult updates its score only once
	 * it is set.
	 */
	BreakThroughOrDebateWrongUserInfo userInfo;
	
	/**
	 * Created only in showGuidePopup, so it stays null when the guide is not shown;
	 * DismissClickListener, which is attached only to that popup, dismisses it.
	 */
	PopupWindow popup;
	
	/**
	 * Opened from the "order_message" file; its "debateWrongFragment" flag, true when unset,
	 * decides whether the guide popup appears.
	 */
	SharedPreferences prefs;
	
	private Typeface typeface;
	
	/**
	 * 对话框
	 */
	TipDialog dialog;
	
	/**
	 * Handler对象，处理消息
	 */
	Handler handler = new Handler(new FragmentMessageHandler(this));
	
	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	/**
	 * Index returned by a child screen in onActivityResult, or -1. Android delivers
	 * onActivityResult before onResume, so onResume reads this value to decide whether to reload
	 * and then resets it.
	 */
	private int pendingPosition = -1;

	/**
	 * Only request code 0 is handled, which is the code used by DebateWrongItemClickListener,
	 * UnlockResponseListener and ErrorBookClickListener. When data is present, the key label is
	 * refreshed. If a non-empty yesWrong and a position also came back, that level is updated in
	 * place and its score is added to the header.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			if(data != null) {
				updateKeyCount();
				// getIntExtra yields -1 when the extra is absent, and -1 leaves onResume free to
				// do its full reload.
				pendingPosition = data.getIntExtra("position", -1);
				String yesWrong = data.getStringExtra("yesWrong");
				int userScore = data.getIntExtra("userScore", 0);
				if(!TextUtils.isEmpty(yesWrong) && pendingPosition != -1) {
					// Indexing directly relies on the list still holding the levels it had when
					// the child screen started.
					DebateWrongInfo debateWrong = debateWrongs.get(pendingPosition);
					debateWrong.setYesWrong(yesWrong);
					debateWrong.setUserScore(userScore + "");
					
					if(userInfo != null) {
						// Example: a header score of "12" and a returned userScore of 3 give 15,
						// shown as 得分:15. This is skipped until UserInfoResponseListener has
						// filled userInfo.
						int getScore = Integer.parseInt(userInfo.getUserScore()) + userScore;
						userInfo.setUserScore(String.valueOf(getScore));
						scoreText.setText("得分:" + getScore);
					}
				}
				// Message 3 makes FragmentMessageHandler call notifyDataSetChanged, even when no
				// level changed.
				handler.sendEmptyMessage(3);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		this.context = activity;
		mainActivity = (MainActivity) activity;
		app = (WenbaApplication) context.getApplicationContext();
		typeface = app.getTypeface();
		// showGuidePopup reads this during onCreateView, so it has to be set here first.
		prefs = context.getSharedPreferences("order_message", Context.MODE_PRIVATE);
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_debate_wrong, container, false);
		titleNavBar = (TitleNavBarView) rootView.findViewById(R.id.titleNavBar);
		titleNavBar.setMessage("识别");
		titleNavBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.shen_blue));
		titleNavBar.setCancelButtonVisibility(View.VISIBLE);
		titleNavBar.setCancelButton("", R.drawable.return_btn, new DebateWrongCancelClickListener(this));
		titleNavBar.setOkButtonVisibility(View.VISIBLE);
		titleNavBar.titleTextView.setBackgroundResource(R.drawable.title_bg);
		titleNavBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.white_text_to_yellow_text));
		titleNavBar.setOkButton("规则", -1, new DebateWrongOkClickListener(this));
		// Called before the grid is set up; the popup itself is posted, so it shows only after the
		// title bar's queue runs it.
		showGuidePopup(titleNavBar);
		gridView = (PullToRefreshGridView) rootView.findViewById(R.id.gridView);
		//上拉、下拉
		gridView.setMode(PullToRefreshBase.Mode.BOTH);
		//创建适配器
		adapter = new SquareDebateWrongAdapter(context, debateWrongs);
		//给Grid视图添加适配器
		gridView.setAdapter(adapter);
		//在UI中创建要动态显示的数据视图对象
		scoreText = (TextView) rootView.findViewById(R.id.scoreText);
		rankText = (TextView) rootView.findViewById(R.id.rankText);
		keyText = (TextView) rootView.findViewById(R.id.keyText);
		countText = (TextView) rootView.findViewById(R.id.countText);
		errorBookText = (TextView) rootView.findViewById(R.id.errorBookText);
		//设置特殊字体
		scoreText.setTypeface(typeface);
		rankText.setTypeface(typeface);
		keyText.setTypeface(typeface);
		countText.setTypeface(typeface);
		errorBookText.setTypeface(typeface);
		//给GridView添加事件
		gridView.setOnItemClickListener(new DebateWrongItemClickListener(this));//点击关卡事件，已解锁则进入关卡，未解锁则提示解锁
		// Pull-down and pull-up both go to GridRefreshListener, which calls loadDebateWrongs with
		// append set to false or true.
		gridView.setOnRefreshListener(new GridRefreshListener(this));
		errorBookText.setOnClickListener(new ErrorBookClickListener(this));
		return rootView;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onDetach() {
		super.onDetach();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();

		// A returned level position means onActivityResult has already patched that level. The
		// list reload, the user-info request and the key label update are then skipped for this
		// one resume, while every other resume takes the full path.
		if(pendingPosition == -1) {
			// 执行扩展网络类库获取网络数据
			loadDebateWrongs(false);
			
			// The reply goes to UserInfoResponseListener, which stores userInfo and posts message
			// 4 to show score and rank.
			RequestManager.getInstance().asynGetResponse(new DebateWrongUsersRequest(), new UserInfoResponseListener(this));

			updateKeyCount();
			
		}
		
		// Reset here so only the single resume that follows a result is skipped.
		pendingPosition = -1;
		
	}
	/**
	 * 更新钥匙数量
	 */
	private void updateKeyCount() {
		// Drops the fraction by working on the text: currency 5 becomes "5.0", and the part before
		// the dot, "5", is shown as 钥匙:5.
		final String key = Float.valueOf(app.user.getCurrency()).toString();
		final String keyCount = key.substring(0,key.indexOf("."));
		keyText.setText("钥匙:"+keyCount);
	}
	
	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}
	/**
	 * 首次进入时显示引导布局
	 */
	void showGuidePopup(View poupView) {
		// An unset flag counts as true and shows the guide; nothing in this method sets the flag
		// to false.
		if(prefs.getBoolean("debateWrongFragment", true)) {
			final View parentView = View.inflate(context, R.layout.guide_popup, null);
			ImageView guideView = (ImageView) parentView.findViewById(R.id.guideView);
			guideView.setBackgroundResource(R.drawable.debate_framework);
			LinearLayout titlePanel = (LinearLayout) parentView.findViewById(R.id.titlePanel);
			titlePanel.setBackgroundColor(context.getResources().getColor(R.color.shen_blue));
			LinearLayout mainPanel = (LinearLayout) parentView.findViewById(R.id.mcPanel);
			mainPanel.setVisibility(View.VISIBLE);
			TextView mcText = (TextView) parentView.findViewById(R.id.mcText);
			mcText.setText("每个关卡需要消耗一把钥匙。\n错了，钥匙没了。\n对了，钥匙还你。");
			mcText.setTypeface(typeface);
			TextView titleText = (TextView) parentView.findViewById(R.id.titleText);
			titleText.setText("识别-易错字词音");
			TextView frameworkText = (TextView) parentView.findViewById(R.id.frameworkText);
			frameworkText.setText("嗖，出现一个字词。\n你需要快速判断对错。");
			TextView dismissText = (TextView) parentView.findViewById(R.id.dismissText);
			titleText.setTypeface(typeface);
			frameworkText.setTypeface(typeface);
			dismissText.setTypeface(typeface);
			dismissText.setOnClickListener(new DismissClickListener(this));
			// A focusable popup that spans the full width and wraps its content height, with
			// touches enabled inside and outside it.
			popup = new PopupWindow(parentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
			popup.setTouchable(true);
			popup.setOutsideTouchable(true);
			popup.setOnDismissListener(new DebateWrongDismissListener(this));
			popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			popup.setAnimationStyle(R.style.AnimationFade);
			// View.post runs ShowPopupRunnable later on the UI queue rather than while
			// onCreateView is still building the view.
			poupView.post(new ShowPopupRunnable(popup, poupView));
		}
	}
	/**
	 * 显示关卡解锁对话框
	 * 
	 * @param enoughKeys
	 *            为"no"时提示钥匙不足并引导购买，否则确认解锁
	 */
	void showUnlockDialog(final DebateWrongInfo debateWrongInfo, final String enoughKeys) {
		// Any value other than "no" takes the confirm branch; enoughKeys must not be null, since
		// equals is called on it.
		if(enoughKeys.equals("no")) {
			dialog = new TipDialog(context, R.style.Dialog)
			.setCancelButton("取消", -1, new DebateWrongEmptyClickListener(this))
			.setOkButton("去购买", -1, new DebateWrongMineKeyClickListener(this));
			dialog.setTopBarBackgroundColor(R.drawable.unlock_title_bg);
			dialog.setTopMessage("关卡解锁需要消耗");
			dialog.setMessage("1把钥匙");
			// Formats the key count the same way as updateKeyCount, keeping only the digits before
			// the dot.
			final String key = Float.valueOf(app.user.getCurrency()).toString();
			final String keyCount = key.substring(0,key.indexOf("."));
			dialog.setBottomMessage("目前，你拥有"+keyCount+"把钥匙，需要补充。");
		} else {
			// Only this branch passes the level to UnlockClickListener; its cancel button runs
			// EmptyClickListener, which does nothing.
			dialog = new TipDialog(context, R.style.Dialog)
			.setCancelButton("取消", -1, new EmptyClickListener(this))
			.setOkButton("确定", -1, new UnlockClickListener(this, debateWrongInfo));
			dialog.setTopBarBackgroundColor(R.drawable.unlock_title_bg);
			dialog.setTopMessage("关卡解锁需要消耗");
			dialog.setMessage("1把钥匙");
			final String key = Float.valueOf(app.user.getCurrency()).toString();
			final String keyCount = key.substring(0,key.indexOf("."));
			dialog.setBottomMessage("目前，你拥有"+keyCount+"把钥匙。");
		}
		dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
		dialog.show();
	}
	/**
	 * 加载关卡数据
	 * 
	 * @param append
	 *            为true，不创建新列表，而是追加到之前的列表
	 */
	void loadDebateWrongs(final boolean append) {
		// A fresh load restarts paging at 0, while an append keeps the current page.
		if(!append) {
			page = 0;
		}
		// Passes 50 and the current page. The append flag goes to both reply listeners so they can
		// tell a fresh load from an append.
		RequestManager.getInstance().asynGetResponse(new DebateWrongListRequest(50,page), new DebateWrongResponseListener(this, append), new DebateWrongErrorListener(this, append));
	}
}
