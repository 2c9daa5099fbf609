/*
 * An expandable list with a header pinned over its top edge and an IndexIndicatorView for jumping
 * between groups, measured under an AT_MOST height far beyond any screen so it reports the full
 * height of its rows. Layout, scroll and draw passes unpack the top item's group and child and
 * pass them to updatePinnedHeader, which reads an integer state from the adapter and configures,
 * shows or hides the header; dispatchDraw paints it last, sliding it up as the next group's row
 * arrives. setAdapter needs an adapter that is also a PinnedHeaderAdapter and makes the view its
 * own scroll listener, forwarding to any caller's listener. Header taps toggle the top group, and
 * index touches go through selectIndex, which fills a TextView that the two-argument setAdapter
 * inflates through the host Activity.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;
import org.renlabex.wenba.R;

/**
 * 带焦点的listview
 */
public class IphoneTreeNoScrollView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * Header painted over the top edge; while it is null, updatePinnedHeader returns early and
     * nothing is drawn for it.
     */
    private View headerView;
    /**
     * Set only in updatePinnedHeader; it gates both header drawing and the header hit test in
     * onTouchEvent.
     */
    private boolean headerVisible;

    /**
     * Header size measured in onMeasure, used for laying it out at 0,0 and as the touch rectangle.
     */
    private int headerWidth;
    private int headerHeight;

    private float downX, downY;

    /**
     * Listener given by a caller; this view stays the superclass listener and forwards each event
     * to it.
     */
    private OnScrollListener scrollListener;
    /**
     * Same object as groupAdapter, typed as the pinned header interface by setAdapter.
     */
    PinnedHeaderAdapter adapter;


    TextView dialogText;// 显示字母的dialog
    WindowManager windowManager;
    IndexIndicatorView indexView;
    Context context;
    private ExpandableListAdapter groupAdapter;


    public IphoneTreeNoScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public IphoneTreeNoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public IphoneTreeNoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Height of the last group row seen at the top, used as the header's slide distance; while it
     * is 0, dispatchDraw returns before drawing the header.
     */
    private int firstChildHeight;
    /**
     * Starts at -1, so the first onLayout with an adapter lays out the header unless the adapter
     * returns -1.
     */
    private int lastPinnedState = -1;
    /**
     * Top group from the previous dispatchDraw, -1 before the first.
     */
    private int currentGroup = -1;
    /**
     * Bottom line of the drawn header; it drops below firstChildHeight only when another group's
     * row starts higher up.
     */
    private int headerOffset = 0;

    /**
     * Reads a state from the adapter for this group and child (child is -1 on a group row). State
     * 0 hides the header, 1 configures it and shows it only for an expanded group, 2 configures
     * and shows it, and other values keep the current flag. Needs headerView and at least one
     * group.
     */
    private void updatePinnedHeader(int firstVisibleGroupPos, int firstVisibleChildPos) {
        if (headerView == null || adapter == null || ((ExpandableListAdapter) adapter).getGroupCount() == 0) {
            return;
        }
        int state = adapter.getPinnedHeaderState(firstVisibleGroupPos, firstVisibleChildPos);

        switch (state) {
            case 0:
                headerVisible = false;
                break;

            case 1:
                adapter.configurePinnedHeader(headerView, firstVisibleGroupPos, firstVisibleChildPos, 255);
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                if (isGroupExpanded(firstVisibleGroupPos)) {
                    headerVisible = true;
                } else {
                    headerVisible = false;
                }
                break;

            case 2:
                adapter.configurePinnedHeader(headerView, firstVisibleGroupPos, firstVisibleChildPos, 255);
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                headerVisible = true;
                break;
        }
    }

    /**
     * 根据触摸的索引选中分组并显示索引文字
     */
    static void selectIndex(IphoneTreeNoScrollView view, MotionEvent event) {
        // Works only after the two-argument setAdapter, which sets indexView and dialogText; index
        // row, group and index list item share the same position.
        int index = view.indexView.getViewIndex((int) event.getY());
        view.setSelectedGroup(index);
        view.dialogText.setText((CharSequence) view.adapter.getIndexList().get(index));
        view.dialogText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The header is drawn after the rows so it covers them.
        super.dispatchDraw(canvas);

        // The point 0,0 finds the topmost row even when it is partly scrolled off.
        int pos = pointToPosition(0, 0);
        int firstVisibleGroupPos = 0;
        if (pos != AdapterView.INVALID_POSITION) {
            long firstVisiblePos = getExpandableListPosition(pos);
            firstVisibleGroupPos = ExpandableListView.getPackedPositionGroup(firstVisiblePos);
            int firstVisibleChildPos = ExpandableListView.getPackedPositionChild(firstVisiblePos);
            updatePinnedHeader(firstVisibleGroupPos, firstVisibleChildPos);


            // The height is recorded only when a group row is on top; under a child row the
            // previous value is kept.
            if ((firstVisibleChildPos) == AdapterView.INVALID_POSITION) {
                int index = pos - getFirstVisiblePosition();
                firstChildHeight = getChildAt(index).getHeight();
            }

            if (firstChildHeight == 0) {
                return;
            }

            // getGroupView gets no convertView or parent and its return value is ignored; the call
            // matters only for what the adapter does inside it.
            if (firstVisibleGroupPos != currentGroup) {
                // Call getGroupView() to update the group for the new visible
                // top item.
                groupAdapter.getGroupView(firstVisibleGroupPos, isGroupExpanded(firstVisibleGroupPos), null, null);
                currentGroup = firstVisibleGroupPos;
            }

            if (currentGroup == -1) {
                // If no group is visible, don't try to do anything.
                return;
            }

            // Push the current group up if the next group is approaching.
            headerOffset = firstChildHeight;
            // Example: 60 px group rows with the next group's row starting at y 40 give
            // headerOffset 40, so the header is drawn 20 px up. When the row at y 60 is in the
            // same group, the offset stays 60 and the header is not moved.
            int nextSectionPos = pointToPosition(0, headerOffset);
            if (nextSectionPos != INVALID_POSITION) {
                long nextSectionPack = getExpandableListPosition(nextSectionPos);
                int nextSectionGroup = ExpandableListView.getPackedPositionGroup(nextSectionPack);
                if (nextSectionGroup != currentGroup) {
                    headerOffset = getChildAt(nextSectionPos - getFirstVisiblePosition()).getTop();
                }
            }

        }

        // Also runs when no item is at the top, reusing the offsets from the previous pass.
        if (headerVisible) {
            canvas.translate(0, -(firstChildHeight - headerOffset));
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (adapter == null || groupAdapter == null) {
            return;
        }

        long pos = getExpandableListPosition(getFirstVisiblePosition());
        int firstVisibleGroupPos = ExpandableListView.getPackedPositionGroup(pos);
        int firstVisibleChildPos = ExpandableListView.getPackedPositionChild(pos);
        int state = adapter.getPinnedHeaderState(firstVisibleGroupPos,
                firstVisibleChildPos);

        // The header is laid out again only on a state change; updatePinnedHeader then configures
        // it and decides its visibility for the top item.
        if (headerView != null && adapter != null && state != lastPinnedState) {
            lastPinnedState = state;
            headerView.layout(0, 0, headerWidth, headerHeight);
        }
        updatePinnedHeader(firstVisibleGroupPos, firstVisibleChildPos);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take as much height as its content needs.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
        // MeasureSpec. The header is measured under this same spec, so its stored height is its
        // content height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The flat position is unpacked into group and child index, with the child -1 on a group
        // row.
        long flatPos = getExpandableListPosition(firstVisibleItem);
        int groupPosition = ExpandableListView.getPackedPositionGroup(flatPos);
        int childPosition = ExpandableListView.getPackedPositionChild(flatPos);

        updatePinnedHeader(groupPosition, childPosition);
        if (null != scrollListener) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (null != scrollListener) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Touches are intercepted only while the header is visible.
        if (headerVisible) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    float x = ev.getX();
                    float y = ev.getY();
                    downX = x;
                    downY = y;

                    // A press inside the header is consumed, keeping it from the row beneath.
                    if (downX <= headerWidth && downY <= headerHeight) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    x = ev.getX();
                    y = ev.getY();
                    float dx = Math.abs(x - downX);
                    float dy = Math.abs(y - downY);
                    // Release inside the header, within the header's width and height of the press
                    // point, is taken as a header tap.
                    if (x <= headerWidth && y <= headerHeight && dx <= headerWidth && dy <= headerHeight) {
                        // State 2 at position 0,0 makes the tap a no-op; otherwise the top group
                        // is collapsed when expandGroup reports it was already open, expanded when
                        // not, and then selected so its row comes to the top.
                        if (headerView != null
                                && 2 != adapter.getPinnedHeaderState(0, 0)) {
                            int myPos;
                            long flatPos;
                            flatPos = getExpandableListPosition(getFirstVisiblePosition());
                            myPos = ExpandableListView.getPackedPositionGroup(flatPos);
                            if (!expandGroup(myPos)) {
                                collapseGroup(myPos);
                            }
                            setSelectedGroup(myPos);
                        }
                        return true;
                    }
                    break;
            }
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        long flatPos = getExpandableListPosition(position);
        int myPos = ExpandableListView.getPackedPositionGroup(flatPos);
        int mType = ExpandableListView.getPackedPositionType(flatPos);

        // With state 2 at position 0,0, a click on a group row is consumed and the group is
        // neither expanded nor collapsed. Every other click goes to the default handling, and a
        // group click then selects that group.
        if (2 == adapter.getPinnedHeaderState(0, 0) && mType == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            return true;
        } else {
            boolean result = super.performItemClick(view, position, id);
            if (mType == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
                setSelectedGroup(myPos);
            }
            return result;
        }
    }

    /**
     * 附属布局
     */
    public void setHeaderView(View view, float height) {
        // The view must not be null; its layout params are set before the null check. It gets full
        // width and the given height, the fading edge is turned off, and a new layout sizes and
        // places it.
        headerView = view;
        headerView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, (int) height));
        if (headerView != null) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stores the caller's listener only; the superclass keeps this view as its listener.
        scrollListener = l;
    }


    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Fails with ClassCastException unless the adapter also implements PinnedHeaderAdapter.
        this.adapter = (PinnedHeaderAdapter) adapter;
        this.groupAdapter = adapter;
        // State 2 at position 0,0 opens every group, and header taps and group clicks then leave
        // groups as they are.
        if (2 == this.adapter.getPinnedHeaderState(0, 0)) {
            for (int i = 0; i < groupAdapter.getGroupCount(); i++)
                expandGroup(i);
        }
        // Header updates on scroll start only after an adapter is set here.
        super.setOnScrollListener(this);
    }

    /**
     * 设置索引 滑动ScrollView
     */
    public void setIndexScrollView(ScrollView s) {
        s.setOnTouchListener(new NoScrollReleaseTouchListener(this));
    }

    /**
     * Created on the constructing thread's looper; it posts the NoScrollDialogAddRunnable after
     * the dialog is inflated.
     */
    private Handler handler2 = new Handler();

    /**
     * 设置adapter
     */
    public void setAdapter(ExpandableListAdapter ad, IndexIndicatorView i) {
        // The adapter is already installed when a null index view makes this throw.
        setAdapter(ad);
        if (i == null)
            throw new NullPointerException();
        this.indexView = i;
        if (this.indexView != null) {
            try {
                // context must be an Activity, and its parent Activity is used when present.
                // Otherwise the cast throws, the catch skips the rest, and dialogText stays null.
                Activity host = ((Activity) this.context).getParent() != null
                        ? ((Activity) this.context).getParent() : (Activity) this.context;
                // Window manager and inflater both come from the host Activity picked above.
                windowManager = (WindowManager) host
                        .getSystemService(Context.WINDOW_SERVICE);
                LayoutInflater inflate = (LayoutInflater) host
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialogText = (TextView) inflate.inflate(R.layout.indexlistview_dialog,
                        null);
                dialogText.setVisibility(View.INVISIBLE);
                NoScrollDialogAddRunnable add = new NoScrollDialogAddRunnable(this);
                this.handler2.post(add);
            } catch (Exception e) {
            }
            // Set even when the try block failed, so index touches can reach selectIndex while
            // dialogText is null.
            this.indexView.setOnTouchListener(new NoScrollIndexTouchListener(this));
            // The strip's rows come from the list selectIndex reads, keeping positions aligned.
            this.indexView.setAdapter(adapter.getIndexList());
        }
    }

    /**
     * 移除text对象
     */
    public void removeDialogText() {
        // Depends on windowManager from the two-argument setAdapter; before that call it is null.
        windowManager.removeView(dialogText);
    }

}
