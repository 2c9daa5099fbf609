/*
 * Shows the must-recite classifications in a pull-to-refresh list, plus a one-time guide popup
 * under the title bar. onAttach sets context, app, prefs and typeface before onCreateView uses
 * them. The list is requested from onResume; MustReciteResponseListener and MustReciteUpdateTask
 * then replace mustReciteList and send message 1, so MustReciteHandlerCallback refreshes the
 * adapter. Opening an item starts a detail screen for a result, and coming back from it with a
 * position skips the next reload.
 */
package org.renlabex.wenba.modules.recite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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
import org.renlabex.wenba.entitys.MustReciteClassification;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.recite.mustrecite.adapters.MustReciteClassificationAdapter;
import org.renlabex.wenba.protocol.classics.recite.MustReciteClassificationRequest;

/**
 * 必背页面
 */
public final class MustReciteFragment extends Fragment {

	protected WenbaApplication app;

	private View rootView;
	Context context;
	/**
	 * Backing list for the adapter; MustReciteUpdateTask clears and refills it on each response.
	 */
	List<MustReciteClassification> mustReciteList = new ArrayList<MustReciteClassification>();
	PullToRefreshListView listView;
	MustReciteClassificationAdapter adapter;
	MainActivity mainActivity;
	SharedPreferences prefs;// storage for whether display popup window 
	PopupWindow popupWindow;// popup window guide for fragment first 
	private Typeface typeface; 

	/**
	 * requestPosition
	 * 
	 * for refresh minerecitenumber in adapter
	 */
	private int requestPosition = -1;

	/**
	 * MustReciteHandlerCallback maps the what codes: 0 shows a toast, 1 refreshes the adapter, 2
	 * ends the pull refresh.
	 */
	Handler handler = new Handler(new MustReciteHandlerCallback(this));

	/**
	 * request the must-recite list
	 */
	public final void getMustReciteList() {
		// Each call fetches the full list, and the response replaces mustReciteList rather than
		// appending to it.
		RequestManager.getInstance().asynGetResponse(
				new MustReciteClassificationRequest(),
				new MustReciteResponseListener(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0, the code MustReciteItemClickListener uses, is handled; with null
		// data requestPosition stays -1 and onResume reloads.
		switch (requestCode) {
		case 0:
			if (data != null) {
				//获取上个页面中修改minerecitenumber的经典下标
				requestPosition = data.getIntExtra("position", -1);
				break;
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fields set here are read by onCreateView, which runs later in the fragment lifecycle.
		context = activity;
		// The host must be a MainActivity, or this cast throws ClassCastException.
		mainActivity = (MainActivity) activity;
		app = (WenbaApplication) context.getApplicationContext();
		// Uses the same "order_message" preferences as the classics page; "mustReciteFragment" is
		// this page's guide flag.
		prefs = context.getSharedPreferences("order_message",
				Activity.MODE_PRIVATE);
		typeface = app.getTypeface();
	}

	private TitleNavBarView titleBar;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_mustrecite, container,
				false);
		titleBar = (TitleNavBarView) rootView.findViewById(R.id.titlebar_view);
		titleBar.setMessage("必背诗词");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.btn_title_nav_bar_cancel,
				new MustReciteGuideClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		View titleView = titleBar;

		
		// Defaults to true; MustReciteDismissListener writes false when the popup closes, so the
		// guide appears until its first dismissal.
		boolean isFistRunning = prefs.getBoolean("mustReciteFragment", true);
		if (isFistRunning) {
			View popwindowView = View.inflate(context,
					R.layout.popup_start_tips, null);
			ImageView backImg = (ImageView) popwindowView
					.findViewById(R.id.id_img_guidepopwin_back);
			backImg.setBackgroundResource(R.drawable.popup_qita);
			LinearLayout bodyLayout = (LinearLayout) popwindowView
					.findViewById(R.id.id_layout_guidepopwin_body);
			bodyLayout.setBackgroundColor(context.getResources().getColor(
					R.color.blue_2CAFD7));
			TextView titleMessage = (TextView) popwindowView
					.findViewById(R.id.id_tx_guidepopwin_title);
			titleMessage.setText("全套必背诗词");
			TextView contentTx = (TextView) popwindowView
					.findViewById(R.id.id_tx_guidepopwin_content);
			contentTx.setText("整理全套必背古诗，每首诗都配有\n原创图片、标准朗读，详实注解，\n你一定能记住！");
			TextView goTx = (TextView) popwindowView
					.findViewById(R.id.id_tx_guidepopwin_gomustrecite);
			titleMessage.setTypeface(typeface);
			contentTx.setTypeface(typeface);
			goTx.setTypeface(typeface);
			// The go text only closes the popup, and the dismiss listener then stores the flag.
			goTx.setOnClickListener(new MustReciteDismissClickListener(this));
			// The final true makes the popup focusable, so it takes touch and key input while
			// open.
			popupWindow = new PopupWindow(popwindowView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow
					.setOnDismissListener(new MustReciteDismissListener(this));
			popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
			popupWindow.setAnimationStyle(R.style.popup_quote_condition_anim);
			// Posting to the title view defers showing until the view's message queue runs the
			// task, after the view is attached.
			titleView.post(new ShowPopupRunnable(popupWindow, titleView));
		}

		// No load starts here; onResume requests the list.
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.id_lv_mustrecite_list);

		// BOTH enables the pull-down and pull-up gestures, each handled by
		// MustReciteRefreshListener.
		listView.setMode(PullToRefreshBase.Mode.BOTH);

		// The adapter receives mainActivity along with the list.
		adapter = new MustReciteClassificationAdapter(context,
				mustReciteList, mainActivity);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MustReciteItemClickListener(this));
		listView.setOnRefreshListener(new MustReciteRefreshListener(this));

		return rootView;
	}

	/**
	 * The remaining lifecycle callbacks only call through to super.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// onActivityResult runs before onResume when returning from the detail screen, so a stored
		// position skips the reload; e.g. returning with position 3 skips the request, and the
		// next resume, back at -1, reloads.
		if (requestPosition == -1) {//不是从详情页返回时请求
			getMustReciteList();
		}
		//重置返回的下标
		requestPosition = -1;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
