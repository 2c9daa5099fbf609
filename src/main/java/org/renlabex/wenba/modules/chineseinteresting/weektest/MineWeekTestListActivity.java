package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MineWeekTestInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.chineseinteresting.weektest.adapter.WeekTestAdapter;
import org.renlabex.wenba.protocol.weektest.WeekTestList;

/**
 * 
 * 我的周测列表页面，分课本知识和课外知识两个标签
 * 
 */
public class MineWeekTestListActivity extends BaseActivity {

	/*
	 * 文霸应用对象
	 */
	private WenbaApplication app;
	/*
	 * 自定义标题控件
	 */
	private TitleNavBarView titleBar;
	/*
	 * 两个标签
	 */
	private TextView tabOne, tabTwo;
	private Typeface typeface;

	/*
	 * 周测列表
	 */
	PullToRefreshListView refreshView;
	/*
	 * 周测列表适配器
	 */
	WeekTestAdapter adapter;
	/*
	 * 数据集合，只在原处清空和填充
	 */
	List<MineWeekTestInfo> items = new ArrayList<MineWeekTestInfo>();
	/*
	 * 分页参数
	 */
	int loadedCount = 0;
	/*
	 * 当前标签：0 课本知识，1 课外知识
	 */
	int currentTab = 0;
	/*
	 * 4：课本知识  ；5 ：课外知识
	 */
	String requestType = "4";

	/*
	 * Handler对象
	 */
	Handler handler = new Handler(new MineWeekTestListHandler(this));

	/**
	 * 切换标签时重置分页，并标出当前标签
	 */
	final void resetState() {
		loadedCount = 0;
		tabOne.setSelected(currentTab == 0);
		tabTwo.setSelected(currentTab == 1);
	}

	/**
	 * 获取列表数据
	 */
	final void loadData(boolean loadMore) {
		// 如果是刷新，偏移量重置
		if (!loadMore) {
			loadedCount = 0;
		}
		RequestManager.getInstance().asynGetResponse(new WeekTestList(10, loadedCount, requestType, app.user.getId()),
				new MineWeekTestResponseListener(this, loadMore), new MineWeekTestErrorListener(this, loadMore));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_weektest_list);

		app = (WenbaApplication) context.getApplicationContext();
		typeface = app.getTypeface();
		app.setBar(this);

		// 标题控件
		titleBar = (TitleNavBarView) findViewById(R.id.titleBar);
		titleBar.setMessage("我的周测");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back, new MineWeekTestBackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		// 标签
		tabOne = (TextView) findViewById(R.id.tv_tab_textbook);
		tabTwo = (TextView) findViewById(R.id.tv_tab_extracurricular);
		tabOne.setTypeface(typeface);
		tabTwo.setTypeface(typeface);
		tabOne.setOnClickListener(new MineWeekTestTabOneClickListener(this));
		tabTwo.setOnClickListener(new MineWeekTestTabTwoClickListener(this));
		resetState();

		// 列表
		refreshView = (PullToRefreshListView) findViewById(R.id.lstLesson);
		refreshView.setMode(Mode.BOTH);
		adapter = new WeekTestAdapter(context, items);
		refreshView.setAdapter(adapter);
		refreshView.setOnRefreshListener(new MineWeekTestRefreshListener(this));

		// 首次加载数据
		loadData(false);
	}
}
