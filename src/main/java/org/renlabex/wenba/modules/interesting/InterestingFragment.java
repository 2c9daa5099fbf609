/*
 * Shows the breakthrough levels in a pull-to-refresh grid, backed by breakThroughList, which the
 * adapter reads through the same reference. Pages of 50 are requested from pageOffset, and the
 * response and error listeners receive the append flag. onResume reloads the first page, requests
 * the wrong-users info and refreshes the key count, unless onActivityResult has just set
 * selectedPosition; in that case it skips one reload and resets the position to -1. A result under
 * request code 0 writes the user's text and score into the chosen level and adds the score to the
 * running total. The fragment also builds the first-run tip popup and the key-unlock dialogs.
 */
package org.renlabex.wenba.modules.interesting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.BreakThroughInfo;
import org.renlabex.wenba.entitys.BreakThroughOrDebateWrongUserInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshGridView;
import org.renlabex.wenba.modules.interesting.breakthrough.adapter.BreakthroughListAdapter;
import org.renlabex.wenba.modules.dialog.TipDialog;
import org.renlabex.wenba.protocol.challenge.UnlockExtracurricularRequest;
import org.renlabex.wenba.protocol.challenge.breakthrough.BreakThroughListRequest;
import org.renlabex.wenba.protocol.challenge.breakthrough.BreakThroughWrongUsersRequest;

/**
 * 诗霸关卡列表
 */
public final class InterestingFragment extends Fragment {
	Context context;
	MainActivity mainActivity;
	PopupWindow tipPopup;
	SharedPreferences preferences;
	private View rootView;
	private Typeface typeface;
	/**
	 * Sent as the list request offset. Every non-append load resets it to 0.
	 */
	int pageOffset = 0;
	BreakThroughOrDebateWrongUserInfo userInfo;
	/**
	 * The adapter is built on this same list object, and onActivityResult indexes into it by grid
	 * position.
	 */
	List<BreakThroughInfo> breakThroughList = new ArrayList<BreakThroughInfo>();
	int pageCount = 0;
	protected WenbaApplication app;
	/**
	 * Callbacks run through BreakThroughHandlerCallback. onActivityResult sends it what 3 after
	 * each result that carries data.
	 */
	Handler messageHandler = new Handler(new BreakThroughHandlerCallback(
			this));
	TitleNavBarView titleNavBar;
	PullToRefreshGridView gridView;
	BreakthroughListAdapter adapter;
	TextView scoreText;
	TextView headerText;
	private TextView keyCountText;
	/**
	 * -1 means no level was chosen. It also tells onResume whether to reload.
	 */
	private int selectedPosition = -1;
	TipDialog confirmDialog;

	/**
	 * Float.toString always contains a dot, so cutting the string there keeps the whole part: 5
	 * becomes "5.0" and then "5", giving "钥匙:5"; 2.7 becomes "2".
	 */
	private void updateKeyCount() {
		String keyCountString = Float.valueOf(app.user.getCurrency().floatValue()).toString();
		keyCountString = keyCountString.substring(0, keyCountString.indexOf("."));
		keyCountText.setText("钥匙:" + keyCountString);
	}

	void showTipPopup(View anchorView) {
		// 是否显示第一次加载的提示视图
		Boolean isFirstIn = preferences.getBoolean("breakthroughFragment", true);
		if (isFirstIn) {
			View titleTipView = View.inflate(context,
					R.layout.include_title_tip, null);
			ImageView closeImage = (ImageView) titleTipView
					.findViewById(R.id.title_tip_closeImage);
			closeImage.setBackgroundResource(R.drawable.challenge_preferences_gray_image);
			LinearLayout containerView = (LinearLayout) titleTipView
					.findViewById(R.id.title_tip_container);
			containerView.setBackgroundColor(context.getResources().getColor(
					R.color.interesting_challenge_status_item_color));
			LinearLayout rewardView = (LinearLayout) titleTipView
					.findViewById(R.id.title_tip_rewardLayout);
			rewardView.setVisibility(View.VISIBLE);
			TextView rewardTextView = (TextView) titleTipView
					.findViewById(R.id.title_tip_rewardTextView);
			rewardTextView.setText("每个关卡需要消耗一把钥匙。\n得分低于80分，钥匙没了。\n得分高于80分，钥匙还你。");
			rewardTextView.setTypeface(typeface);
			TextView titleMessage = (TextView) titleTipView
					.findViewById(R.id.title_tip_titleText);
			titleMessage.setText("诗霸-看图猜诗");
			TextView titleDescription = (TextView) titleTipView
					.findViewById(R.id.title_tip_description);
			titleDescription.setText("嗖，出现一张唐白虎的真迹。\n猜出描绘的是什么诗句。");
			TextView closeText = (TextView) titleTipView
					.findViewById(R.id.title_tip_closeText);
			titleMessage.setTypeface(typeface);
			titleDescription.setTypeface(typeface);
			closeText.setTypeface(typeface);
			closeText.setOnClickListener(new CancelPopupClickListener(this));
			// The fourth argument makes the popup focusable, so it takes key and touch focus while
			// shown.
			tipPopup = new PopupWindow(titleTipView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
			tipPopup.setTouchable(true);
			tipPopup.setOutsideTouchable(true);
			tipPopup.setOnDismissListener(new PopupDismissListener(this));
			// A fully transparent drawable, so only the inflated tip view is visible.
			tipPopup.setBackgroundDrawable(new ColorDrawable(0));
			tipPopup.setAnimationStyle(R.style.title_tip_animation);
			// onCreateView calls this before the anchor is attached to a window. Posting defers
			// the show until the anchor's view is running.
			anchorView.post(new ShowPopupRunnable(tipPopup, anchorView));
		}
	}

	/**
	 * Sends the user id, the level id and "2" as an asynchronous request. The success listener
	 * gets the level so it can act on it.
	 */
	void requestUnlock(BreakThroughInfo breakThroughInfo) {
		UnlockExtracurricularRequest unlockRequest = new UnlockExtracurricularRequest(
				app.user.getId(), breakThroughInfo.getId(), "2");
		RequestManager.getInstance().asynGetResponse(unlockRequest,
				new UnlockSuccessListener(this, breakThroughInfo),
				new UnlockErrorListener2(this));
	}

	/**
	 * Only "no" shows the buy-keys dialog; any other value offers to spend the key. hasKey must be
	 * non-null. Both branches show the key count, cut at the dot as in updateKeyCount.
	 */
	void showUnlockDialog(BreakThroughInfo breakThroughInfo, String hasKey) {
		if (hasKey.equals("no")) {
			// 钥匙不足，提示去购买
			confirmDialog = new TipDialog(context, R.style.tip_dialog)
					.setCancelButton("取消", -1, new EmptyClickListener2(this))
					.setOkButton("去购买", -1, new MineKeyClickListener(this));
			confirmDialog.setTopBarBackgroundColor(R.drawable.tip_dialog_top_bar);
			confirmDialog.setTopMessage("关卡解锁需要消耗");
			confirmDialog.setMessage("1把钥匙");
			String keyCountString = Float.valueOf(app.user.getCurrency().floatValue()).toString();
			keyCountString = keyCountString.substring(0, keyCountString.indexOf("."));
			confirmDialog.setBottomMessage("目前，你拥有" + keyCountString
					+ "把钥匙，需要补充。");
		} else {
			confirmDialog = new TipDialog(context, R.style.tip_dialog)
					.setCancelButton("取消", -1, new BreakThroughEmptyClickListener(this))
					.setOkButton("确定", -1, new BreakThroughClickListener(this, breakThroughInfo));
			confirmDialog.setTopBarBackgroundColor(R.drawable.tip_dialog_top_bar);
			confirmDialog.setTopMessage("关卡解锁需要消耗");
			confirmDialog.setMessage("1把钥匙");
			String keyCountString = Float.valueOf(app.user.getCurrency().floatValue()).toString();
			keyCountString = keyCountString.substring(0, keyCountString.indexOf("."));
			confirmDialog.setBottomMessage("目前，你拥有" + keyCountString + "把钥匙。");
		}
		confirmDialog.getWindow().setWindowAnimations(R.style.tip_dialog_animation);
		confirmDialog.show();
	}

	/**
	 * An append load keeps pageOffset; a fresh load starts from 0. Each request asks for 50 items.
	 */
	void loadBreakThroughs(final boolean isAppend) {
		if (!isAppend) {
			pageOffset = 0;
		}
		BreakThroughListRequest breakThroughListRequest = new BreakThroughListRequest(50,
				pageOffset);
		RequestManager.getInstance().asynGetResponse(breakThroughListRequest,
				new DebateListResponseListener(this, isAppend),
				new DebateListErrorListener(this, isAppend));
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 is handled; other codes are ignored.
		switch (requestCode) {
		case 0:
			// A null intent skips everything, including the handler message.
			if (data != null) {
				updateKeyCount();
				selectedPosition = data.getIntExtra("position", -1);
				String reciteContent = data.getStringExtra("userContent");
				int score = data.getIntExtra("userScore", 0);
				// Needs both non-empty text and a real position. If a result with position -2
				// arrives here, as RuleActivity returns, it fails this test but still makes the
				// next onResume skip its reload.
				if (!TextUtils.isEmpty(reciteContent)
						&& selectedPosition != -1) {
					// The position must be within breakThroughList, or get throws.
					BreakThroughInfo breakThroughInfo = breakThroughList
							.get(selectedPosition);
					breakThroughInfo.setUserContent(reciteContent);
					breakThroughInfo.setUserScore(new StringBuilder(String
							.valueOf(score)).toString());
					if (userInfo != null) {
						// The stored total is a string and is parsed here; for example "120" plus
						// 85 gives 205 and shows "得分:205".
						int totalScore = Integer.parseInt(userInfo.getUserScore())
								+ score;
						userInfo.setUserScore(String.valueOf(totalScore));
						scoreText.setText("得分:" + totalScore);
					}
				}
				// Sent for every non-null result, even when no level was updated.
				messageHandler.sendEmptyMessage(3);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// These fields must be set here, before onCreateView reads typeface and context. The cast
		// requires the host to be MainActivity.
		this.context = activity;
		mainActivity = (MainActivity) activity;
		app = (WenbaApplication) context.getApplicationContext();
		typeface = app.getTypeface();
		// A private preferences file. showTipPopup reads its "breakthroughFragment" flag.
		preferences = context.getSharedPreferences("order_message",
				Activity.MODE_PRIVATE);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup root,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_interesting_breakthrough,
				root, false);
		titleNavBar = (TitleNavBarView) rootView
				.findViewById(R.id.titleNavBar);
		titleNavBar.setMessage("诗霸");
		titleNavBar
				.setTitleNavBarBackgroundColor(getResources().getColor(
						R.color.interesting_challenge_status_item_color));
		titleNavBar.setCancelButtonVisibility(View.VISIBLE);
		titleNavBar.setCancelButton("", R.drawable.navbar_back_img,
				new ForwardClickListener(InterestingFragment.this));
		titleNavBar.setOkButtonVisibility(View.VISIBLE);
		titleNavBar.titleTextView.setBackgroundResource(R.drawable.navbar_ok_button_bg);
		titleNavBar.titleTextView.setTextColor(context.getResources().getColor(
				R.drawable.navbar_ok_text_color));
		titleNavBar.setOkButton("规则", -1,
				new EnableGuideClickListener(InterestingFragment.this));
		// Runs after the title bar is set up, because the title bar is the popup's anchor.
		showTipPopup(titleNavBar);
		
		gridView = (PullToRefreshGridView) rootView.findViewById(R.id.interesting_breakthrough_gridViewList);
		// Lets the grid refresh from both the top and the bottom pulls, handled by
		// PullRefreshListener.
		gridView.setMode(Mode.BOTH);
		// Shares breakThroughList by reference, so edits made in onActivityResult reach the
		// adapter.
		adapter = new BreakthroughListAdapter(context, breakThroughList);
		gridView.setAdapter(adapter);
		scoreText = (TextView) rootView.findViewById(R.id.interesting_breakthrough_score);
		headerText = (TextView) rootView.findViewById(R.id.interesting_breakthrough_titleText);
		
		// keyCount
		keyCountText = (TextView) rootView.findViewById(R.id.interesting_KeyCountTextView);
		
		scoreText.setTypeface(typeface);
		headerText.setTypeface(typeface);
		keyCountText.setTypeface(typeface);
		
		gridView.setOnItemClickListener(new ItemClickListener(InterestingFragment.this));
		gridView.setOnRefreshListener(new PullRefreshListener(InterestingFragment.this));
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
		// Skips the reload after a result set a position, which keeps the level just updated in
		// place.
		if (selectedPosition == -1) {
			loadBreakThroughs(false);
			BreakThroughWrongUsersRequest breakThroughWrongUserRequest = new BreakThroughWrongUsersRequest();
			RequestManager.getInstance().asynGetResponse(breakThroughWrongUserRequest, 
					new UserInfoResponseListener2(InterestingFragment.this));
			updateKeyCount();
		}
		// Reset so that the next resume, without a result, reloads.
		selectedPosition = -1;
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}
}
