/*
 * Ranking screen showing a pull-to-refresh list of rank entries plus a header row with avatar,
 * name, score and rank. The first element of periodTypes picks the path. Types 0 and 1 are 7-day
 * and 30-day windows: loadRankForPeriod clears rankItems, builds the window from an offset
 * position, then calls loadRank with a date-bounded request. Type 2 goes to loadTotalRank for the
 * overall list. Tab, arrow, pull and title listeners each receive this activity and can reach its
 * package-private fields and static request helpers. onCreate must fill periodTypes and create the
 * adapter before the first loadRankForPeriod call.
 */
package org.renlabex.wenba.modules.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.cogradient.adapter.RankListAdapter;
import org.renlabex.wenba.protocol.misc.TextBookRankRangeRequest;
import org.renlabex.wenba.protocol.misc.TextBookRankRequest;
import org.renlabex.wenba.util.DateUtil;

public class RankDetailActivity extends BaseActivity {
	
	// view
	PullToRefreshListView listView;
	RankListAdapter adapter;
	 
	private Typeface typeface;
	private TextView dateText;
	private View allTab,weekTab,monthTab;
	private TextView allTabText,weekTabText,monthTabText;
	private View allIndicator,weekIndicator,monthIndicator;
	private RelativeLayout rankLayout;
	/**
	 * Read from the position intent extra, default 0.
	 */
	int position = 0;
	private View tabBar1,tabBar2,tabBar3;
	
	RoundedImageView avatarImage;
	TextView  nameText;
	TextView  scoreText;
	TextView  rankText;
	
	/**
	 * From the rankType intent extra, default 1. It is passed to the adapter, and a value of 1
	 * also changes the tab bar backgrounds.
	 */
	int rankKind;
	int pageOffset;
	int pageSize = 2;  //0:最近7天，1:最近30天，2:总排行
	/**
	 * The first element is the active period type read by loadRankForPeriod. get(0) throws
	 * IndexOutOfBoundsException on an empty list, so onCreate fills it first.
	 */
	List<Integer> periodTypes = new ArrayList<Integer>();

	/**
	 * Chooses which tab updateTabStyles highlights. It starts at 0, the first tab.
	 */
	int tabIndex = 0;
	/**
	 * Page index shared by both rank requests. It is reset to 0 whenever a load is not for more.
	 */
	int page = 0;
	List<TextBookRank> rankItems = new ArrayList<TextBookRank>();
	TextBookRank myRank ;
	Handler handler = new Handler(new RankDetailMessageHandler(this));
	/**
	 * Holds startTime and endTime as yyyy-MM-dd strings for loadRank. Only loadRankForPeriod sets
	 * it, and only for period types 0 and 1.
	 */
	private Map<String, String> dateParams;

 
	/**
	 * 设置选项卡的状态
	 */
	final void updateTabStyles(){
		
		// Each numbered case marks one tab text selected in white and shows its indicator, while
		// greying and hiding the other two. The default case marks the first tab text selected but
		// keeps its indicator hidden.
		switch (tabIndex) {
		case 0:
			allTabText.setSelected(true);
			allTabText.setTextColor(getResources().getColor(R.color.white));
			 
			allIndicator.setSelected(true);
			allIndicator.setVisibility(View.VISIBLE);
			weekTabText.setSelected(false);
			weekTabText.setTextColor(getResources().getColor(R.color.dialog_message));
	 
			weekIndicator.setSelected(false);
			weekIndicator.setVisibility(View.GONE);
			monthTabText.setSelected(false);
			monthTabText.setTextColor(getResources().getColor(R.color.dialog_message));
			monthIndicator.setSelected(false);
			monthIndicator.setVisibility(View.GONE);

			break;
		case 1:
			weekTabText.setSelected(true);
			weekTabText.setTextColor(getResources().getColor(R.color.white));
			weekIndicator.setSelected(true);
			weekIndicator.setVisibility(View.VISIBLE);
			allTabText.setSelected(false);
			allTabText.setTextColor(getResources().getColor(R.color.dialog_message));
			allIndicator.setSelected(false);
			allIndicator.setVisibility(View.GONE);
			monthTabText.setSelected(false);
			monthTabText.setTextColor(getResources().getColor(R.color.dialog_message));
			monthIndicator.setSelected(false);
			monthIndicator.setVisibility(View.GONE);
			break;
		case 2:
			monthTabText.setSelected(true);
			monthTabText.setTextColor(getResources().getColor(R.color.white));
			monthIndicator.setSelected(true);
			monthIndicator.setVisibility(View.VISIBLE);
			allTabText.setSelected(false);
			allTabText.setTextColor(getResources().getColor(R.color.dialog_message));
			allIndicator.setSelected(false);
			allIndicator.setVisibility(View.GONE);
			weekTabText.setSelected(false);
			weekTabText.setTextColor(getResources().getColor(R.color.dialog_message));
			weekIndicator.setSelected(false);
			weekIndicator.setVisibility(View.GONE);
			break;

		default:
			allTabText.setSelected(true);
			allTabText.setTextColor(getResources().getColor(R.color.white));
			 
			allIndicator.setSelected(true);
			allIndicator.setVisibility(View.GONE);
			weekTabText.setSelected(false);
			weekTabText.setTextColor(getResources().getColor(R.color.dialog_message));
	 
			weekIndicator.setSelected(false);
			weekIndicator.setVisibility(View.GONE);
			monthTabText.setSelected(false);
			monthTabText.setTextColor(getResources().getColor(R.color.dialog_message));
			monthIndicator.setSelected(false);
			monthIndicator.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * 加载不同排行的数据
	 * 不同的dateparams有不同的startTime和endTime
	 */
	private void loadRankForPeriod(int position) {
		// Type 2 hides rankLayout and leaves dateText untouched. Types 0 and 1 show it and print
		// the first and last day of the window.
		if(periodTypes.get(0) != 2) {
			rankLayout.setVisibility(View.VISIBLE);
			List<Object> lists = new ArrayList<Object>();
			if (periodTypes.get(0) == 0) {
				// Position 0 gives buildDayRange(-1, -7): 7 dates from 7 days ago to yesterday.
				// Position 1 shifts this to (-8, -14).
				lists =  buildDayRange(position * -7 -1, position * -7 -7);
				dateText.setText("最近7天" + " \n" + ((List<?>) lists.get(0)).get(0) + "~" +  ((List<?>) lists.get(0)).get(((List<?>) lists.get(0)).size()-1));
			}else if ( 1 == periodTypes.get(0)) {
				// Same scheme with 30 days: position 0 covers 30 days ending yesterday, position 1
				// the 30 days before that.
				lists = buildDayRange(position * -30 -1, position * -30 -30);
				dateText.setText("最近30天" + " \n" + ((List<?>) lists.get(0)).get(0) +  "~" +  ((List<?>) lists.get(0)).get(((List<?>) lists.get(0)).size()-1));
			}else if (2 == periodTypes.get(0)) {
				lists = buildMonthRange(position);
				dateText.setText(((List<?>) lists.get(0)).get(0) + "~" +  ((List<?>) lists.get(0)).get(((List<?>) lists.get(0)).size()-1));
			}
			lists.get(0);
		}else {
			rankLayout.setVisibility(View.GONE);
		}
		
		// The list is cleared and the adapter notified before the request, so old rows are gone
		// while the new page loads.
		if (periodTypes.get(0) == 0) {
			rankItems.clear();
			adapter.notifyDataSetChanged();
			// Uses the same offsets as the label, so the request covers exactly the days shown.
			dateParams = buildDateParams(position * -7 -1, position * -7 -7);
			loadRank(false);
		}else if ( 1 == periodTypes.get(0)) {
			rankItems.clear();
			adapter.notifyDataSetChanged();
			dateParams = buildDateParams(position * -30 -1, position * -30 -30);
			loadRank(false);
		}else if (2 == periodTypes.get(0)) {
			rankItems.clear();
			adapter.notifyDataSetChanged();
			// The overall ranking has no date window, so dateParams keeps its previous value.
			loadTotalRank(false);
		}
	}
	
	// 供同包的监听类调用
	static void requestRank(RankDetailActivity activity, boolean more) {
		// Paging through here reuses whatever dateParams the last period load set.
		activity.loadRank(more);
	}
	
	/**
	 * 请求按时间段的排行
	 */
	private void loadRank(final boolean more){
		if(!more){
			page= 0;
		}
		String start = dateParams.get("startTime");
		String end = dateParams.get("endTime");
		// Page size 10 and page index, bounded by the two date strings.
		TextBookRankRangeRequest request = new TextBookRankRangeRequest(10,page,start,end);
		RequestManager.getInstance().asynGetResponse(request,new RankDetailSuccessListener(this,more) ,
				new RankDetailErrorListener(this,more));
	}
	
	/**
	 * 根据指定时间去日期信息
	 * @param start 天
	 * @param end 天
	 * @return
	 */
	private static Map<String,String> buildDateParams(int start,int end){
		
		Map<String,String>  params = new HashMap<String, String>();
		
		Calendar calendar = null;
		
		calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());

		// start and end are day offsets from now, with end the earlier one. For (-1, -7), pre
		// (offset end) becomes startTime, 7 days ago, and calendar (offset start) becomes endTime,
		// yesterday.
		calendar.add(Calendar.DAY_OF_YEAR, start);
		
		Calendar pre = Calendar.getInstance();
		pre.setTimeInMillis(System.currentTimeMillis());
		pre.add(Calendar.DAY_OF_YEAR, end);
		
		params.put("startTime",DateUtil.dateFormat(pre.getTimeInMillis(),"yyyy-MM-dd"));
		params.put("endTime", DateUtil.dateFormat(calendar.getTimeInMillis(),"yyyy-MM-dd"));
		
		return params;
	}
	
	/**
	 * 按月
	 */
	 
	private static List<Object> buildMonthRange(int page) {
		 
		List<Object> lists = new ArrayList<Object>();
		  
		List<String> strings = new ArrayList<String>();
		List<Date> dates = new ArrayList<Date>();
		
		Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        // Starts one day back, then moves (page*12+12) months earlier. For page 0 that is 12
        // months before yesterday.
        calendar.add(Calendar.MONTH, page * -12 -12);
        strings.add(DateUtil.dateFormat(calendar.getTimeInMillis(),"yyyy-MM-dd"));
        dates.add(calendar.getTime());
        // Twelve one-month steps give 13 entries, the last being yesterday for page 0. Page 1
        // spans 24 to 12 months back.
        for (int i = -12; i < 0; i++) {
			calendar.add(Calendar.MONTH, 1);
			dates.add(calendar.getTime());
			strings.add(DateUtil.dateFormat(calendar.getTimeInMillis(),"yyyy-MM-dd"));
		}
		
        // Index 0 holds the formatted strings used for labels, and index 1 the matching Date
        // objects.
        lists.add(strings);
        lists.add(dates);
		return lists;
	}
	
	/**
	 * 按天 
	 */
	private static List<Object> buildDayRange(int start,int end){
		
		List<Object> lists = new ArrayList<Object>();
		List<String> strings = new ArrayList<String>();
		List<Date> dates = new ArrayList<Date>();
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
 
		calendar.add(Calendar.DAY_OF_YEAR, end);
		 
		
        strings.add(DateUtil.dateFormat(calendar.getTimeInMillis(),"yyyy-MM-dd"));
        dates.add(calendar.getTime());
        // Walks forward one day at a time from the earlier offset. For (-1, -7), i runs from -7 to
        // -2, six steps, so the list ends on yesterday with 7 entries.
        for ( int i = end; i <= start -1 ; i ++) {
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			dates.add(calendar.getTime());
			strings.add(DateUtil.dateFormat(calendar.getTimeInMillis(),"yyyy-MM-dd"));
		}
		
        lists.add(strings);
        lists.add(dates);
		return lists;
	}
	
	// 供同包的监听类调用
	static void requestRankForPeriod(RankDetailActivity activity, int position) {
		activity.loadRankForPeriod(position);
	}
	
	// 供同包的监听类调用
	static void requestTotalRank(RankDetailActivity activity, boolean more) {
		activity.loadTotalRank(more);
	}
	
	/**
	 * 请求获取所有　排行
	 */
	private void loadTotalRank(final boolean more) {
		if(!more){
			page = 0;
		}
		// Overall ranking request: page size 10 and page index, with no dates.
		TextBookRankRequest request = new TextBookRankRequest(10,page);
		RequestManager.getInstance().asynGetResponse(request,new RankDetailMoreSuccessListener(this,more) ,
				new RankDetailMoreErrorListener(this,more));
	}
	
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 with RESULT_OK shows the steps extra in a toast. That case needs a
		// non-null data Intent, since getStringExtra is called on it.
		switch (requestCode) {
		case 0:
			switch (resultCode) {

			case RESULT_OK:
				
				String actionUrl = data.getStringExtra("steps");
				ToastHelper.getHandlerToastUI(context, "settings : "+actionUrl);
				break;
			default:
				break;
				
			}
		default:
			break;
			
		}
		
	}
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.rank_detail_activity);
		
		typeface = application.getTypeface();
		
		application.setBar(this);
		
		// Both extras fall back to defaults when absent: rank type 1 and position 0.
		rankKind = getIntent().getIntExtra("rankType", 1);
		position = getIntent().getIntExtra("position", 0);

		dateText = (TextView)findViewById(R.id.rank_detail_month_text);
		dateText.setTypeface(typeface);
		((ImageView)findViewById(R.id.rank_detail_month_next)).setOnClickListener(new RankDetailNextPageListener(this));
		((ImageView)findViewById(R.id.rank_detail_month_pre)).setOnClickListener(new RankDetailPrevPageListener(this));
		tabBar1 = findViewById(R.id.rank_detail_tab_bar1);
		tabBar2 = findViewById(R.id.rank_detail_tab_bar2);
		tabBar3 = findViewById(R.id.rank_detail_tab_bar3);
		
		avatarImage = (RoundedImageView)findViewById(R.id.rank_detail_avatar);
		nameText = (TextView)findViewById(R.id.rank_detail_name);
		scoreText = (TextView)findViewById(R.id.rank_detail_score);
		rankText = (TextView)findViewById(R.id.rank_detail_name_rank);
		
		nameText.setTypeface(typeface);
		scoreText.setTypeface(typeface);
		rankText.setTypeface(typeface);
		
		
		// Only rankKind 1 changes the tab bars: the first two get a white background and the third
		// the rank_detail_tab_background_left drawable.
		switch (rankKind) {
		case 1:
			tabBar1.setBackgroundResource(R.color.white);
			tabBar2.setBackgroundResource(R.color.white);
			tabBar3.setBackgroundResource(R.drawable.rank_detail_tab_background_left);
			break;
		default:
			break;
		}
		
		rankLayout = (RelativeLayout)findViewById(R.id.rank_detail_rank_layout);
        allTab = findViewById(R.id.rank_dialog_all_tab);
        weekTab = findViewById(R.id.rank_dialog_week_tab);
        monthTab = findViewById(R.id.rank_dialog_month_tab);
 
        allTabText = (TextView)findViewById(R.id.rank_dialog_all_tab_text);
        weekTabText = (TextView)findViewById(R.id.rank_dialog_week_tab_text);
        monthTabText = (TextView)findViewById(R.id.rank_dialog_month_tab_text);
        
        allTabText.setText("总排名");
        allTabText.setTypeface(typeface);
        
        weekTabText.setText("周排名");
        weekTabText.setTypeface(typeface);
        
        monthTabText.setText("月排名");
        monthTabText.setTypeface(typeface);
        
        allIndicator = findViewById(R.id.rank_dialog_all_tab_indicator);
        weekIndicator = findViewById(R.id.rank_dialog_week_tab_indicator);
        monthIndicator = findViewById(R.id.rank_dialog_month_tab_indicator);

        // tabIndex is still 0 here, so the first tab starts highlighted.
        updateTabStyles();
		
		// Period type 2 makes the first load go to loadTotalRank with rankLayout hidden.
		pageSize = 2;
		periodTypes.clear();
		periodTypes.add(pageSize);
		
		//初始化自定义标题栏	
		TitleNavBarView titleBar = (TitleNavBarView)findViewById(R.id.title_bar);
		titleBar.setMessage("总分排名");
		titleBar.setCancelButton("",R.drawable.title_button_left_selector, new RankDetailCloseListener(this));
		titleBar.setOkButtonVisibility(View.GONE);
		
		//初始化listview
		listView = (PullToRefreshListView)findViewById(R.id.common_pulllistview);
		// BOTH enables both pull-down and pull-up gestures, handled by RankPullRefreshListener.
		listView.setMode(Mode.BOTH);
		
		allTab.setOnClickListener(new RankTabFirstListener(this));
		weekTab.setOnClickListener(new RankTabSecondListener(this));
		monthTab.setOnClickListener(new RankTabThirdListener(this));
		
		listView.setOnRefreshListener(new RankPullRefreshListener(this));

		// The adapter gets rankItems. It must exist before loadRankForPeriod, which calls
		// notifyDataSetChanged for every period.
		adapter = new RankListAdapter(context,rankItems,rankKind);
		
		listView.setAdapter(adapter);
		 
		// Runs last, because it reads periodTypes, rankLayout and the adapter, all set above.
		loadRankForPeriod(0);
	}
}
