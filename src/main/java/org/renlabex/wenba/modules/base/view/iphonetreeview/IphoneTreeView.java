/*
 * An expandable list that paints a pinned group header over its top edge and links a side index
 * view to group selection. setAdapter must receive an adapter that also implements
 * PinnedHeaderAdapter, whose header state decides through updatePinnedHeader whether the header
 * shows. Scrolling, layout and drawing each recompute the top group, and dispatchDraw pushes the
 * header up as the next group's row arrives. Index touches reach selectIndexAt, which selects a
 * group and names it in a floating dialogText added to the window by a posted runnable.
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

public class IphoneTreeView extends ExpandableListView implements
        AbsListView.OnScrollListener {

    public IphoneTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public IphoneTreeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }
    public IphoneTreeView(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * The header is set by setHeaderView, and this class measures, lays out and draws it by hand
     * in onMeasure, onLayout and dispatchDraw.
     */
    private View pinnedHeader;
    /**
     * Holds the same object as treeAdapter, cast in setAdapter; it is package-visible so
     * selectIndexAt and the listeners can read its index list.
     */
    PinnedHeaderAdapter pinnedAdapter;
    private ExpandableListAdapter treeAdapter;
    /**
     * The header's measured size from onMeasure, which also bounds the touch area that toggles the
     * top group.
     */
    private int headerWidth;
    private int headerHeight;
    /**
     * Result of the last updatePinnedHeader call; it gates both drawing the header and handling
     * header touches.
     */
    private boolean pinnedVisible;
    private OnScrollListener scrollListener;
    /**
     * Height of the last group row seen at the top; while it is zero, dispatchDraw skips the
     * offset work.
     */
    private int groupHeight;
    /**
     * Down coordinates are kept so the matching up can be checked against the header bounds.
     */
    private float downX;
    private float downY;
    /**
     * The no-arg Handler binds to the constructing thread's looper, so posted runnables run there.
     */
    private Handler handler = new Handler();
    IndexIndicatorView indexView;

    TextView dialogText;

    WindowManager windowManager;
    /**
     * Sets the adapter, then gets the window manager, inflates a hidden dialog, posts its window
     * addition, attaches the index touch listener and fills indexView from the index list. context
     * must be an Activity for the casts. A null indexView throws NullPointerException after the
     * adapter is already installed.
     */
    public void setAdapter(ExpandableListAdapter adapter,
            IndexIndicatorView indexView) {
        setAdapter(adapter);
        if (null != indexView) {
            this.indexView = indexView;
        } else {
            throw new NullPointerException();
        }
        if (null != this.indexView) {
            // Any exception while getting services or inflating is caught and ignored; the
            // listener and index setup below still run.
            try {
                windowManager = (WindowManager) ((Activity) context)
                        .getSystemService(Context.WINDOW_SERVICE);

                LayoutInflater inflate = (LayoutInflater) ((Activity) context)
                        .getSystemService("layout_inflater");
                dialogText = (TextView) inflate.inflate(
                        R.layout.indexlistview_dialog, null);
                dialogText.setVisibility(View.INVISIBLE);
                // Posting defers addView to a later turn of the handler's looper, after this setup
                // returns.
                Runnable dialogAddRunnable = new TreeDialogAddRunnable(this);
                handler.post(dialogAddRunnable);

            } catch (Exception e) {
            }

            this.indexView.setOnTouchListener(new TreeIndexTouchListener(this));
            this.indexView.setAdapter(pinnedAdapter.getIndexList());
        }

    }

    /**
     * dialogText sits in its own window rather than in this list's hierarchy, so it needs this
     * explicit removal.
     */
    public void removeDialogText() {
        windowManager.removeView(dialogText);
    }

    /**
     * Pinned state seen by the previous onLayout; starting at -1 makes the first layout always lay
     * out the header.
     */
    private int lastPinnedState = -1;

    /**
     * Group whose view dispatchDraw last requested from treeAdapter; -1 means none yet.
     */
    private int configuredGroup = -1;

    /**
     * Sets pinnedVisible from the adapter's state for the top position: 0 hides the header; 1
     * configures it at alpha 255 and shows it only if the group is expanded; 2 configures and
     * shows it. Other values leave pinnedVisible unchanged. Returns early without a header, an
     * adapter or any groups.
     */
    private void updatePinnedHeader(int firstVisibleGroup, int nextChildPosition) {
        if (pinnedHeader == null || pinnedAdapter == null) {
            return;
        }
        if (((ExpandableListAdapter) pinnedAdapter).getGroupCount() == 0) {
            return;
        }
        int state = pinnedAdapter.getPinnedHeaderState(firstVisibleGroup,
                nextChildPosition);
        switch (state) {
        case 0:
            pinnedVisible = false;
            return;
        case 1:
            pinnedAdapter.configurePinnedHeader(pinnedHeader,
                    firstVisibleGroup, nextChildPosition, 255);
            // The header is laid out at the origin again only when its top has moved, not on every
            // call.
            if (pinnedHeader.getTop() != 0) {
                pinnedHeader.layout(0, 0, headerWidth, headerHeight);
            }
            if (!this.isGroupExpanded(firstVisibleGroup)) {
                pinnedVisible = false;
                return;
            }
            pinnedVisible = true;
            break;
        case 2:
            pinnedAdapter.configurePinnedHeader(pinnedHeader,
                    firstVisibleGroup, nextChildPosition, 255);
            if (pinnedHeader.getTop() != 0) {
                pinnedHeader.layout(0, 0, headerWidth, headerHeight);
            }
            pinnedVisible = true;
            break;
        }
    }

    /**
     * Where the header's bottom should sit: groupHeight by default, or the top of the next group's
     * row once that row slides under the header.
     */
    int headerOffset = 0;

    Context context;

    /**
     * After the list draws, finds the top-left row, updates the header state and computes the
     * push-up. Example: groupHeight 60 with the next group's row top at 40 gives headerOffset 40,
     * so the canvas shifts by -(60-40) = -20 and the header rises 20 pixels.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int flatPos = pointToPosition(0, 0);
        if (flatPos != AdapterView.INVALID_POSITION) {
            long pos = getExpandableListPosition(flatPos);
            int groupPos = ExpandableListView.getPackedPositionGroup(pos);
            int childPos = ExpandableListView.getPackedPositionChild(pos);
            updatePinnedHeader(groupPos, childPos);
            // A child position of -1 marks a group row, whose height becomes the header height.
            if (childPos == -1) {
                View child = getChildAt(flatPos - getFirstVisiblePosition());
                groupHeight = child.getHeight();
            }
            if (groupHeight == 0) {
                return;
            }
            if (groupPos != configuredGroup) {
                treeAdapter.getGroupView(groupPos, isGroupExpanded(groupPos),
                        null, null);
                configuredGroup = groupPos;
            }
            if (configuredGroup == -1) {
                return;
            }
            headerOffset = groupHeight;
            // Probes the row just below the header's bottom; if it belongs to another group, its
            // top becomes the offset.
            flatPos = pointToPosition(0, groupHeight);
            if (flatPos != AdapterView.INVALID_POSITION) {
                pos = getExpandableListPosition(flatPos);
                int nextGroupPos = ExpandableListView.getPackedPositionGroup(pos);
                if (nextGroupPos != configuredGroup) {
                    View child = getChildAt(flatPos - getFirstVisiblePosition());
                    headerOffset = child.getTop();
                }
            }
        }
        // The header is drawn after the list's children so it covers the top rows.
        if (pinnedVisible) {
            canvas.translate(0, -(groupHeight - headerOffset));
            drawChild(canvas, pinnedHeader, getDrawingTime());
        }
    }

    /**
     * Recomputes the top group after each layout; a state change from the last layout re-lays out
     * the header at its measured size before visibility is refreshed.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pinnedAdapter == null || treeAdapter == null) {
            return;
        }
        final int firstVisPos = getFirstVisiblePosition();
        final long firstVisPosGroupPos = this
                .getExpandableListPosition(firstVisPos);
        int groupPosition = ExpandableListView
                .getPackedPositionGroup(firstVisPosGroupPos);
        int childPosition = ExpandableListView
                .getPackedPositionChild(firstVisPosGroupPos);
        final int state = pinnedAdapter.getPinnedHeaderState(groupPosition,
                childPosition);
        if (pinnedHeader != null && pinnedAdapter != null
                && state != lastPinnedState) {
            lastPinnedState = state;
            pinnedHeader.layout(0, 0, headerWidth, headerHeight);
        }
        updatePinnedHeader(groupPosition, childPosition);
    }

    /**
     * Measures the header with the list's own specs so its size is ready before layout and drawing
     * use it.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pinnedHeader != null) {
            measureChild(pinnedHeader, widthMeasureSpec, heightMeasureSpec);
            headerWidth = pinnedHeader.getMeasuredWidth();
            headerHeight = pinnedHeader.getMeasuredHeight();
        }
    }

    /**
     * setAdapter registers this view as its own scroll listener; each scroll refreshes the header
     * for the new top item, then forwards to any outside listener.
     */
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        long flatPosition = getExpandableListPosition(firstVisibleItem);
        int groupPos = ExpandableListView.getPackedPositionGroup(flatPosition);
        int childPos = ExpandableListView.getPackedPositionChild(flatPosition);
        updatePinnedHeader(groupPos, childPos);
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Stores the caller's listener for forwarding instead of replacing this view, which setAdapter
     * registers through super.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    /**
     * While the header shows, a down inside headerWidth by headerHeight is consumed. An up inside
     * the header that moved less than its size toggles and selects the top group. Moves and
     * touches outside the header go to the list.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.pinnedVisible) {
            switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if (downX > headerWidth || downY > headerHeight) {
                    break;
                }
                return true;

            case MotionEvent.ACTION_UP:
                float upX = ev.getX();
                float xDistance = Math.abs(upX - downX);
                float upY = ev.getY();
                float yDistance = Math.abs(upY - downY);
                if (upX > headerWidth || upY > headerHeight
                        || xDistance > headerWidth || yDistance > headerHeight) {
                    break;
                }
                if (null != pinnedHeader) {
                    // State 2 at (0,0) is the mode in which setAdapter expands every group, so the
                    // tap is consumed without toggling.
                    if (2 == pinnedAdapter
                            .getPinnedHeaderState(0, 0)) {
                        return true;
                    }
                    int firstVisPos = getFirstVisiblePosition();
                    int groupPosition = ExpandableListView
                            .getPackedPositionGroup(IphoneTreeView.this
                                    .getExpandableListPosition(firstVisPos));
                    // expandGroup returns false for an already expanded group, so the collapse
                    // makes the tap a toggle.
                    if (!expandGroup(groupPosition)) {
                        collapseGroup(groupPosition);
                    }
                    setSelectedGroup(groupPosition);
                }
                return true;
                
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * In state 2, clicks on group rows are swallowed so groups stay open; otherwise the normal
     * click runs and a group row is also selected. childPos holds the packed position type.
     */
    public boolean performItemClick(View view, int position, long id) {
        long expanPos = getExpandableListPosition(position);
        int groupPos = ExpandableListView.getPackedPositionGroup(expanPos);
        int childPos = ExpandableListView.getPackedPositionType(expanPos);
        boolean res = false;
        if (2 == pinnedAdapter
                .getPinnedHeaderState(0, 0)
                && childPos == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            res = true;
        } else {
            res = super.performItemClick(view, position, id);
            if (childPos == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
                setSelectedGroup(groupPos);
            }
        }
        return res;
    }


    /**
     * A ClassCastException is thrown here unless the adapter also implements PinnedHeaderAdapter.
     * In state 2 every group is expanded at once.
     */
    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        this.pinnedAdapter = (PinnedHeaderAdapter) adapter;
        this.treeAdapter = adapter;
        if (2 == this.pinnedAdapter.getPinnedHeaderState(0, 0)) {
            for (int i = 0; i < this.treeAdapter.getGroupCount(); i++) {
                expandGroup(i);
            }
        }
        super.setOnScrollListener(this);
    }

    /**
     * Gives the header full width and the given height truncated to int (48.7 becomes 48), turns
     * off fading edges and requests layout so onMeasure sizes it.
     */
    public void setHeaderView(View view,float size) {

        pinnedHeader = view;
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                LayoutParams.MATCH_PARENT, (int)size);
        pinnedHeader.setLayoutParams(params);
        if (null != pinnedHeader) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    /**
     * A lift on the given scroll view hides the dialog and resets index colors.
     */
    public void setIndexScrollView(ScrollView scrollView) {
        scrollView.setOnTouchListener(new TreeReleaseTouchListener(this));
    }
    /**
     * Maps the touch y to a position, selects the group at that position and shows the index list
     * entry at the same position; a position outside the list makes get throw.
     */
    void selectIndexAt(MotionEvent event) {
        int selectIndex = indexView.getViewIndex((int) event
                .getY());
        setSelectedGroup(selectIndex);
        String groupName = pinnedAdapter.getIndexList()
                .get(selectIndex);
        dialogText.setText(groupName);
        dialogText.setVisibility(View.VISIBLE);
    }
}
