/*
 * Shows three review pages in a swipeable ViewFlow under a tab strip: index 0 is the textbook
 * page, 1 master classics and 2 must-recite. onAttach keeps the host MainActivity and the app
 * typeface, and onCreateView then builds the title bar, labels, listeners and pages and hands them
 * to the flow. The tab click listeners and ViewSwitchListener write currentPage, and updateTabs
 * repaints the strip from it and refreshes pages 1 and 2. Page 0 is refreshed through the handler
 * after each onResume and by its own tab listener. Results from child screens reach one page,
 * chosen by a viewFlag extra.
 */
package org.renlabex.wenba.modules.remind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.viewflow.ViewFlow;
import org.renlabex.wenba.modules.base.view.viewflow.adapter.ViewArrayAdapter;
import org.renlabex.wenba.modules.remind.view.RemindMasterClassicsView;
import org.renlabex.wenba.modules.remind.view.RemindMustReciteView;
import org.renlabex.wenba.modules.remind.view.RemindTbkbView;

/**
 * 提醒模块界面。
 */
public final class RemindFragment extends Fragment {
	private WenbaApplication app;
	private SharedPreferences prefs;
	private Context context;
	private Typeface typeface;

	/**
	 * Set in onAttach. CancelClickListener reads its tab views and switcher, and onCreateView
	 * calls setTips on it, so onAttach must run before either.
	 */
	MainActivity mainActivity;

	private View rootView;

	private TitleNavBarView titleBar;

	private View textbookTabContainer;
	private View masterClassicsTabContainer;
	private View mustReciteTabContainer;
	private View mustReciteIndicator;
	private View masterClassicsIndicator;
	private View textbookIndicator;

	public TextView textbookTab;
	public TextView masterClassicsTab;
	public TextView mustReciteTab;

	/**
	 * Every cast in this package relies on this fixed order: 0 RemindTbkbView, 1
	 * RemindMasterClassicsView, 2 RemindMustReciteView. Slots stay null until onCreateView fills
	 * them.
	 */
	View[] pages = new View[3];

	ViewFlow viewFlow;
	/**
	 * Selected page index, expected to be 0 to 2. The tab listeners and ViewSwitchListener write
	 * it and updateTabs reads it; any other value falls to the default branch there.
	 */
	int currentPage = 0;

	/**
	 * Built at field initialization, so it is bound to the looper of the thread that constructs
	 * the fragment. Its callback turns message 0 into a page-0 refresh.
	 */
	Handler handler = new Handler(new RemindHandlerCallback(this));

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * 子页面返回此页面的时候调用的方法
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Starts as an empty string so the equals checks below are safe when data is null or lacks
		// the extra. An unknown flag reaches no page.
		String viewFlag = "";
		if (data != null && data.getStringExtra("viewFlag") != null) {
			viewFlag = data.getStringExtra("viewFlag");
		}
		// Each flag maps to one fixed slot: mustreciteFlag to 2, masterClassicsFlag to 1 and
		// tbkbFlag to 0. The null checks cover a result that arrives before onCreateView has
		// filled pages.
		if (viewFlag.equals("mustreciteFlag")) {
			RemindMustReciteView remindMustReciteView = (RemindMustReciteView) pages[2];
			if (remindMustReciteView != null) {
				remindMustReciteView.onActivityResult(requestCode, resultCode,
						data);
			}
		}
		if (viewFlag.equals("masterClassicsFlag")) {
			RemindMasterClassicsView remindMasterClassicsView = (RemindMasterClassicsView) pages[1];
			if (remindMasterClassicsView != null) {
				remindMasterClassicsView.onActivityResult(requestCode,
						resultCode, data);
			}
		}
		if (viewFlag.equals("tbkbFlag")) {
			RemindTbkbView remindTbkbView = (RemindTbkbView) pages[0];
			if (remindTbkbView != null) {
				remindTbkbView
						.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException unless the host is a MainActivity.
		mainActivity = (MainActivity) activity;
		context = activity;
		app = (WenbaApplication) context.getApplicationContext();
		// Read here, before onCreateView, which applies it to all three tab labels.
		typeface = app.getTypeface();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		prefs = getActivity().getSharedPreferences("order_message",
				Context.MODE_PRIVATE);

		rootView = inflater.inflate(R.layout.remind_fragment, container,
				false);
		titleBar = (TitleNavBarView) rootView.findViewById(R.id.remind_titlebar);
		titleBar.setMessage("复习");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.lms_icon_left, new CancelClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		mainActivity.setTips(0);

		textbookTabContainer = rootView.findViewById(R.id.tab_textbook);
		masterClassicsTabContainer = rootView
				.findViewById(R.id.tab_master_classics);
		mustReciteTabContainer = rootView.findViewById(R.id.tab_must_recite);
		textbookTab = (TextView) rootView.findViewById(R.id.tab_textbook_label);
		textbookTab.setText("巧背课本");
		textbookTab.setTypeface(typeface);
		masterClassicsTab = (TextView) rootView
				.findViewById(R.id.tab_master_classics_label);
		masterClassicsTab.setText("名家典籍");
		masterClassicsTab.setTypeface(typeface);
		mustReciteTab = (TextView) rootView
				.findViewById(R.id.tab_must_recite_label);
		mustReciteTab.setText("必背诗词");
		mustReciteTab.setTypeface(typeface);
		textbookIndicator = rootView.findViewById(R.id.tab_textbook_indicator);
		masterClassicsIndicator = rootView
				.findViewById(R.id.tab_master_classics_indicator);
		mustReciteIndicator = rootView
				.findViewById(R.id.tab_must_recite_indicator);
		viewFlow = (ViewFlow) rootView.findViewById(R.id.remind_viewflow);
		// The tab listeners scroll only while getFixFlag() is false, so the flow starts with tab
		// taps able to move it.
		viewFlow.setFixFlag(false);
		ViewConfiguration configuration = ViewConfiguration.get(getActivity());
		int touchSlop = configuration.getScaledTouchSlop();
		// Gives the flow six times the device's scaled touch slop; for a scaled slop of 16 px the
		// flow receives 96.
		viewFlow.setTouchSlop(touchSlop * 6);
		// 添加切换页面的监听器
		viewFlow.setOnViewSwitchListener(new ViewSwitchListener(this));
		// Each container gets the listener whose index matches its position: the textbook
		// container goes to 0, the master-classics container to MustReciteTabClickListener (index
		// 1) and the must-recite container to MasterClassicsTabClickListener (index 2).
		textbookTabContainer.setOnClickListener(new TbkbTabClickListener(this));
		masterClassicsTabContainer.setOnClickListener(new MustReciteTabClickListener(this));
		mustReciteTabContainer.setOnClickListener(new MasterClassicsTabClickListener(this));
		// Runs before pages are filled. With currentPage at its initial 0, only tab views are
		// touched; branches 1 and 2 would read pages.
		updateTabs();
		RemindTbkbView remindTbkbView = new RemindTbkbView(getActivity(), this);
		pages[0] = remindTbkbView;
		RemindMasterClassicsView remindMasterClassicsView = new RemindMasterClassicsView(
				getActivity(), this);
		pages[1] = remindMasterClassicsView;
		RemindMustReciteView remindMustReciteView = new RemindMustReciteView(
				getActivity(), this);
		pages[2] = remindMustReciteView;
		final ViewArrayAdapter adapter = new ViewArrayAdapter(getActivity(),
				pages);
		// Initial position 0 agrees with the initial currentPage, so the strip painted above
		// matches the page shown.
		viewFlow.setAdapter(adapter, 0);
		return rootView;
	}

	/**
	 * For currentPage 0, 1 or 2, the matching label and indicator are selected, the label gets
	 * focus_article_text and the indicator is shown. The other two labels get custom_color_tongji
	 * and their indicators are GONE. Branches 1 and 2 then call refreshData on their page, so each
	 * switch onto them reloads data; branch 0 does not.
	 */
	final void updateTabs() {
		switch (currentPage) {
		case 0:
			textbookTab.setSelected(true);
			textbookTab.setTextColor(getResources().getColor(
					R.color.focus_article_text));
			textbookIndicator.setSelected(true);
			textbookIndicator.setVisibility(View.VISIBLE);
			masterClassicsTab.setSelected(false);
			masterClassicsTab.setTextColor(getResources().getColor(
					R.color.custom_color_tongji));
			masterClassicsIndicator.setSelected(false);
			masterClassicsIndicator.setVisibility(View.GONE);

			mustReciteTab.setSelected(false);
			mustReciteIndicator.setSelected(false);
			mustReciteTab.setTextColor(getResources().getColor(
					R.color.custom_color_tongji));
			mustReciteIndicator.setVisibility(View.GONE);

			break;
		case 1:
			masterClassicsTab.setSelected(true);
			masterClassicsTab.setTextColor(getResources().getColor(
					R.color.focus_article_text));
			masterClassicsIndicator.setSelected(true);
			masterClassicsIndicator.setVisibility(View.VISIBLE);
			textbookTab.setSelected(false);
			textbookTab.setTextColor(getResources().getColor(
					R.color.custom_color_tongji));
			textbookIndicator.setSelected(false);
			textbookIndicator.setVisibility(View.GONE);

			mustReciteTab.setSelected(false);
			mustReciteTab.setTextColor(getResources().getColor(
					R.color.custom_color_tongji));
			mustReciteIndicator.setSelected(false);
			mustReciteIndicator.setVisibility(View.GONE);

			RemindMasterClassicsView remindMasterClassicsView = (RemindMasterClassicsView) pages[1];
			remindMasterClassicsView.refreshData();
			break;
		case 2:
			mustReciteTab.setSelected(true);
			mustReciteTab.setTextColor(getResources().getColor(
					R.color.focus_article_text));
			mustReciteIndicator.setSelected(true);
			mustReciteIndicator.setVisibility(View.VISIBLE);
			textbookTab.setSelected(false);
			textbookTab.setTextColor(getResources().getColor(
					R.color.custom_color_tongji));
			textbookIndicator.setSelected(false);
			textbookIndicator.setVisibility(View.GONE);

			masterClassicsTab.setSelected(false);
			masterClassicsTab.setTextColor(getResources().getColor(
					R.color.custom_color_tongji));
			masterClassicsIndicator.setSelected(false);
			masterClassicsIndicator.setVisibility(View.GONE);

			RemindMustReciteView remindMustReciteView = (RemindMustReciteView) pages[2];
			remindMustReciteView.refreshData();
			break;
		// Out-of-range index, e.g. 3: the textbook label is selected and highlighted, but every
		// indicator, its own included, is GONE.
		default:
			textbookTab.setSelected(true);
			textbookTab.setTextColor(getResources().getColor(
					R.color.focus_article_text));
			textbookIndicator.setSelected(true);
			textbookIndicator.setVisibility(View.GONE);
			masterClassicsTab.setSelected(false);
			masterClassicsTab.setTextColor(getResources().getColor(
					R.color.custom_color_tongji));
			masterClassicsIndicator.setSelected(false);
			masterClassicsIndicator.setVisibility(View.GONE);

			mustReciteTab.setSelected(false);
			mustReciteIndicator.setSelected(false);
			mustReciteTab.setTextColor(getResources().getColor(
					R.color.custom_color_tongji));
			mustReciteIndicator.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Resets the stored newremind count to 0 on each resume.
		PreferenceUtils.getInstance(context).putInt("newremind", 0);
		// The message is queued rather than handled inline, so the page-0 refresh runs after
		// onResume returns, on a later pass of the handler's looper.
		handler.sendEmptyMessage(0);
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	public final void setTipCount() {
	}

}
