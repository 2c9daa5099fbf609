package org.renlabex.wenba.modules.base.view.flow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

/**
 * 横向滑动翻页的视图：适配器的每一项占满一屏，手指左右滑动或调用 setSelection、
 * moveSmoothScroll 切换，切换后通知监听器和指示器。
 */
public class ViewFlow extends AdapterView<Adapter> {

	/** 切换页面的回调 */
	public interface ViewSwitchListener {
		void onSwitched(View view, int position);
	}

	private static final int SNAP_VELOCITY = 1000;

	private Adapter adapter;
	private DataSetObserver dataSetObserver;
	private int currentScreen;
	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private float lastMotionX;
	private boolean dragging;
	private int touchSlop;
	private int maximumVelocity;
	/** 为 true 时固定当前页，不能切换 */
	private boolean fixFlag;
	private ViewSwitchListener viewSwitchListener;
	private ViewFlowIndicator indicator;

	public ViewFlow(Context context) {
		super(context);
		init();
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		scroller = new Scroller(getContext());
		ViewConfiguration configuration = ViewConfiguration.get(getContext());
		touchSlop = configuration.getScaledTouchSlop();
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		setAdapter(adapter, 0);
	}

	public void setAdapter(Adapter adapter, int initialPosition) {
		if (this.adapter != null && dataSetObserver != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			dataSetObserver = new DataSetObserver() {
				@Override
				public void onChanged() {
					reloadViews(currentScreen);
				}
			};
			adapter.registerDataSetObserver(dataSetObserver);
		}
		reloadViews(initialPosition);
	}

	private void reloadViews(int position) {
		removeAllViewsInLayout();
		if (adapter != null) {
			for (int i = 0; i < adapter.getCount(); i++) {
				View child = adapter.getView(i, null, this);
				ViewGroup.LayoutParams lp = child.getLayoutParams();
				if (lp == null) {
					lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT);
				}
				addViewInLayout(child, -1, lp, true);
			}
		}
		requestLayout();
		setSelection(position);
	}

	public int getViewsCount() {
		return adapter == null ? 0 : adapter.getCount();
	}

	@Override
	public View getSelectedView() {
		return currentScreen < getChildCount() ? getChildAt(currentScreen) : null;
	}

	@Override
	public int getSelectedItemPosition() {
		return currentScreen;
	}

	/**
	 * 直接跳到某一页，不带动画
	 */
	@Override
	public void setSelection(int position) {
		if (getViewsCount() == 0) {
			currentScreen = 0;
			return;
		}
		position = Math.max(0, Math.min(position, getViewsCount() - 1));
		if (!scroller.isFinished()) {
			scroller.abortAnimation();
		}
		currentScreen = position;
		scrollTo(position * getWidth(), 0);
		notifySwitched();
	}

	/**
	 * 平滑滚动到某一页
	 */
	public void moveSmoothScroll(int position) {
		snapToScreen(position);
	}

	public void setFixFlag(boolean fixFlag) {
		this.fixFlag = fixFlag;
	}

	public boolean getFixFlag() {
		return fixFlag;
	}

	public void setTouchSlop(int touchSlop) {
		this.touchSlop = touchSlop;
	}

	public void setOnViewSwitchListener(ViewSwitchListener listener) {
		this.viewSwitchListener = listener;
	}

	public void setFlowIndicator(ViewFlowIndicator indicator) {
		this.indicator = indicator;
		indicator.setViewFlow(this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)
				== MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(childWidthSpec, childHeightSpec);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		scrollTo(currentScreen * w, 0);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int childLeft = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int childWidth = child.getMeasuredWidth();
			child.layout(childLeft, 0, childLeft + childWidth, child.getMeasuredHeight());
			childLeft += childWidth;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (fixFlag || getChildCount() == 0) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionX = ev.getX();
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - lastMotionX) > touchSlop) {
				dragging = true;
				lastMotionX = ev.getX();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		default:
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (fixFlag || getChildCount() == 0) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		float x = ev.getX();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastMotionX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.abs(x - lastMotionX) > touchSlop) {
				dragging = true;
			}
			if (dragging) {
				int deltaX = (int) (lastMotionX - x);
				lastMotionX = x;
				int maxScroll = (getChildCount() - 1) * getWidth();
				int target = Math.max(0, Math.min(getScrollX() + deltaX, maxScroll));
				scrollTo(target, 0);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
			int velocityX = (int) velocityTracker.getXVelocity();
			if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
				snapToScreen(currentScreen - 1);
			} else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
				snapToScreen(currentScreen + 1);
			} else {
				int width = getWidth();
				snapToScreen(width == 0 ? currentScreen : (getScrollX() + width / 2) / width);
			}
			velocityTracker.recycle();
			velocityTracker = null;
			dragging = false;
			break;
		default:
			break;
		}
		return true;
	}

	private void snapToScreen(int whichScreen) {
		if (getViewsCount() == 0) {
			return;
		}
		whichScreen = Math.max(0, Math.min(whichScreen, getViewsCount() - 1));
		int newX = whichScreen * getWidth();
		int delta = newX - getScrollX();
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
		boolean changed = whichScreen != currentScreen;
		currentScreen = whichScreen;
		invalidate();
		if (changed || delta == 0) {
			notifySwitched();
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	protected void onScrollChanged(int h, int v, int oldh, int oldv) {
		super.onScrollChanged(h, v, oldh, oldv);
		if (indicator != null) {
			indicator.onScrolled(h, v, oldh, oldv);
		}
	}

	private void notifySwitched() {
		View view = getSelectedView();
		if (indicator != null) {
			indicator.onSwitched(view, currentScreen);
		}
		if (viewSwitchListener != null) {
			viewSwitchListener.onSwitched(view, currentScreen);
		}
	}
}
