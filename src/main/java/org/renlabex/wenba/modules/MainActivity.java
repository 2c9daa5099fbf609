/*
 * Hosts nineteen content fragments behind one tab strip and routes back presses, tab requests and
 * background messages to them. onCreate builds the fragments in a fixed order whose indices must
 * match the child order of the tab container, then hands list and container to TabSwitcher, which
 * does the switching. Other screens select tabs through selectTab or through flags read in
 * onResume. The Handler built from MainHandlerCallback serves message 3, which refreshes the tips,
 * and message 4, the update check posted by a task scheduled three seconds after creation. Back on
 * any other tab returns to tab 0; on tab 0, two presses within two seconds kill the process.
 */
package org.renlabex.wenba.modules;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseFragmentActivity;
import org.renlabex.wenba.modules.home.HomeFragment;
import org.renlabex.wenba.modules.interaction.ReadInfoListFragment;
import org.renlabex.wenba.modules.interaction.SentenceListFragment;
import org.renlabex.wenba.modules.interaction.WritFragment;
import org.renlabex.wenba.modules.interesting.DebateWrongFragment;
import org.renlabex.wenba.modules.interesting.DebateFragment;
import org.renlabex.wenba.modules.interesting.InterestingFragment;
import org.renlabex.wenba.modules.interesting.PkFragment;
import org.renlabex.wenba.modules.knowledge.BellesLettersFragment;
import org.renlabex.wenba.modules.knowledge.ChineseCharactersFragment;
import org.renlabex.wenba.modules.knowledge.ChineseCultureFragment;
import org.renlabex.wenba.modules.knowledge.LiteraryFragment;
import org.renlabex.wenba.modules.mine.MineFragment;
import org.renlabex.wenba.modules.radiostation.RadioStationFragment;
import org.renlabex.wenba.modules.recite.ClassicsFragment;
import org.renlabex.wenba.modules.recite.MasterFragment;
import org.renlabex.wenba.modules.recite.MustReciteFragment;
import org.renlabex.wenba.modules.recite.TextBookReciteFragment;
import org.renlabex.wenba.modules.remind.RemindFragment;
import org.renlabex.wenba.modules.systemmsg.MsgActivity;
import org.renlabex.wenba.service.UnReadCountListener;

/**
 * 程序主activity
 */

public class MainActivity extends BaseFragmentActivity implements
		UnReadCountListener {

	/**
	 * fragments
	 */
	private HomeFragment homeFragment; // 主页
	private TextBookReciteFragment reciteFragment;
	private MustReciteFragment practiceFragment;
	private MasterFragment reviewFragment;
	private ClassicsFragment reciteTabFragment;
	private LiteraryFragment literaryFragment;
	private ChineseCultureFragment chineseCultureFragment;
	
	private BellesLettersFragment bellesLettersFragment;
	private ChineseCharactersFragment chineseCharactersFragment;
	private DebateWrongFragment debateWrongFragment;			//陷阱辞辩
	
	private InterestingFragment interestingFragment;	//趣味互动
	private DebateFragment debateFragment;				//一辩之交
	private PkFragment pkFragment;						//大比拼
	
	private ReadInfoListFragment readInfoListFragment;
	private SentenceListFragment sentenceListFragment;
	private WritFragment writFragment;
	
	private RadioStationFragment radioStationFragment;
	
	private MineFragment mineFragment; // 我
	private RemindFragment remindFragment; // 消息
	/**
	 * Order matters: the fragment at index i is shown when the i-th child of tabContainer is
	 * clicked, so adding or moving a fragment needs the same change in the tab layout.
	 */
	public List<Fragment> fragments = new ArrayList<Fragment>();
	public ViewGroup tabContainer;
	public TabSwitcher tabSwitcher;
	/**
	 * 其他界面借这些名字点击某个标签：点击监听器都是 tabSwitcher，视图都是 tabContainer
	 */
	public View.OnClickListener clickListener, tabClickListener, titleClickListener, footerListener;
	/**
	 * After onCreate all four fields refer to tabContainer; they are aliases, not separate views.
	 */
	public View contentView, tabBar, titleNavBar, rootView;
	/**
	 * Index of the visible fragment, updated by ExtraTabCheckListener after each switch; 0 is the
	 * home tab and decides what the back key does.
	 */
	int currentTab;

	/**
	 * Cancels the notification whose id is R.string.notify_id, finishes the activity and ends the
	 * VM; the updater reaches this through ExitListenerAdapter.
	 */
	public void exit() {
		// 隐藏通知
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mNotificationManager.cancel(R.string.notify_id);
		finish();
		System.exit(0);
	}

	@Override
	public void noticeUnReadCount() {
		// Posting message 3 defers the work to the handler, which calls setTips(0) when it
		// processes the message.
		handler.sendEmptyMessage(3);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_main);
		application.mainActivity = this;
		
		//初始化
		homeFragment =new HomeFragment(); // 主页
		
		reciteFragment = new TextBookReciteFragment();
		practiceFragment = new MustReciteFragment();
		reviewFragment = new MasterFragment();
		reciteTabFragment = new ClassicsFragment();
		literaryFragment = new LiteraryFragment();
		
		chineseCultureFragment = new ChineseCultureFragment();
		
		bellesLettersFragment = new BellesLettersFragment();
		
		chineseCharactersFragment = new ChineseCharactersFragment();
		
		debateWrongFragment = new DebateWrongFragment();
		
		interestingFragment = new InterestingFragment();
		debateFragment = new	DebateFragment();
		pkFragment = new	PkFragment();
		
		readInfoListFragment = new ReadInfoListFragment();
		sentenceListFragment = new SentenceListFragment();
		writFragment = new WritFragment();
		
		radioStationFragment = new RadioStationFragment();
		
		mineFragment = new MineFragment(); // 我
		remindFragment = new RemindFragment(); // 消息
		
		// 按序填充fragments
		fragments.add(homeFragment); // 主页
		fragments.add(reciteFragment); //课文
		fragments.add(practiceFragment);//每日一诵
		fragments.add(reviewFragment);//名家范例
		fragments.add(reciteTabFragment); //经典诵读
		
		fragments.add(literaryFragment);//文学鉴赏
		fragments.add(chineseCultureFragment);//国学常识
		fragments.add(bellesLettersFragment);//文辞之美
		fragments.add(chineseCharactersFragment);//汉字之美
		
		fragments.add(debateWrongFragment);//陷阱辞辩
		fragments.add(interestingFragment);//趣味互动
		fragments.add(pkFragment);	//大比拼   
		fragments.add(debateFragment);	//一辩之交
		
		fragments.add(readInfoListFragment);//海量阅读
		fragments.add(sentenceListFragment);//时文摘编
		fragments.add(writFragment);	//征文活动
		
		fragments.add(radioStationFragment);	//广播站

		fragments.add(mineFragment); // 我
		fragments.add(remindFragment); // 消息

		// The extra key is spelled postion; a missing extra gives tab 0. The value indexes
		// fragments directly, so it must lie in 0..18 or TabSwitcher's constructor throws
		// IndexOutOfBoundsException.
		currentTab = getIntent().getIntExtra("postion", 0);// 启动时要显示的tab
		
		// 状态栏的颜色
		if (currentTab == 0) {
			// Same split as setBarColor, applied before the tabs exist.
			application.setBar(this); // 默认背景
		} else {
			setBarColor(currentTab);
		}

		tabContainer = (ViewGroup) findViewById(R.id.tabs);

		// 填充最底部的Tab，及绑定Fragment
		tabSwitcher = new TabSwitcher(this, fragments, R.id.content,
				tabContainer, currentTab);
		// Set after construction, so the starting tab added by the constructor is not reported;
		// currentTab already holds it from the intent.
		tabSwitcher.setOnRgsExtraCheckedChangedListener(new ExtraTabCheckListener(this));
		// All four listener names point to the same TabSwitcher, which resolves any click by the
		// tab that contains the clicked view.
		clickListener = tabClickListener = titleClickListener = footerListener = tabSwitcher;
		contentView = tabBar = titleNavBar = rootView = tabContainer;
		application.mainUnReadCountListener = this;
		// setTips posts message 1; MainHandlerCallback acts only on 3 and 4, so message 1 goes to
		// its default branch.
		setTips(0);

		// Defaults to true, so the check runs unless the starter passes update=false.
		// DelayedUpdateCheckTask reads it three seconds later on the scheduler thread and then
		// posts message 4 to the handler.
		updateOnStart = getIntent().getBooleanExtra("update", true);// 打开更新
		// 检测是否需要更新
		ScheduledExecutorService scheduler = Executors
				.newScheduledThreadPool(1);
		// 延迟3s
		scheduler.schedule(new DelayedUpdateCheckTask(this), 3000,
				TimeUnit.MILLISECONDS);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every back press is consumed by returning true, so back never finishes this activity
		// through the base class; other keys go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 不在首页时，返回首页
			if (currentTab != 0) {
				// Simulates a click on the layout_rb_a tab; TabSwitcher maps it by child position,
				// giving fragment 0 while that tab is child 0.
				tabSwitcher.onClick(tabContainer.findViewById(R.id.layout_rb_a));
			} else {
				// 双击应用返回键退出应用程序
				if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
					Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
					lastBackPressTime = System.currentTimeMillis();
				} else {
					// Analytics is told first because killProcess ends this process, so later
					// steps may not run.
					MobclickAgent.onKillProcess(context);
					android.os.Process.killProcess(android.os.Process.myPid());
					Intent i = new Intent

					(Intent.ACTION_MAIN);

					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					i.addCategory(Intent.CATEGORY_HOME);

					startActivity(i);

				}
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Tells the application which activity is in front.
		application.currentActivity = this;
		// 按请求切换到对应的tab
		if (application.openRemindTab) {
			tabSwitcher.onClick(tabContainer.findViewById(R.id.layout_rb_x));
			application.openRemindTab = false;
		}
		if (application.openMineTab) {
			tabSwitcher.onClick(tabContainer.findViewById(R.id.layout_rb_w));
			application.openMineTab = false;
		}
	}

	/**
	 * Skipping the base call keeps the framework from saving fragment state, so on recreation
	 * onCreate builds every fragment afresh instead of finding restored copies.
	 */
	@Override
	protected void onSaveInstanceState(Bundle arg0) {
		// 不调用基类的onSaveInstanceState，不保存状态
	}

	/**
	 * 切换到第 index 个标签
	 */
	public void selectTab(int index) {
		// Uses the child at index in tabContainer, so index must follow the fragments order. An
		// index at or past the child count gives a null child, which onClick ignores.
		tabSwitcher.onClick(tabContainer.getChildAt(index));
	}

	public TabSwitcher getTabHost() {
		return tabSwitcher;
	}

	/**
	 * 清空回退栈中的界面
	 */
	public void clearStack() {
		// Pops every back-stack entry; TabSwitcher never calls addToBackStack, so tab switches are
		// not affected.
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	/** 个人中心即“我”的标签 */
	public void showSlideMenu() {
		// 17 is the position of the mine fragment in fragments.
		selectTab(17);
	}

	public void openUserCenterActivity() {
		selectTab(17);
	}

	/** 消息中心即系统通知界面 */
	public void goToMessageCenter(boolean refresh) {
		startActivity(new Intent(this, MsgActivity.class));
	}

	public void sendSystemMsgRequest() {
		goToMessageCenter(true);
	}

	/** 添加背诵从主页开始 */
	public void goToAddWenBeiFragment() {
		selectTab(0);
	}

	public void openRecite_AddActivity() {
		selectTab(0);
	}

	// 退出应用程序
	public void quit() {
		// Unlike exit, leaves the notification in place.
		finish();
		System.exit(0);
	}

	/**
	 * 更改状态栏的颜色
	 * 
	 * @param position
	 */
	public void setBarColor(int position) {
		// Position 0 uses the application's default bar; any other index is passed on for the
		// application to choose the color.
		if (position == 0) {
			application.setBar(this); // 默认背景
		} else {
			application.setBar(this, position);
		}
		
	}

	/**
	 * 小提示
	 * 
	 * @param num
	 */
	public void setTips(int num) {
		handler.sendEmptyMessage(1);
	}
	
	// 设置前后景
	public void setTipsFG(int fag) {
		// Posts the given value as the message code: 3 refreshes the tips, 4 runs the update
		// check, and MainHandlerCallback ignores any other value.
		handler.sendEmptyMessage(fag);
	}

	/**
	 * Created during construction on the main thread, so handleMessage runs there; the scheduler
	 * thread reaches the UI only through this handler.
	 */
	Handler handler = new Handler(new MainHandlerCallback(this));

	/**
	 * Time of the last back press that opened the exit window; starting at 0 means the first press
	 * always opens it.
	 */
	private long lastBackPressTime = 0;

	public String greeting = "hello ";

	/**
	 * Read by DelayedUpdateCheckTask; onCreate overwrites it from the intent before the task is
	 * scheduled.
	 */
	public boolean updateOnStart = true;

}
