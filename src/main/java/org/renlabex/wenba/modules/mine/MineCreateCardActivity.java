/*
 * Presents the user's created cards in two swipeable pages, memory cards first and read cards
 * second, with a tab strip above them. currentIndex ties the tabs to the ViewFlow: updateTabs
 * highlights the tab for the current index, and the switch and tab listeners hold this activity.
 * Every resume posts message 0 to refreshHandler, which CreateCardHandlerCallback handles.
 * Activity results are forwarded to both card views.
 */
package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.viewflow.ViewFlow;
import org.renlabex.wenba.modules.base.view.viewflow.adapter.ViewArrayAdapter;
import org.renlabex.wenba.modules.mine.view.MineMemoryCardView;
import org.renlabex.wenba.modules.mine.view.MineReadCardView;

public class MineCreateCardActivity extends BaseActivity {

	protected WenbaApplication app;
	private TitleNavBarView titleBar;
	private TextView memoryTabText;
	private TextView readTabText;
	private View memoryTab;
	private View readTab;
	private View memoryTabIndicator;
	private View readTabIndicator;
	ViewFlow viewFlow;
	/**
	 * Slot 0 holds the memory card view and slot 1 the read card view, matching the index values
	 * that updateTabs handles.
	 */
	View[] cardViews = new View[2];
	/**
	 * Starts at 0, matching the initial ViewFlow position passed to setAdapter in init.
	 */
	int currentIndex = 0;

	/**
	 * The handler's messages are processed by CreateCardHandlerCallback, which is given this
	 * activity.
	 */
	private Handler refreshHandler = new Handler(new CreateCardHandlerCallback(this));

	/**
	 * Case 0 shows the memory tab as selected and case 1 shows the read tab. Any other index, for
	 * example 2, falls to the default branch.
	 */
	final void updateTabs() {
		switch (currentIndex) {
			case 0:
				memoryTabText.setSelected(true);
				memoryTabText.setTextColor(getResources().getColor(R.color.selector_blue_normal));
				memoryTabIndicator.setSelected(true);
				memoryTabIndicator.setVisibility(View.VISIBLE);

				readTabText.setSelected(false);
				readTabText.setTextColor(getResources().getColor(R.color.selector_gray_normal));
				readTabIndicator.setSelected(false);
				readTabIndicator.setVisibility(View.GONE);
				break;
			case 1:
				readTabText.setSelected(true);
				readTabText.setTextColor(getResources().getColor(R.color.selector_blue_normal));
				readTabIndicator.setSelected(true);
				readTabIndicator.setVisibility(View.VISIBLE);

				memoryTabText.setSelected(false);
				memoryTabText.setTextColor(getResources().getColor(R.color.selector_gray_normal));
				memoryTabIndicator.setSelected(false);
				memoryTabIndicator.setVisibility(View.GONE);
				break;
			default:
				// In this branch the memory text is marked selected and blue, yet both indicators
				// are GONE, so no underline appears.
				memoryTabText.setSelected(true);
				memoryTabText.setTextColor(getResources().getColor(R.color.selector_blue_normal));
				memoryTabIndicator.setSelected(true);
				memoryTabIndicator.setVisibility(View.GONE);

				readTabText.setSelected(false);
				readTabText.setTextColor(getResources().getColor(R.color.selector_gray_normal));
				readTabIndicator.setSelected(false);
				readTabIndicator.setVisibility(View.GONE);
				break;
		}
	}

	public void init() {
		memoryTab = findViewById(R.id.memory_tab);
		readTab = findViewById(R.id.read_tab);
		memoryTabText = (TextView) findViewById(R.id.memory_tab_text);
		readTabText = (TextView) findViewById(R.id.read_tab_text);
		memoryTabIndicator = findViewById(R.id.memory_tab_indicator);
		readTabIndicator = findViewById(R.id.read_tab_indicator);
		viewFlow = (ViewFlow) findViewById(R.id.add_card_view_flow);
		viewFlow.setFixFlag(false);
		// Four times the platform's scaled touch slop; a slop of 8 px, for instance, passes 32 to
		// the ViewFlow.
		viewFlow.setTouchSlop(ViewConfiguration.get(context).getScaledTouchSlop() * 4);

		// Runs before the card views exist, and only reads currentIndex, which is still 0 here.
		updateTabs();

		// Both card views receive the activity as well as the context.
		MineMemoryCardView mmcv = new MineMemoryCardView(context, this);
		cardViews[0] = mmcv;

		MineReadCardView mrcv = new MineReadCardView(context, this);
		cardViews[1] = mrcv;

		ViewArrayAdapter adapter = new ViewArrayAdapter(context, cardViews);
		// Starts on page 0, the memory card view, consistent with currentIndex.
		viewFlow.setAdapter(adapter, 0);

		viewFlow.setOnViewSwitchListener(new CardViewSwitchListener(this));

		memoryTab.setOnClickListener(new MemoryTabClickListener(this));

		readTab.setOnClickListener(new ReadTabClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_mine_create_card);

		app = (WenbaApplication) context.getApplicationContext();

		init();

		titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
		titleBar.setMessage("我创建的卡片");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back, new CreateCardBackClickListener(this));
		titleBar.setOkButtonVisibility(View.VISIBLE);
		titleBar.setOkButton("添加", -1, new AddCardClickListener(this));
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Sent on every resume, including the first one after onCreate, so message 0 runs each
		// time the screen comes back into view.
		refreshHandler.sendEmptyMessage(0);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		MineMemoryCardView mmcv = (MineMemoryCardView) cardViews[0];
		if (mmcv != null) mmcv.onActivityResult(requestCode, resultCode, data);

		MineReadCardView mrcv = (MineReadCardView) cardViews[1];
		if (mrcv != null) mrcv.onActivityResult(requestCode, resultCode, data);
	}
}
