/*
 * Shows a pull-to-refresh grid of master-classics classifications requested 32 at a time, and lets
 * the user unlock one with keys. loadData sends the asynchronous page request. requestAttention
 * sends the unlock request, whose listeners open MasterClassicsInfoListActivity or post messages
 * to handler, and MessageHandlerCallback turns those messages into toasts, grid refreshes or the
 * purchase dialog from showPurchaseDialog. The package-private fields are state shared with these
 * listeners, so onAttach must have set context and app before any of them run.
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
import org.renlabex.wenba.protocol.sentence2.SentenceGroupPostRequest;
import org.renlabex.wenba.protocol.classics.master.MasterClassicsClassificationRequest;

public final class MasterFragment extends Fragment
{
	private TitleNavBarView titleBar;
	/**
	 * Set in onAttach to the host activity, and used for views, dialogs and intents.
	 */
	Context context;
	/**
	 * Application object taken from the context; its user's currency is the key count compared
	 * with costs.
	 */
	protected WenbaApplication app;
	MainActivity mainActivity;
	/**
	 * First-run help popup, built only while the "masterFragment" preference is true.
	 */
	PopupWindow classicsPopup;
	ClassicsAdapter adapter;
	private TextView emptyText;
	PullToRefreshGridView gridView;
	AddContingentMemberDialog2 dialog;
	/**
	 * Replaced each time showPurchaseDialog runs.
	 */
	TipDialog purchaseDialog;
	private View rootView;
	/**
	 * The "order_message" preferences, opened in onAttach with mode 0, which is MODE_PRIVATE.
	 */
	SharedPreferences preferences;
	private Typeface typeface;
	/**
	 * Offset sent with each page request; loadData resets it to 0 for a fresh load.
	 */
	int pageOffset = 0;
	/**
	 * Passed to the ClassicsAdapter in onCreateView; onActivityResult edits its items in place and
	 * then sends message 1.
	 */
	List<MasterClassicsClassification> classifications = new ArrayList<MasterClassicsClassification>();
	/**
	 * Index into classifications of the item being unlocked; the attention listeners send it with
	 * the intent, and the error path reads the item at it.
	 */
	int selectedPosition = 0;
	/**
	 * Position returned by the info-list activity, or -1 when none came back.
	 */
	private int pendingPosition = -1;
	/**
	 * MessageHandlerCallback gives meaning to the message codes: 0 is a toast, 1 refreshes the
	 * adapter, 2 ends the pull refresh and 3 opens the purchase dialog.
	 */
	Handler handler = new Handler(new MessageHandlerCallback(this));

	/**
	 * Sends a SentenceGroupPostRequest with the classification id; AttentionResponseListener
	 * handles success and AttentionErrorListener sorts the errors by type.
	 */
	static void requestAttention(MasterFragment fragment, MasterClassicsClassification classification) {
		RequestManager.getInstance().asynGetResponse(new SentenceGroupPostRequest(classification.getId()),
				new AttentionResponseListener(fragment, classification),
				new AttentionErrorListener(fragment, classification));
	}

	// enoughKeys is "no" when the user lacks the keys to unlock the classification
	static void showPurchaseDialog(MasterFragment fragment, MasterClassicsClassification classification,
			String enoughKeys) {
		// Any value other than "no" builds the confirm dialog, whose ok button sends the attention
		// request again through RetryAttentionClickListener; a null argument throws here.
		if (enoughKeys.equals("no")) {
			fragment.purchaseDialog = new TipDialog(fragment.context, R.style.AlertDialog_Custom_AnimStyle)
					.setCancelButton("取消", -1, new FragmentCancelClickListener(fragment))
					.setOkButton("去购买", -1, new GoToKeyClickListener(fragment));
			// The message is the cost followed by a unit word, so a cost of "3" becomes "3把钥匙".
			fragment.purchaseDialog.setMessage(new StringBuilder(String.valueOf(classification.getKeyNumber()))
					.append("把钥匙").toString());
			final String currency = Float.valueOf(fragment.app.user.getCurrency().floatValue()).toString();
			// The float string is cut at its decimal point to show whole keys, so 12.5 becomes
			// "12"; the fraction is dropped, not rounded.
			final String keyCount = currency.substring(0, currency.indexOf("."));
			fragment.purchaseDialog.setBottomMessage("目前，你拥有" + keyCount + "把钥匙，需要补充。");
		} else {
			fragment.purchaseDialog = new TipDialog(fragment.context, R.style.AlertDialog_Custom_AnimStyle)
					.setCancelButton("取消", -1, new PurchaseCancelClickListener(fragment))
					.setOkButton("确定", -1, new RetryAttentionClickListener(fragment, classification));
			fragment.purchaseDialog.setMessage(new StringBuilder(String.valueOf(classification.getKeyNumber()))
					.append("把钥匙").toString());
			final String currency = Float.valueOf(fragment.app.user.getCurrency().floatValue()).toString();
			final String keyCount = currency.substring(0, currency.indexOf("."));
			fragment.purchaseDialog.setBottomMessage("目前，你拥有" + keyCount + "把钥匙。");
		}
		// Both branches share this animation and show call.
		fragment.purchaseDialog.getWindow().setWindowAnimations(R.style.AnimCenter);
		fragment.purchaseDialog.show();
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0, which both attention listeners use, is handled.
		switch (requestCode) {

		case 0:
			if (data != null) {
				// The info list sends back a position; -1 or an empty recite number means there is
				// nothing to update.
				pendingPosition = data.getIntExtra("position", -1);
				final String stringExtra = data.getStringExtra("minerecitenumber");
				if (pendingPosition != -1 && !TextUtils.isEmpty(stringExtra)) {
					// The position must still index classifications when the result arrives.
					MasterClassicsClassification masterClassicsClassification = this.classifications
							.get(pendingPosition);
					// The value is stored only when it differs, but message 1 is sent either way,
					// so the grid redraws.
					if (!stringExtra.equals(masterClassicsClassification.getMinerecireNumber())) {
						masterClassicsClassification.setMinerecireNumber(stringExtra);
					}
					handler.sendEmptyMessage(1);
				}
			}

			break;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
		// The host must be a MainActivity, or this cast throws ClassCastException.
		mainActivity = (MainActivity) activity;
		app = (WenbaApplication) context.getApplicationContext();
		typeface = app.getTypeface();
		preferences = context.getSharedPreferences("order_message", 0);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_master, container, false);

		titleBar = (TitleNavBarView) rootView.findViewById(R.id.actionbar);
		titleBar.setMessage("名家");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.sort_chinese, new ClassicsGuideClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		final TitleNavBarView titleBar = this.titleBar;
		// The help popup is built only while "masterFragment" is true, which is the default when
		// the key is absent.
		if (preferences.getBoolean("masterFragment", true)) {
			final View inflate = View.inflate(context, R.layout.layout_help_info, null);
			((ImageView) inflate.findViewById(R.id.tab_help_icon)).setBackgroundResource(R.drawable.icon_master_help);
			((LinearLayout) inflate.findViewById(R.id.information_layout)).setBackgroundColor(context.getResources()
					.getColor(R.color.help_layout_master_bg));
			final TextView t1 = (TextView) inflate.findViewById(R.id.title); // 小标题
			t1.setText("站在名家的肩膀上。");
			final TextView t2 = (TextView) inflate.findViewById(R.id.details); // 文字内容
			t2.setText("精心提炼名家的经典句子，\n记住这些句子，\n就将他们深深的印刻在脑海里。");
			final TextView t3 = (TextView) inflate.findViewById(R.id.sure); // 确定按钮
			t1.setTypeface(typeface);
			t2.setTypeface(typeface);
			t3.setTypeface(typeface);
			t3.setOnClickListener(new ClassicsDismissClickListener(this));
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT for width and height, and true makes the
			// popup focusable.
			final PopupWindow classicsPopup2 = new PopupWindow(inflate, -1, -2, true);
			classicsPopup2.setTouchable(true);
			classicsPopup2.setOutsideTouchable(true);
			classicsPopup2.setOnDismissListener(new ClassicsDismissListener(this));
			// A transparent background drawable lets outside touches dismiss the popup.
			classicsPopup2.setBackgroundDrawable(new ColorDrawable(0));
			classicsPopup2.setAnimationStyle(R.style.popup_quote_condition_anim);
			// Posting delays showing the popup until the title bar is attached and laid out,
			// because a popup needs an anchor with a window.
			titleBar.post(new ShowPopupRunnable(classicsPopup2, titleBar));
			this.classicsPopup = classicsPopup2;
		}

		// The first page is requested before the grid and adapter below are created.
		loadData(false);
		gridView = (PullToRefreshGridView) rootView.findViewById(R.id.grid_view);
		// BOTH enables both pull-down and pull-up refresh.
		gridView.setMode(PullToRefreshBase.Mode.BOTH);

		adapter = new ClassicsAdapter(context, classifications);
		gridView.setAdapter(adapter);

		emptyText = (TextView) rootView.findViewById(R.id.empty_tips);
		emptyText.setTypeface(typeface);

		gridView.setOnItemClickListener(new ClassicsItemClickListener(this));
		gridView.setOnItemLongClickListener(new ClassicsItemLongClickListener(this));
		gridView.setOnRefreshListener(new ClassicsPullRefreshListener(this));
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

	/**
	 * A fresh load restarts at offset 0, while a load-more keeps the current offset; the page size
	 * is 32.
	 */
	final void loadData(boolean loadMore) {
		if (!loadMore)
			pageOffset = 0;
		final RequestManager requestManager = RequestManager.getInstance();
		requestManager.asynGetResponse(new MasterClassicsClassificationRequest(32, pageOffset, CodeTable.codes.get("1")),
				new ClassicsListResponseListener(this, loadMore),
				new ClassicsListErrorListener(this, loadMore));
	}

	@Override
	public final void onResume() {
		super.onResume();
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
