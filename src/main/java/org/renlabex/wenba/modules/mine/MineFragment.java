/*
 * Shows the personal center tab. onAttach caches the host MainActivity, context, application,
 * typeface and study detail, which onCreateView needs to inflate the layout, style the seven level
 * labels and set up a single-row RecyclerView; it also starts the async user-level request
 * answered by MineDataCallback. initAdapter needs recyclerView already set. onResume rebuilds the
 * title bar, sets the new-message marker and sends message 0 to MineMessageHandler.
 */
package org.renlabex.wenba.modules.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.UserLevel;
import org.renlabex.wenba.entitys.UserStudyDetail;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.mine.a.UserLevelAdapter;
import org.renlabex.wenba.protocol.user.UserLevelRequest;

public final class MineFragment extends Fragment {
	/** 顶部标题栏 */
	private TitleNavBarView titleBar;
	FrameLayout frame;

	/* 总体架构共用对象 */
	WenbaApplication application;
	/* 页面变量 */
	/** handler对象 */
	Handler handler = new Handler(new MineMessageHandler(this));
	/* view对象 */
	private Typeface typeface;// 字体
	/** 主页面 */
	MainActivity mainActivity;
	/** 上下文 */
	Context context;

	/** 页面框架 */
	View rootView;

	private TextView levelOneView;

	TextView levelTwoView;

	TextView levelThreeView;

	private TextView levelFourView;

	TextView levelFiveView;

	private TextView levelSixView;

	private TextView levelSevenView;

	/** 用户等级显示 */
	RecyclerView recyclerView;

	/** 用户等级适配器 */
	UserLevelAdapter adapter;

	/** 用户等级列表 */
	List<UserLevel> userLevels = new ArrayList<UserLevel>();
	/** 等级名称 */
	String[] levelNames = new String[6];
	/** 等级值 */
	int[] levelValues = new int[] { 1, 2, 3, 4, 5, 6 };

	/**
	 * Reference taken from application.studyDetail in onAttach; reassigning that application field
	 * later is not seen here.
	 */
	UserStudyDetail studyDetail;

	/** 圆形菜单 */
	CircleMenuLayout circleMenu;

	/** 用用户等级列表重建适配器 */
	void initAdapter() {
		// Creates a fresh adapter on every call rather than notifying the old one.
		adapter = new UserLevelAdapter(context, userLevels);
		recyclerView.setAdapter(adapter);
	}

	/** 获得用户等级列表 */
	public final void getUserLevelList() {
		UserLevelRequest request = new UserLevelRequest();
		// The request runs asynchronously; its result goes to a MineDataCallback holding this
		// fragment.
		RequestManager.getInstance().asynGetResponse(request,
				new MineDataCallback(this));

	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a MainActivity; any other activity makes this cast throw
		// ClassCastException.
		mainActivity = (MainActivity) activity;
		context = activity;
		// Application fields are read here, before any view exists, so onCreateView can apply the
		// typeface.
		application = (WenbaApplication) context.getApplicationContext();
		typeface = application.getTypeface();
		studyDetail = application.studyDetail;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.tab_mine, container, false);

		// onCreateView runs again whenever the view is rebuilt, so the level request below is
		// re-sent each time.
		mainActivity.setTips(0);
		// 从服务器端拿取用户等级数据
		getUserLevelList();

		levelSixView = (TextView) rootView.findViewById(R.id.level_six);
		levelSixView.setTypeface(typeface);
		levelSevenView = (TextView) rootView.findViewById(R.id.level_seven);
		levelSevenView.setTypeface(typeface);

		levelOneView = (TextView) rootView.findViewById(R.id.level_one);
		levelOneView.setTypeface(typeface);
		levelTwoView = (TextView) rootView.findViewById(R.id.level_two);
		levelTwoView.setTypeface(typeface);
		levelThreeView = (TextView) rootView.findViewById(R.id.level_three);
		levelThreeView.setTypeface(typeface);
		levelFourView = (TextView) rootView.findViewById(R.id.level_four);
		levelFourView.setTypeface(typeface);
		levelFiveView = (TextView) rootView.findViewById(R.id.level_five);
		levelFiveView.setTypeface(typeface);

		recyclerView = (RecyclerView) rootView.findViewById(R.id.stv);
		// A staggered grid with one span laid out horizontally gives a single scrolling row of
		// level items.
		recyclerView
				.setLayoutManager(new StaggeredGridLayoutManager(1,
						StaggeredGridLayoutManager.HORIZONTAL));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// Fixed size tells RecyclerView that adapter changes never resize it, so it can skip a
		// full relayout.
		recyclerView.setHasFixedSize(true);

		return rootView;
	}

	@Override
	public final void onResume() {
		super.onResume();

		// The title bar is set up on every resume, not once, so its new-message marker reflects
		// preference changes made while the tab was away.
		titleBar = (TitleNavBarView) rootView.findViewById(R.id.titleBar);
		titleBar.setMessage("个人中心");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.action_bar_back,
				new MineButtonClickListener(this));
		titleBar.setOkButtonVisibility(View.VISIBLE);
		titleBar.titleTextView.setBackgroundResource(
				R.drawable.bg_shape_square_defaultwhite);
		titleBar.titleTextView.setTextColor(
				context.getResources().getColor(R.drawable.blue));

		final PreferenceUtils sysPreferenceUtils = PreferenceUtils
				.getInstance(context);

		// 有新系统消息时显示提示
		if (sysPreferenceUtils.loadInt("newsystemmsg") == 0) {
			titleBar.titleImageView.setVisibility(View.INVISIBLE);
		} else {
			titleBar.titleImageView.setVisibility(View.VISIBLE);
			titleBar.titleImageView.setBackgroundResource(R.drawable.tip_message);
		}

		titleBar.setOkButton("设置", -1, new MineSettingsClickListener(this));
		// Message 0 goes to the MineMessageHandler callback on the looper of the thread that
		// created this fragment, after the title bar is ready.
		handler.sendEmptyMessage(0);
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	public final void setTipCount() {

	}
}
