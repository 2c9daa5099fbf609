/*
 * A GridView that tracks in updateList whether its adapter may refresh now, and defers data-change
 * notifications while the user touches or flings the grid. It registers itself as its own scroll
 * listener: onScroll caches the visible range, and onScrollStateChanged together with onTouchEvent
 * clears updateList and sets pendingUpdate during interaction. When scrolling goes idle, or the
 * finger lifts with an update pending, notifyDataSetChanged re-enables updateList and notifies the
 * adapter kept by setAdapter.
 */
package org.renlabex.wenba.modules.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

public class UpdateGridView extends GridView implements AbsListView.OnScrollListener{
	
	private Context context;
	
	private ListAdapter adapter;
	
	 /**
     * 记录当前的状态：是否可以进行更新
     */
    private boolean updateList = true;
    
    /**
     * 标志是否需要更新
     */
    private boolean pendingUpdate = false;

    /**
     * 在列表中第一条可见项的位置
     */
    private int firstVisibleItem;

    /**
     * 当前屏幕中可见项的数目
     */
    private int visibleItemCount;

    /**
     * 项的总数目，包括在GridView下面看不到的
     */
    private int totalItemCount;
    
    /**
     * 判定为滑动的最小距离
     */
    private int touchSlop = 0;
    
    /**
     * Down 事件的 X 坐标
     */
    private int downX = 0;
    
    /**
     * Down 事件的 Y 坐标
     */
    private int downY = 0;
    
    public UpdateGridView(Context context) {
    	super(context);
		init(context);
	}

	public UpdateGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public UpdateGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context) {
		this.context = context;
		// The slop is the platform's scaled touch slop plus 20 pixels; with a platform value of
		// 16, a move must exceed 36 pixels on one axis to count as a drag.
		touchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop() + 20;
		// If another scroll listener replaces this one, the idle-state refresh below no longer
		// runs.
		this.setOnScrollListener(this);
	}
	
	public boolean isUpdateList() {
		return updateList;
	}
	
    /**
     * 通知当前adapter进行更新
     * @param adapter 当前GridView的adapter
     */
    public void notifyDataSetChanged(ListAdapter adapter) {
        updateList = true;
        // An adapter that is not a BaseAdapter, or a null adapter, is not notified; only the flag
        // is reset.
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState){
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				// The idle state always notifies, even when no update is pending.
				notifyDataSetChanged(adapter);
	            pendingUpdate = false;
	            break;
	            
			case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
	            updateList = false;
	            break;
	            
			case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
	            // An update is deferred only while the fling has not reached the end. For example,
	            // first 10, visible 6 and total 20 give 16 < 20, so an update is pending; at 14 +
	            // 6 = 20 nothing changes.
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
	            // Raw screen coordinates are recorded; ACTION_MOVE measures the drag from these.
	            downX = (int) event.getRawX();
	            downY = (int) event.getRawY();
	            updateList = false;
	            break;
	        
			case MotionEvent.ACTION_MOVE:
	            // For example, downY 500 and a move to 540 with slop 36 give 40 > 36, so the
	            // release will trigger a refresh.
	            if( (Math.abs(downX - event.getRawX()) > touchSlop) || (Math.abs(downY - event.getRawY()) > touchSlop) ){
		        	updateList = false;
		        	pendingUpdate = true;
		        }
	            break;
	            
			case MotionEvent.ACTION_UP:
	            if (pendingUpdate) {
	                notifyDataSetChanged(adapter);
	            }
	            pendingUpdate = false;
	            break;
		}
		// Super still receives every event, so normal scrolling is unaffected.
		return super.onTouchEvent(event);
	}
	
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// This copy is what the deferred notifications use.
		this.adapter = adapter;
	}
	
	public void setUpdateList(boolean updateList) {
		this.updateList = updateList;
	}

}
