/*
 * Shows a horizontal index bar built from the sub-dictionaries of the ResouceDictionary passed in
 * the intent, and a pull-to-refresh list of WenbaInfo items for the selected entry. onCreate
 * builds levelIndexes in the same order as subDictionaries, attaches the listeners, marks entry 0
 * as selected and ends by calling loadData(false). loadData requests one page of 10 items for
 * subDictionaries.get(selectedIndex) and passes the reply to listener objects that are handed this
 * activity. Those listeners can use the static helpers requestKeyStatus and showKeyDialog, which
 * ask about an item's keys and keep the resulting dialog in confirmDialog. Paging and selection
 * state lives in package-private fields that these same-package listeners can reach.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ResouceDictionary;
import org.renlabex.wenba.entitys.SentenceLevelIndex;
import org.renlabex.wenba.entitys.SubResouceDictionary;
import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.CustomHorizontalScrollViewInLesson;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;
import org.renlabex.wenba.modules.dialog.TipDialog;
import org.renlabex.wenba.modules.recite.adapter.SentenceLevelAdapter;
import org.renlabex.wenba.modules.recite.adapter.WenbaInfoAdapter;
import org.renlabex.wenba.protocol.sentence2.SentenceGroupPostRequest;
import org.renlabex.wenba.protocol.sentence2.WenbaListRequest;

/**
 * 课外积累，内容列表界面
 * 
 */
public class RbjjContentActivity extends BaseActivity {
	WenbaApplication app;// Application
	private TitleNavBarView titleBar;// 导航条
	private ResouceDictionary resourceDictionary;
	private List<SubResouceDictionary> subDictionaries;
	private CustomHorizontalScrollViewInLesson indexScrollView;// 索引滚动栏
	private SentenceLevelAdapter indexAdapter;// 索引适配器
	PullToRefreshListView listView;// 内容列表
	WenbaInfoAdapter contentAdapter;// 内容列表适配器
	AddContingentMemberDialog2 addMemberDialog;
	/**
	 * Sent as the offset argument of WenbaListRequest; loadData(false) resets it to 0, so choosing
	 * another index always starts from the first page.
	 */
	int pageOffset = 0;// 加载好了几页了
	/* 滚动索引栏所需适配数组 */
	private ArrayList<SentenceLevelIndex> levelIndexes = new ArrayList<SentenceLevelIndex>();
	// 列表内容所需适配数组
	List<WenbaInfo> infos = new ArrayList<WenbaInfo>();
	/**
	 * Indexes both subDictionaries and levelIndexes, which onCreate builds in the same order, so
	 * bar position i always maps to subDictionaries.get(i).
	 */
	int selectedIndex = 0;// 选中的条目
	// 记录了选中的内容
	List<WenbaInfo> reciteList = new ArrayList<WenbaInfo>();
	TipDialog confirmDialog;
	int totalCount = Integer.MAX_VALUE;// 默认总共有整型数据那么大的内容
	int loadedPages = 0;// 已经加载好了几页

	/**
	 * The handler is built with this activity, so its messages can act on the fields above.
	 */
	Handler handler = new RbjjContentHandler(this);

	/**
	 * 查询该内容的钥匙情况
	 */
	static void requestKeyStatus(RbjjContentActivity activity, WenbaInfo info) {
		// The item id alone identifies the request, while both callbacks also get the item so they
		// can show a dialog for it.
		RequestManager.getInstance().asynGetResponse(new SentenceGroupPostRequest(info.getId()),
				new SentenceGroupOpenListener(activity, info),
				new PurchaseErrorListener(activity, info));
	}

	/**
	 * 显示钥匙提示弹窗，结果为"no"时提示去购买，否则确认使用钥匙
	 */
	static void showKeyDialog(RbjjContentActivity activity, WenbaInfo info, String result) {
		// Only the exact string "no" leads to the purchase prompt; any other value takes the
		// confirm branch, and a null result throws here.
		if (result.equals("no")) {
			activity.confirmDialog = new TipDialog(activity.context, R.style.MyDialog)
					.setCancelButton("取消", -1, new ContentNoopClickListener(activity))
					.setOkButton("去购买", -1, new OpenMineKeyClickListener(activity));
			activity.confirmDialog.setMessage(new StringBuilder(String.valueOf(info.getKeyNumber()))
					.append("把钥匙").toString());
			// The key count is the currency turned into a float string and cut at the dot, which
			// truncates: 12 becomes "12.0" and then "12", and 3.7 becomes "3.7" and then "3".
			String currency = Float.valueOf(activity.app.user.getCurrency().floatValue()).toString();
			String keyCount = currency.substring(0, currency.indexOf("."));
			activity.confirmDialog.setBottomMessage("目前，你拥有" + keyCount + "把钥匙，需要补充。");
		} else {
			activity.confirmDialog = new TipDialog(activity.context, R.style.MyDialog)
					.setCancelButton("取消", -1, new ContentNoopClickListenerTwo(activity))
					.setOkButton("确定", -1, new RbjjContentOpenClickListener(activity, info));
			activity.confirmDialog.setMessage(new StringBuilder(String.valueOf(info.getKeyNumber()))
					.append("把钥匙").toString());
			String currency = Float.valueOf(activity.app.user.getCurrency().floatValue()).toString();
			String keyCount = currency.substring(0, currency.indexOf("."));
			activity.confirmDialog.setBottomMessage("目前，你拥有" + keyCount + "把钥匙。");
		}
		// The animation is set before show() so that it applies when the dialog appears.
		activity.confirmDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
		activity.confirmDialog.show();
	}

	/**
	 * 加载课外积累内容
	 * 
	 * @param isLoadMore 是否加载更多
	 */
	final void loadData(boolean isLoadMore) {

		// A load-more request keeps the current pageOffset, and a new index selection restarts it
		// at 0.
		if (!isLoadMore) {// 不是加载更多，只是选择索引后加载数据
			pageOffset = 0;
		}
		// This needs at least one sub-dictionary; if the list is empty, get throws
		// IndexOutOfBoundsException.
		SubResouceDictionary personalType = subDictionaries.get(selectedIndex);
		Log.e("RbjjContentActivity", "专业列表：" + subDictionaries.size() + " 当前第几个专业："
				+ selectedIndex);
		// Requests a page of size 10, starting at pageOffset, for the selected sub-dictionary's
		// subsid.
		WenbaListRequest request = new WenbaListRequest(personalType.getSubsid(),
				pageOffset, 10);
		// 异步请求
		RbjjContentLoadResponseListener loadResponseListener = new RbjjContentLoadResponseListener(
				RbjjContentActivity.this, isLoadMore);
		// 加载错误监听
		RbjjContentErrorListener loadErrorListener = new RbjjContentErrorListener(
				RbjjContentActivity.this);
		// 添加异步请求
		RequestManager.getInstance().asynGetResponse(request,
				loadResponseListener, loadErrorListener);
	}

	/**
	 * 延时800毫秒执行任务
	 */
	static void scheduleDelayedTask(RbjjContentActivity activity) {
		// Each call creates its own Timer, which runs RbjjContentResetTask once, 800 ms later, on
		// that timer's thread rather than the UI thread.
		new Timer().schedule(new RbjjContentResetTask(activity), 800L);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rbjj_content);
		// 获得Application对象
		app = (WenbaApplication) this.context.getApplicationContext();
		app.setBar(this);
		// 获得传过来的内容
		resourceDictionary = (ResouceDictionary) getIntent()
				.getSerializableExtra("resouceDictionary");
		// 获得传过来的专业列表
		subDictionaries = resourceDictionary.getResouceDictionaryList();
		// 给滚动索引栏做准备
		for (int i = 0; i < subDictionaries.size(); i++) {
			SentenceLevelIndex levelIndex = new SentenceLevelIndex();
			if (i == 0) {
				levelIndex.selected = true;// 默认第一个选中
			} else {
				levelIndex.selected = false;
			}
			levelIndex.lessonWhich = subDictionaries.get(i).getSubsName();
			levelIndexes.add(levelIndex);
		}

		// 获取内容条
		listView = (PullToRefreshListView) findViewById(R.id.reciteListView);
		// 获取索引栏滚动
		indexScrollView = (CustomHorizontalScrollViewInLesson) findViewById(R.id.levelIndexScroll);
		// 获取标题
		titleBar = (TitleNavBarView) findViewById(R.id.listTitleBar);
		titleBar.setMessage(resourceDictionary.getName());// 设置标题
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back2, new RbjjContentCloseListener(
				this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		listView.setOnItemClickListener(new RbjjContentItemClickListener(this));// 点击
		listView.setOnItemLongClickListener(new RbjjContentItemLongClickListener(this));// 长按

		listView.setOnRefreshListener(new RbjjContentPullRefreshListener(this));// 加载更多或刷新

		indexScrollView.setOnItemClickListener(new RbjjContentSelectListener(this));
		// 指定默认的滚动索引栏，后续点击会改变
		if (indexAdapter == null) {
			indexAdapter = new SentenceLevelAdapter(this.context, levelIndexes);
			indexScrollView.setAdapter(indexAdapter, levelIndexes.size(), 0, 0, 0);
		} else {
			indexAdapter.notifyDataSetChanged();
			indexScrollView.setAdapter(indexAdapter, levelIndexes.size(), 0, 0, 0);
		}

		// 注意，这里分别初始化索引适配和内容适配器
		indexScrollView.initSelectView(selectedIndex);// 默认选中第一条索引
		updateSelectState(selectedIndex);// 默认选中第一条索引

		// With BOTH, pulls from either end of the list reach RbjjContentPullRefreshListener, which
		// decides between refreshing and loading more.
		listView.setMode(Mode.BOTH);// 设置两者都有效
		// 初始化适配器
		if (this.contentAdapter == null) {
			this.contentAdapter = new WenbaInfoAdapter(this.context, infos);
			listView.setAdapter(contentAdapter);// 指定默认的内容

		} else {
			contentAdapter.notifyDataSetChanged();
		}

		reciteList.clear();// 清空数组

		// The first load runs last, after both adapters and all listeners are in place, so the
		// reply has a list to fill.
		loadData(false);// 初始化时第一次加载时

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Sets the selected flag only at selectedIndex and clears every other flag; an index outside
	 * the range leaves nothing selected. It then notifies the adapter before calling fullLayout.
	 */
	public void updateSelectState(int selectedIndex) {
		// 更新索引选择状态，并通知改变
		for (int i = 0; i < levelIndexes.size(); i++) {
			if (i == selectedIndex) {
				levelIndexes.get(i).selected = true;
			} else {
				levelIndexes.get(i).selected = false;
			}
		}
		indexAdapter.notifyDataSetChanged();
		indexScrollView.fullLayout();

	}

}
