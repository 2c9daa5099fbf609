/*
 * Shows a pull-to-refresh grid of classics, requested 32 at a time from pageOffset, and a one-time
 * guide popup under the title bar. onAttach must run first, since it sets the context, app,
 * typeface and prefs that onCreateView and the dialogs use. Requests are handed to RequestManager
 * with listeners that receive the outcome, and handler messages drive the grid refresh. A tap can
 * lead to showKeyDialog, which offers to spend keys or go buy more. A result from the detail
 * screen (request code 0) patches one item's recite count in place and sends message 1.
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
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshGridView;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;
import org.renlabex.wenba.modules.dialog.TipDialog;
import org.renlabex.wenba.modules.recite.masterclassics.adapter.ClassicsAdapter;
import org.renlabex.wenba.protocol.classics.master.MasterClassicsClassificationRequest;
import org.renlabex.wenba.protocol.sentence2.SentenceGroupPostRequest;

/**
 * 经典标签页
 */
public final class ClassicsFragment extends Fragment {

	/**
	 * Set in onAttach from the activity's application context; showKeyDialog reads the user's key
	 * balance from it.
	 */
	protected WenbaApplication app;

	private View rootView;

	PullToRefreshGridView gridView;
	ClassicsAdapter adapter;
	private TextView emptyView;

	private TitleNavBarView titleBar;
	Context context;

	SharedPreferences prefs;// storage for whether display popup window 
	PopupWindow popupWindow;// popup window guide for fragment first
	private Typeface typeface; 
	/**
	 * Sent as the offset of every list request; loadClassics only resets it to 0 and never
	 * advances it.
	 */
	int pageOffset = 0;// count for current total load

	/**
	 * Backing list given to the grid adapter; onActivityResult indexes into it with the position
	 * returned from the detail screen.
	 */
	List<MasterClassicsClassification> classics = new ArrayList<MasterClassicsClassification>();

	int selectedIndex = 0;
	MainActivity mainActivity;

	AddContingentMemberDialog2 dialog;
	TipDialog buyDialog;// dialog in buying classics

	/**
	 * requestPosition
	 * 
	 * for refresh minerecitenumber in adapter
	 */
	private int requestPosition = -1;

	/**
	 * Created on the thread that constructs the fragment, and passes every message to
	 * ClassicsFragmentHandler; message 1 is sent after an item changes.
	 */
	Handler handler = new Handler(new ClassicsFragmentHandler(this));

	/**
	 * request the sentence group of the selected classics
	 * 
	 * @param classification
	 */
	void openClassics(MasterClassicsClassification classification) {
		// Sends the classification's id and gives the same classification to both the success and
		// the error listener, so either outcome can be tied to the tapped item.
		RequestManager.getInstance().asynGetResponse(
				new SentenceGroupPostRequest(classification.getId()),
				new OpenClassicsInfoListResponseListener(this, classification),
				new ClassicsAttentionErrorListener(this, classification));
	}

	/**
	 * show the dialog for spending keys on the classics
	 * 
	 * @param classification
	 * @param enoughKeys "no" if the user has to buy more keys
	 */
	void showKeyDialog(MasterClassicsClassification classification,
			String enoughKeys) {
		// enoughKeys must be non-null; any value other than "no" takes the confirm branch, so
		// "yes" and unexpected text behave alike.
		if (enoughKeys.equals("no")) {
			// Not enough keys: a cancel button plus a "去购买" (go buy) button handled by
			// OpenMineKeyClickListener.
			buyDialog = new TipDialog(context, R.style.ActionSheetDialogStyle)
					.setCancelButton("取消", -1,
							new ClassicsEmptyClickListener(this))
					.setOkButton("去购买", -1, new OpenMineKeyClickListener(this));
			// The message states the price, e.g. a key number of 8 gives "8把钥匙" (8 keys).
			buyDialog.setMessage(new StringBuilder(String
					.valueOf(classification.getKeyNumber())).append("把钥匙")
					.toString());
			// The balance becomes a Float string and is cut at the decimal point, e.g. 12.0 gives
			// "12.0" and then "12"; the fraction is dropped, not rounded, so 12.9 also shows "12".
			String currency = Float.valueOf(
					app.user.getCurrency().floatValue()).toString();
			currency = currency.substring(0, currency.indexOf("."));
			buyDialog.setBottomMessage("目前，你拥有" + currency
					+ "把钥匙，需要补充。");
		} else {
			// Enough keys: the "确定" (confirm) button is bound to ClassificationClickListener with
			// this classification.
			buyDialog = new TipDialog(context, R.style.ActionSheetDialogStyle)
					.setCancelButton("取消", -1,
							new ClassicsPlaceholderClickListener(this))
					.setOkButton("确定", -1,
							new ClassificationClickListener(this,
									classification));
			buyDialog.setMessage(new StringBuilder(String
					.valueOf(classification.getKeyNumber())).append("把钥匙")
					.toString());
			String currency = Float.valueOf(
					app.user.getCurrency().floatValue()).toString();
			currency = currency.substring(0, currency.indexOf("."));
			buyDialog.setBottomMessage("目前，你拥有" + currency + "把钥匙。");
		}
		// Both branches end here, so the dialog gets the same entry animation either way before it
		// is shown.
		buyDialog.getWindow().setWindowAnimations(R.style.NoviceGuideDialogAnim);
		buyDialog.show();
	}

	/**
	 * load classics list
	 * 
	 * @param more whether to load the next page
	 */
	final void loadClassics(final boolean more) {
		// A fresh load restarts from the first page, while a load-more keeps the current offset.
		if (!more) {
			pageOffset = 0;
		}
		// Asks for 32 items starting at pageOffset, filtered by the code stored under key "2" in
		// CodeTable; the same more flag goes to both listeners so they can tell first-page and
		// next-page results apart.
		RequestManager.getInstance().asynGetResponse(
				new MasterClassicsClassificationRequest(32, pageOffset,
						CodeTable.codes.get("2")),
				new ListResponseListener(this, more),
				new NotFoundErrorListener(this, more));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 is handled, and an absent data intent changes nothing.
		switch (requestCode) {
		case 0:
			if (data != null) {
				//获取上个页面中修改minerecitenumber的经典下标和修改后的数值
				requestPosition = data.getIntExtra("position", -1);
				String minerecireNumber = data
						.getStringExtra("minerecitenumber");
				// Needs both a real position and a non-empty count, and the position must still
				// index into classics or get throws IndexOutOfBoundsException; e.g. position 2
				// with "15" sets the third item's count to 15.
				if (requestPosition != -1 && !TextUtils.isEmpty(minerecireNumber)) {
					MasterClassicsClassification msc = classics.get(requestPosition);
					// The value is written only when it differs, but message 1 is sent either way.
					if (!minerecireNumber.equals(msc.getMinerecireNumber())) {
						msc.setMinerecireNumber(minerecireNumber);
					}

					handler.sendEmptyMessage(1);
				}
				break;
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fields set here are read by onCreateView and the dialogs, which run later in the
		// fragment lifecycle.
		context = activity;
		// The host must be a MainActivity, or this cast throws ClassCastException.
		mainActivity = (MainActivity) activity;
		app = (WenbaApplication) context.getApplicationContext();
		typeface = app.getTypeface();
		// The "order_message" preferences hold the first-run flag for the guide popup.
		prefs = context.getSharedPreferences("order_message",
				Activity.MODE_PRIVATE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_master, container,
				false);

		titleBar = (TitleNavBarView) rootView.findViewById(R.id.titlebar_view);
		titleBar.setMessage("典籍");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.btn_title_nav_bar_cancel,
				new ClassicsButtonClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		View titleView = titleBar;
		// Defaults to true, so the guide is built until something stores false under
		// "classicsFragment"; this method never writes that key.
		boolean isFistRunning = prefs.getBoolean("classicsFragment", true);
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
			titleMessage.setText("典籍太长不好消化？");
			TextView contentTx = (TextView) popwindowView
					.findViewById(R.id.id_tx_guidepopwin_content);
			contentTx.setText("提炼出典籍中最值得\n欣赏和回味的一百个句子，\n化整为零，铭记心中。");
			TextView goTx = (TextView) popwindowView
					.findViewById(R.id.id_tx_guidepopwin_gomustrecite);
			titleMessage.setTypeface(typeface);
			contentTx.setTypeface(typeface);
			goTx.setTypeface(typeface);
			goTx.setOnClickListener(new DismissDialogClickListener(this));
			// The final true makes the popup focusable, so it takes touch and key input while
			// open.
			popupWindow = new PopupWindow(popwindowView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow
					.setOnDismissListener(new ClassicsDismissListener2(this));
			// A transparent background leaves only the inflated layout visible.
			popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
			popupWindow.setAnimationStyle(R.style.popup_quote_condition_anim);
			// Posting to the title view defers showing until the view's message queue runs the
			// task, after the view is attached.
			titleView.post(new ShowPopupRunnable(popupWindow, titleView));
		}

		// The first page is requested before the grid and adapter exist; its outcome arrives later
		// through the listeners.
		loadClassics(false);

		gridView = (PullToRefreshGridView) rootView
				.findViewById(R.id.id_gvw_classics_classical);

		// BOTH enables the pull-down and pull-up gestures, each reported to RefreshListener.
		gridView.setMode(PullToRefreshBase.Mode.BOTH);

		// The adapter is given classics, the same list object that onActivityResult edits.
		adapter = new ClassicsAdapter(context, classics);

		gridView.setAdapter(adapter);

		emptyView = (TextView) rootView.findViewById(R.id.id_tx_classics_empty);
		emptyView.setTypeface(typeface);

		// Tap, long press and refresh each get their own listener, all bound to this fragment.
		gridView.setOnItemClickListener(new ItemClickListener(this));
		gridView.setOnItemLongClickListener(new ItemLongClickListener(this));
		gridView.setOnRefreshListener(new RefreshListener(this));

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
