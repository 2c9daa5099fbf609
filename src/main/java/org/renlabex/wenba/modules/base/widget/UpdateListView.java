/*
 * A ListView that keeps an updateList flag, which callers can query to see whether the adapter may
 * refresh now, and postpones notifyDataSetChanged while the user touches or flings the list. It
 * listens to its own scrolls. A touch-down or touch-scroll clears the flag, and a large move or a
 * fling short of the end marks an update pending. When scrolling goes idle, or the finger lifts
 * with an update pending, notifyAdapterChanged sets the flag back and notifies a BaseAdapter.
 */
package org.renlabex.wenba.modules.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public class UpdateListView extends ListView implements AbsListView.OnScrollListener {

	private Context context;
	
	private ListAdapter adapter;
	
	// 记录当前的状态：是否可以进行更新
	private boolean updateList = true;
	// 在列表中第一条可见项的位置
	private int firstVisibleItem;
	// 当前屏幕中可见项的数目
	private int visibleItemCount;
	// 项的总数目，包括在你ListView下面看不到的
	private int totalItemCount;
	// 标志是否需要更新
	private boolean pendingUpdate = false;
	// 判定为滑动的最小距离
	private int touchSlop = 0;
	// Down 事件的 X 坐标
	private int downX = 0;
	// Down 事件的 Y 坐标
	private int downY = 0;

	public UpdateListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public UpdateListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public UpdateListView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// A move smaller than this on both axes leaves pendingUpdate unchanged.
		touchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop() + 20;
		this.setOnScrollListener(this);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		this.adapter = adapter;
	}

	private void notifyAdapterChanged(ListAdapter adapter) {
		// The flag is restored before notifying, so the redraw that follows sees isUpdateList as
		// true.
		updateList = true;
		if (adapter instanceof BaseAdapter) {
			((BaseAdapter) adapter).notifyDataSetChanged();
		}
	}

	public boolean isUpdateList() {
		return updateList;
	}
	
	public void setUpdateList(boolean updateList) {
		this.updateList = updateList;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
		this.visibleItemCount = visibleItemCount;
		this.totalItemCount = totalItemCount;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {

		// 滚动停止
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// With a null or non-BaseAdapter adapter, this only resets the flag.
			notifyAdapterChanged(adapter);
			pendingUpdate = false;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			updateList = false;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			// For example, first 0, visible 8 and total 30 give 8 < 30, so the fling defers the
			// update; when the last item is already visible, no update is queued.
			if ((firstVisibleItem + visibleItemCount) < totalItemCount) {
				updateList = false;
				pendingUpdate = true;
			}
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		
		case MotionEvent.ACTION_DOWN:
			// Any touch blocks updates at once, before the move distance is known.
			updateList = false;
			downX = (int) event.getRawX();
			downY = (int) event.getRawY();
			break;

		case MotionEvent.ACTION_MOVE:
			if( (Math.abs(downX - event.getRawX()) > touchSlop) || (Math.abs(downY - event.getRawY()) > touchSlop) ){
				updateList = false;
				pendingUpdate = true;
			}
			break;
			
		case MotionEvent.ACTION_UP:
			// A tap without a large move leaves pendingUpdate false, so updateList stays false
			// until the next idle scroll state or a call to setUpdateList.
			if (pendingUpdate) {
				notifyAdapterChanged(adapter);
			}
			pendingUpdate = false;
			break;
		}
		return super.onTouchEvent(event);
	}

}
