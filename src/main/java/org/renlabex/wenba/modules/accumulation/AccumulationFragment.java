/*
 * Hosts two swipeable pages, a MemoryCardView and a ReadCardView, inside a ViewFlow with a tab bar
 * above them. onAttach keeps the host MainActivity and the application, and onCreateView builds
 * the title bar, tabs and pages and hands the page array to a ViewArrayAdapter. updateTabs
 * repaints the tab text and indicators from currentPage. Activity results are passed down to
 * whichever pages exist, and each onResume sends message 0 to a Handler driven by
 * MemoryCardViewRefreshCallback. currentPage and pages are package-visible, and each listener and
 * callback object is given this fragment.
 */
package org.renlabex.wenba.modules.accumulation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.accumulation.view.MemoryCardView;
import org.renlabex.wenba.modules.accumulation.view.ReadCardView;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.viewflow.ViewFlow;
import org.renlabex.wenba.modules.base.view.viewflow.adapter.ViewArrayAdapter;

/**
 * 日积月累
 */
public final class AccumulationFragment 
extends Fragment {
	
	/**
	 * Set in onAttach; the cast there throws ClassCastException if the fragment is attached to any
	 * other activity.
	 */
	MainActivity mainActivity;
	private Context context;
	private SharedPreferences orderPrefs;

	private WenbaApplication app;
	
	private TitleNavBarView titleBar;
	
	private View rootView;
	
	private View memoryTab, readTab;	
	private TextView memoryTabText, readTabText;
	private View memoryIndicator, readIndicator;//下方用以区分用户点击的图片--indicator
	ViewFlow viewFlow;
	
	/**
	 * Index 0 is the MemoryCardView and index 1 the ReadCardView. Both stay null until
	 * onCreateView runs, which is why onActivityResult checks each for null.
	 */
	View[] pages = new View[2];
	/**
	 * Index into pages of the page whose tab is highlighted. 0 selects the memory tab and 1 the
	 * read tab.
	 */
	int currentPage = 0;
	
	// 页面刷新辅助类
	Handler handler = new Handler(new MemoryCardViewRefreshCallback(this));
	
	/**
	 * Marks the tab for currentPage as selected, with the main color and a visible indicator, and
	 * resets the other tab to the selector color with its indicator gone. Switching to page 1 also
	 * calls refreshData on the ReadCardView, so pages[1] must already be filled whenever
	 * currentPage is 1. Any value other than 0 or 1 selects the memory tab text but leaves both
	 * indicators hidden.
	 */
	final void updateTabs() {
		switch(currentPage) {
		case 0:
			memoryTabText.setSelected(true);
			memoryTabText.setTextColor(getResources().getColor(R.color.color_main));
			memoryIndicator.setSelected(true);
			memoryIndicator.setVisibility(View.VISIBLE);
			
			readTabText.setSelected(false);
			readTabText.setTextColor(getResources().getColor(R.color.tab_color_selector));
			readIndicator.setSelected(false);
			readIndicator.setVisibility(View.GONE);
			break;
		case 1:
			readTabText.setSelected(true);
			readTabText.setTextColor(getResources().getColor(R.color.color_main));
			readIndicator.setSelected(true);
			readIndicator.setVisibility(View.VISIBLE);
			
			memoryTabText.setSelected(false);
			memoryTabText.setTextColor(getResources().getColor(R.color.tab_color_selector));
			memoryIndicator.setSelected(false);
			memoryIndicator.setVisibility(View.GONE);
			
			ReadCardView readView = (ReadCardView)pages[1];	
			readView.refreshData();		
			
			break;
		default:
			memoryTabText.setSelected(true);
			memoryTabText.setTextColor(getResources().getColor(R.color.color_main));
			memoryIndicator.setSelected(true);
			memoryIndicator.setVisibility(View.GONE);
			
			readTabText.setSelected(false);
			readTabText.setTextColor(getResources().getColor(R.color.tab_color_selector));
			readIndicator.setSelected(false);
			readIndicator.setVisibility(View.GONE);
		}
	}
	
	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		//传递回结果
		MemoryCardView memoryCardView = (MemoryCardView)pages[0];
		// Every result is forwarded to both pages with the same arguments, whatever the request
		// code; a page not yet created is skipped.
		if(memoryCardView != null){
			memoryCardView.onActivityResult(requestCode, resultCode, data);
		}
		
		ReadCardView readCardView = (ReadCardView)pages[1];
		if(readCardView != null){
			readCardView.onActivityResult(requestCode, resultCode, data);
		}
		
	}
	
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		mainActivity = (MainActivity)activity;
		this.context = activity;
		
		// The cast requires the application object to be a WenbaApplication.
		app = (WenbaApplication)context.getApplicationContext();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		orderPrefs = getActivity().getSharedPreferences("order_message", Context.MODE_PRIVATE);
		
		rootView = inflater.inflate(R.layout.accumulation_main_fragment, container, false);

		titleBar = (TitleNavBarView)rootView.findViewById(R.id.accumulation_main_titleBar);
		titleBar.setMessage("日积月累");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.navigation_button_delete, new AccumulationFooterClickListener(this));
		
		titleBar.setOkButtonVisibility(View.VISIBLE);
		titleBar.setOkButton("添加", -1, new AccumulationNoopListener(this));
		
		memoryTab = rootView.findViewById(R.id.accumulation_memoryCardView);
		readTab = rootView.findViewById(R.id.accumulation_readCardView);
		
		memoryTabText = (TextView) rootView.findViewById(R.id.tv_accumulation_memoryCardView_tab);
		readTabText = (TextView) rootView.findViewById(R.id.tv_accumulation_readCardView_tab);
		
		memoryIndicator = rootView.findViewById(R.id.tab_indicator_accumulation_memoryCardView);
		readIndicator = rootView.findViewById(R.id.tab_indicator_accumulation_readCardView);
		
		viewFlow = (ViewFlow)rootView.findViewById(R.id.accumulation_fragment_viewflow);
		viewFlow.setFixFlag(false);
		
		final ViewConfiguration configuration = ViewConfiguration.get(getActivity());
		// Passes four times the platform's scaled touch slop to the ViewFlow; for example, a
		// device slop of 8 px becomes 32 px.
		viewFlow.setTouchSlop(configuration.getScaledTouchSlop() * 4);
		viewFlow.setOnViewSwitchListener(new AccumulationPageSwitchListener(this));
		
		// TAB的点击事件
		memoryTab.setOnClickListener(new AccumulationPrevListener(this));
		readTab.setOnClickListener(new AccumulationNextListener(this));
		
		// Runs before the pages are created. This works only because currentPage is still 0 here;
		// case 1 would cast and use pages[1] while it is null.
		updateTabs();
		
		final MemoryCardView page1 = new MemoryCardView(getActivity(), this);
		pages[0] = page1;
		
		final ReadCardView page2 = new ReadCardView(getActivity(), this);
		pages[1] = page2;
		
		final ViewArrayAdapter flowAdapter = new ViewArrayAdapter(getActivity(), pages);
		
		// Starts the flow on page 0, matching the tab state that updateTabs drew above.
		viewFlow.setAdapter(flowAdapter, 0);
		
		return rootView;
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		// Message 0 goes to MemoryCardViewRefreshCallback on every resume, including the first one
		// after onCreateView.
		handler.sendEmptyMessage(0);
	}
	
	@Override
	public final void onStart() {
		super.onStart();
	}
}
