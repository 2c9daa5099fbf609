package org.renlabex.wenba.modules.base.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的容器：头部、可刷新的列表、底部自上而下排列。
 * 列表滚到顶端时下拉，或滚到底端时上拉，松手超过触发距离即回调监听器，
 * 直到调用 onRefreshComplete 为止保持刷新状态。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** 刷新方式 */
	public static enum Mode {
		/** 不可拉动 */
		DISABLED,
		/** 下拉和上拉都可刷新 */
		BOTH
	}

	private static final int STATE_RESET = 0;
	private static final int STATE_PULLING = 1;
	private static final int STATE_RELEASE_TO_REFRESH = 2;
	private static final int STATE_REFRESHING = 3;

	private T refreshableView;
	private LinearLayout headerLayout;
	private TextView headerText;
	private TextView headerSubText;
	private TextView footerText;

	private Mode mode = Mode.BOTH;
	private PullToRefreshListener<T> refreshListener;
	private int state = STATE_RESET;
	/** true 为下拉（头部），false 为上拉（底部） */
	private boolean pullFromStart = true;
	private boolean beingDragged = false;
	private float initialY;
	private final int touchSlop;
	/** 触发刷新的距离 */
	private final int triggerHeight;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);

		headerLayout = new LinearLayout(context);
		headerLayout.setOrientation(LinearLayout.VERTICAL);
		headerLayout.setGravity(Gravity.CENTER);
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER);
		headerSubText = new TextView(context);
		headerSubText.setGravity(Gravity.CENTER);
		headerSubText.setVisibility(View.GONE);
		headerLayout.addView(headerText);
		headerLayout.addView(headerSubText);
		addView(headerLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

		footerText = new TextView(context);
		footerText.setGravity(Gravity.CENTER);
		addView(footerText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
	}

	/**
	 * 创建被包裹的列表，attrs 为本控件在布局中的属性
	 */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final Mode getMode() {
		return mode;
	}

	public final void setOnRefreshListener(PullToRefreshListener<T> listener) {
		this.refreshListener = listener;
	}

	public final boolean isRefreshing() {
		return state == STATE_REFRESHING;
	}

	/**
	 * 设置头部显示的上次更新时间
	 */
	public void setLastUpdatedLabel(CharSequence label) {
		headerSubText.setText(label);
		headerSubText.setVisibility(label == null || label.length() == 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * 刷新结束，收起头部和底部
	 */
	public final void onRefreshComplete() {
		state = STATE_RESET;
		beingDragged = false;
		setPullHeight(headerLayout, 0);
		setPullHeight(footerText, 0);
	}

	@SuppressWarnings("unchecked")
	public void setAdapter(ListAdapter adapter) {
		((AdapterView<ListAdapter>) refreshableView).setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		((AdapterView<?>) refreshableView).setOnItemClickListener(listener);
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		((AdapterView<?>) refreshableView).setOnItemLongClickListener(listener);
	}

	/** 列表已滚到顶端 */
	protected boolean isReadyForPullStart() {
		if (!(refreshableView instanceof AbsListView)) {
			return refreshableView.getScrollY() == 0;
		}
		AbsListView list = (AbsListView) refreshableView;
		Adapter adapter = list.getAdapter();
		if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
			return true;
		}
		return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
	}

	/** 列表已滚到底端 */
	protected boolean isReadyForPullEnd() {
		if (!(refreshableView instanceof AbsListView)) {
			return false;
		}
		AbsListView list = (AbsListView) refreshableView;
		Adapter adapter = list.getAdapter();
		if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
			return true;
		}
		return list.getLastVisiblePosition() == adapter.getCount() - 1 && !list.canScrollVertically(1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED || state == STATE_REFRESHING) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialY = event.getY();
			beingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			checkStartDrag(event.getY());
			break;
		default:
			break;
		}
		return beingDragged;
	}

	/** 手指移动超过阈值，且列表在顶端（下拉）或底端（上拉）时开始拉动 */
	private void checkStartDrag(float y) {
		float dy = y - initialY;
		if (!beingDragged && Math.abs(dy) > touchSlop) {
			if (dy > 0 && isReadyForPullStart()) {
				pullFromStart = true;
				beingDragged = true;
			} else if (dy < 0 && isReadyForPullEnd()) {
				pullFromStart = false;
				beingDragged = true;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED || state == STATE_REFRESHING) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// 按下时没有子视图接手，拉动从这里开始判断
			checkStartDrag(event.getY());
			if (beingDragged) {
				// 阻尼：手指移动距离的一半
				int distance = (int) Math.abs(event.getY() - initialY) / 2;
				state = distance >= triggerHeight ? STATE_RELEASE_TO_REFRESH : STATE_PULLING;
				if (pullFromStart) {
					headerText.setText(state == STATE_RELEASE_TO_REFRESH ? "松开刷新" : "下拉刷新");
					setPullHeight(headerLayout, distance);
				} else {
					footerText.setText(state == STATE_RELEASE_TO_REFRESH ? "松开加载更多" : "上拉加载更多");
					setPullHeight(footerText, distance);
				}
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (beingDragged) {
				beingDragged = false;
				if (state == STATE_RELEASE_TO_REFRESH && refreshListener != null) {
					state = STATE_REFRESHING;
					if (pullFromStart) {
						headerText.setText("正在刷新...");
						setPullHeight(headerLayout, triggerHeight);
						refreshListener.onPullDownToRefresh(this);
					} else {
						footerText.setText("正在加载...");
						setPullHeight(footerText, triggerHeight);
						refreshListener.onPullUpToRefresh(this);
					}
				} else {
					onRefreshComplete();
				}
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	private static void setPullHeight(View view, int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.height = height;
		view.setLayoutParams(lp);
	}
}
