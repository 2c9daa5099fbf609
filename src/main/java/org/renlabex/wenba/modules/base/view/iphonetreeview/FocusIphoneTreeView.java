/*
 * An expandable list that draws a header view pinned over its top edge and works with an
 * IndexIndicatorView for jumping between groups. Layout, scroll and draw passes each read the top
 * item's flat position, unpack its group and child, and pass them to updatePinnedHeader, which
 * asks the adapter for an integer state and configures, shows or hides the header. dispatchDraw
 * then paints the header after the rows, sliding it up as the next group's row reaches it. The
 * adapter given to setAdapter must implement both ExpandableListAdapter and
 * PinnedHeaderIndexAdapter; the view registers itself as its own scroll listener and forwards
 * events to any listener a caller sets. Taps on the shown header toggle the top group, and touches
 * on the index strip go through selectIndex, which selects the matching group and shows its index
 * text in a TextView created by the two-argument setAdapter.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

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
public class FocusIphoneTreeView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * Header drawn over the list's top edge by dispatchDraw; while it is null, updatePinnedHeader
     * returns at once and the header is never drawn.
     */
    private View headerView;
    /**
     * Written only by updatePinnedHeader; when true, dispatchDraw paints the header and
     * onTouchEvent treats touches inside its rectangle as header taps.
     */
    private boolean headerVisible;

    /**
     * Measured header size from onMeasure, used both to lay the header out at the top-left corner
     * and as the hit box for header touches.
     */
    private int headerWidth;
    private int headerHeight;

    private float downX, downY;

    /**
     * Caller's listener, stored by the overridden setOnScrollListener; once setAdapter has run,
     * the superclass listener is this view, which forwards every event here.
     */
    private OnScrollListener scrollListener;
    /**
     * Same object as groupAdapter, seen through the pinned header interface; both are filled by
     * setAdapter.
     */
    PinnedHeaderIndexAdapter adapter;


    TextView dialogText;// 显示字母的dialog
    WindowManager windowManager;
    IndexIndicatorView indexView;
    Context context;
    private ExpandableListAdapter groupAdapter;


    public FocusIphoneTreeView(Context context) {
        super(context);
        this.context = context;
    }

    public FocusIphoneTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FocusIphoneTreeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Sizes the header to full width and the given height in pixels, removes the fading edge and
     * requests a new layout so onMeasure and onLayout size and place it. The view must not be
     * null, because its layout params are set before the null check.
     */
    public void setHeaderView(View view, float height) {
        headerView = view;
        view.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, (int) height));
        if (headerView != null) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    /**
     * Height of the group row last seen at the top of the list; it is the header's slide distance
     * in dispatchDraw, and while it is 0 no header is drawn.
     */
    private int firstChildHeight;
    /**
     * Pinned state seen by the last onLayout; starting at -1 makes the first layout place the
     * header for any state the adapter returns other than -1.
     */
    private int lastPinnedState = -1;
    /**
     * Group whose row was at the top in the last dispatchDraw, -1 before the first one.
     */
    private int currentGroup = -1;
    /**
     * Y at which the header's bottom edge ends up; equal to firstChildHeight unless another
     * group's row starts above that line.
     */
    private int headerOffset = 0;

    /**
     * Asks the adapter for a state for this group and child (child is -1 on a group row): 0 hides
     * the header, 1 configures it and shows it only while the group is expanded, 2 configures it
     * and shows it. Any other value leaves the visibility flag as it was. The header is moved back
     * to the top-left whenever its top is not 0.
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
    static void selectIndex(FocusIphoneTreeView view, MotionEvent event) {
        // Needs the two-argument setAdapter to have run, so that indexView and dialogText are set.
        // Row i of the index strip is taken to be group i and item i of the index list.
        int index = view.indexView.getViewIndex((int) event.getY());
        view.setSelectedGroup(index);
        view.dialogText.setText((CharSequence) view.adapter.getIndexList().get(index));
        view.dialogText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rows are drawn first so the header, drawn last, covers them.
        super.dispatchDraw(canvas);

        // The item under the top-left corner is the topmost row, even when it is partly scrolled
        // off.
        int pos = pointToPosition(0, 0);
        int firstVisibleGroupPos = 0;
        if (pos != AdapterView.INVALID_POSITION) {
            long firstVisiblePos = getExpandableListPosition(pos);
            firstVisibleGroupPos = ExpandableListView.getPackedPositionGroup(firstVisiblePos);
            int firstVisibleChildPos = ExpandableListView.getPackedPositionChild(firstVisiblePos);
            updatePinnedHeader(firstVisibleGroupPos, firstVisibleChildPos);


            // Only a group row at the top records a height; while a child row is on top, the last
            // recorded group height is reused.
            if ((firstVisibleChildPos) == AdapterView.INVALID_POSITION) {
                int index = pos - getFirstVisiblePosition();
                firstChildHeight = getChildAt(index).getHeight();
            }

            if (firstChildHeight == 0) {
                return;
            }

            // When the top group changes, getGroupView is called with no convertView or parent and
            // its result is dropped, so only the adapter's own side effects matter.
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
            // Example: group rows are 60 px high and the next group's row starts at y 40, so
            // headerOffset becomes 40 and the header below is drawn 20 px higher. If the row at y
            // 60 still belongs to the current group, headerOffset stays 60 and there is no shift.
            int nextSectionPos = pointToPosition(0, headerOffset);
            if (nextSectionPos != INVALID_POSITION) {
                long nextSectionPack = getExpandableListPosition(nextSectionPos);
                int nextSectionGroup = ExpandableListView.getPackedPositionGroup(nextSectionPack);
                if (nextSectionGroup != currentGroup) {
                    headerOffset = getChildAt(nextSectionPos - getFirstVisiblePosition()).getTop();
                }
            }

        }

        // Runs even when no item is at the top, using the offsets kept from the last pass.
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

        // The header is laid out again only when the state differs from the last layout's;
        // updatePinnedHeader then configures it and shows or hides it for the current top item.
        if (headerView != null && adapter != null && state != lastPinnedState) {
            lastPinnedState = state;
            headerView.layout(0, 0, headerWidth, headerHeight);
        }
        updatePinnedHeader(firstVisibleGroupPos, firstVisibleChildPos);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (headerView != null) {
            // The header is measured with the list's own specs, and its size feeds header layout
            // and the touch hit box.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // firstVisibleItem is a flat position; unpacking gives its group and, for a child row, its
        // child index.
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

        // Header handling applies only while the header is shown; otherwise the list treats the
        // touch as usual.
        if (headerVisible) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    float x = ev.getX();
                    float y = ev.getY();
                    downX = x;
                    downY = y;

                    // A press inside the header rectangle is consumed, so the row under the header
                    // does not receive it.
                    if (downX <= headerWidth && downY <= headerHeight) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    x = ev.getX();
                    y = ev.getY();
                    float dx = Math.abs(x - downX);
                    float dy = Math.abs(y - downY);
                    // A release inside the header, no farther from the press than the header's
                    // size, counts as a tap on the header.
                    if (x <= headerWidth && y <= headerHeight && dx <= headerWidth && dy <= headerHeight) {
                        // With state 2 at position 0,0 the tap is consumed with no change.
                        // Otherwise the top group is toggled: expandGroup returns false when the
                        // group is already expanded, so it is collapsed instead, and it is then
                        // selected so the list jumps to its row.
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

        // With state 2 at position 0,0, clicks on group rows are swallowed, so a tap does not
        // expand or collapse them. Child clicks, and every click in other states, get the default
        // handling, after which a clicked group is selected.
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


    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Keeps the caller's listener without replacing this view as the superclass listener.
        scrollListener = l;
    }


    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Throws ClassCastException unless the adapter also implements PinnedHeaderIndexAdapter.
        this.adapter = (PinnedHeaderIndexAdapter) adapter;
        this.groupAdapter = adapter;
        // State 2 at position 0,0 expands every group, and onTouchEvent and performItemClick then
        // leave groups unchanged.
        if (2 == this.adapter.getPinnedHeaderState(0, 0)) {
            for (int i = 0; i < groupAdapter.getGroupCount(); i++)
                expandGroup(i);
        }
        // Scroll-driven header updates begin only here, once an adapter is set.
        super.setOnScrollListener(this);
    }

    /**
     * 设置索引 滑动ScrollView
     */
    public void setIndexScrollView(ScrollView s) {
        s.setOnTouchListener(new IndexReleaseTouchListener(this));
    }

    /**
     * Bound to the looper of the thread that constructs the view; it posts the DialogAddRunnable
     * once the dialog is inflated.
     */
    private Handler handler2 = new Handler();

    /**
     * 设置adapter
     */
    public void setAdapter(ExpandableListAdapter ad, IndexIndicatorView i) {
        // The adapter is installed before the null check, so it stays set even when this call
        // throws.
        setAdapter(ad);
        if (i == null)
            throw new NullPointerException();
        this.indexView = i;
        if (this.indexView != null) {
            try {
                // If a service lookup or the inflation throws, the catch skips the rest of the
                // block, leaving dialogText possibly null and no runnable posted, but the index
                // listener and rows below are still set up.
                windowManager = (WindowManager) this.context
                        .getSystemService(Context.WINDOW_SERVICE);
                LayoutInflater inflate = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dialogText = (TextView) inflate.inflate(R.layout.indexlistview_dialog,
                        null);
                dialogText.setVisibility(View.INVISIBLE);
                DialogAddRunnable add = new DialogAddRunnable(this);
                this.handler2.post(add);
            } catch (Exception e) {
            }
            this.indexView.setOnTouchListener(new IndexTouchListener(this));
            // The rows are built from the same list that selectIndex reads, so row positions match
            // list positions.
            this.indexView.setAdapter(adapter.getIndexList());
        }
    }

    /**
     * 移除text对象
     */
    public void removeDialogText() {
        // Uses the window manager obtained by the two-argument setAdapter; until that call,
        // windowManager is null.
        windowManager.removeView(dialogText);
    }


}
