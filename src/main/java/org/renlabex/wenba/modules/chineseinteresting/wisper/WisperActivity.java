/*
 * Shows a pull-to-refresh list of WisperInfo items fetched in pages of 10. loadData starts an
 * asynchronous WisperList request whose ResponseCallback passes the reply to UpdateRunnable.
 * UpdateRunnable updates offset, totalCount and wisperList, then asks WisperHandler to redraw the
 * adapter. RefreshListener calls loadData for a pull-down refresh and for a pull-up next page. The
 * first load starts in onCreate, before the list views are looked up.
 */
package org.renlabex.wenba.modules.chineseinteresting.wisper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WisperInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.chineseinteresting.wisper.adapter.WisperInfoAdapter;
import org.renlabex.wenba.protocol.wisper.WisperList;

/**
 * 
 * 心语列表页面
 * 
 */
public class WisperActivity extends BaseActivity {

	/*
	 * 文霸应用对象
	 */
	private WenbaApplication app;
	/*
	 * 自定义标题控件
	 */
	private TitleNavBarView titleBar;

	/*
	 * 心语列表
	 */
	PullToRefreshListView listView;
	/*
	 * 心语列表适配器
	 */
	WisperInfoAdapter adapter;
	/*
	 * 分页参数
	 */
	int offset = 0;
	/**
	 * Backing list shared with the adapter by reference; UpdateRunnable is the only code shown
	 * that changes it, and it sends message 1 afterwards so the list redraws.
	 */
	List<WisperInfo> wisperList = new ArrayList<WisperInfo>();
	/*
	 * 数据总条数
	 */
	int totalCount = 0;
	/**
	 * The last page request. While it runs, a pull-up loads nothing, as the next offset is not
	 * known until its reply.
	 */
	RequestThread pageRequest;

	/*
	 * Handler对象
	 */
	Handler handler = new WisperHandler(this);
	private Typeface typeface;

	/**
	 * 获取列表·数据
	 */
	final void loadData(boolean loadMore) {
		// Only pull-ups are skipped while the last request is still running; a refresh always
		// starts a new request and replaces pageRequest.
		if (loadMore && pageRequest != null && pageRequest.isAlive()) {
			return;
		}
		// 如果是刷新，偏移量重置
		if (!loadMore) {
			// A refresh asks again from the first record, and UpdateRunnable then clears the list
			// before adding the reply.
			offset = 0;
		}

		// 构造请求对象
		pageRequest = RequestManager.getInstance().asynGetResponse(new WisperList(10, offset), new ResponseCallback(this, loadMore));
	}

	/*
	 * @see org.renlabex.wenba.modules.base.BaseActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wisper);

		// The application object must be a WenbaApplication, otherwise this cast throws.
		app = (WenbaApplication) context.getApplicationContext();
		// 获取字体
		typeface = app.getTypeface();
		app.setBar(this);

		// 首次加载数据
		loadData(false);

		// 获取Layout对象
		listView = (PullToRefreshListView) findViewById(R.id.lstLesson);

		// 给PullToRefreshListView设置模式（刷新、加载更多）
		listView.setMode(Mode.BOTH);

		// 创建列表适配器
		adapter = new WisperInfoAdapter(context, wisperList);
		listView.setAdapter(adapter);

		// 标题控件
		titleBar = (TitleNavBarView) findViewById(R.id.titleBar);
		titleBar.setMessage("心语");

		// 标题栏后退按钮
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		// The back button finishes the activity through FinishClickListener.
		titleBar.setCancelButton("", R.drawable.btn_title_nav_bar_cancel, new FinishClickListener(this));

		// 标题右侧按钮
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		// 列表项点击事件
		listView.setOnItemClickListener(new ItemClickListener(this));
		// 列表的滑动检测事件
		listView.setOnRefreshListener(new RefreshListener(this));

	}

	/**
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
}
