/*
 * Lays out the views an adapter produces as a grid inside a single vertical LinearLayout child,
 * sends taps on items to an AdapterView.OnItemClickListener, and scrolls a chosen item into view.
 * setAdapter stores the adapter, the column count and the spacing values, then calls fullLayout to
 * rebuild every row. Each item's position is stored in its view's tag during fullLayout and read
 * back in onClick. initSelectView only records an index. The first window focus change then
 * scrolls to that index once.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import org.renlabex.wenba.util.DisplayUtils;

public class CustomHorizontalScrollViewInLesson extends HorizontalScrollView implements View.OnClickListener {
    private Context context;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;

    private LinearLayout container;

    private int itemHeight;

    private int itemSpacing;
    private int selectedIndex;

    /**
     * Starts true so that only the first window focus change scrolls to selectedIndex.
     */
    private boolean pendingSelect = true;

    /**
     * Items per row. fullLayout uses it as a modulus, so a value of zero throws
     * ArithmeticException.
     */
    private int columns = 1;

    public CustomHorizontalScrollViewInLesson(Context context) {
        super(context);
        init(context);
    }

    public CustomHorizontalScrollViewInLesson(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomHorizontalScrollViewInLesson(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Raw pixels until setAdapter replaces the value.
        itemSpacing = 20;
        container = new LinearLayout(this.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
        addView(container);
    }

    /**
     * Requires setAdapter to have supplied an adapter. Example with 5 items and 2 columns: a row
     * closes after index 1 and index 3 because (i + 1) % 2 == 0, and after index 4 because it is
     * the last item, giving three rows. An itemHeight-high filler follows the first two rows only.
     */
    public void fullLayout() {
        container.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as convertView means no earlier view is offered for reuse.
            View view = adapter.getView(i, null, container);
            // onClick reads this position back from the tag.
            view.setTag(i);
            view.setOnClickListener(this);

            if (row == null) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }

            row.addView(view);

            // Adds an itemSpacing-wide filler after the item unless its overall index equals
            // columns - 1.
            if (columns - 1 != i) {
                ImageView divider = new ImageView(row.getContext());
                divider.setLayoutParams(new FrameLayout.LayoutParams(itemSpacing, FrameLayout.LayoutParams.FILL_PARENT));

                row.addView(divider);
            }

            if ((i + 1) % columns == 0) {
                container.addView(row);
                row = null;
            } else {
                // A final row with fewer than columns items is still added here.
                if (adapter.getCount() - 1 == i) {
                    container.addView(row);
                    row = null;
                }
            }
            if ((i + 1) % columns == 0 || (adapter.getCount() - 1) == i) {
                // No row filler is added after the last row.
                if (adapter.getCount() - 1 != i) {
                    ImageView h_divider = new ImageView(container.getContext());
                    h_divider.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, itemHeight));
                    container.addView(h_divider);
                }
            }
        }

    }

    public void initSelectView(int selectView) {
        this.selectedIndex = selectView;
    }

    // Scrollbars are intentionally not initialized.
    @Override
    protected void initializeScrollbars(TypedArray typedArray) {

    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in fullLayout. It is reported as both position and
        // id, with no AdapterView.
        int position = (Integer) v.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, container, position, position);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (pendingSelect) {
            pendingSelect = false;
            // selectedIndex holds whatever initSelectView stored, or 0 if it was never called.
            showSelectView(selectedIndex);
        }
    }

    public void setAdapter(ListAdapter adapter, int columns, int itemSpacing, int itemHeight, int unit) {
        this.adapter = adapter;
        this.columns = columns;
        // A unit of 1 means the values are already pixels. Any other value is treated as dip and
        // converted.
        if (unit == 1) {
            this.itemSpacing = itemSpacing;
            this.itemHeight = itemHeight;
        } else {
            this.itemSpacing = DisplayUtils.dipToPx(context, itemSpacing);
            this.itemHeight = DisplayUtils.dipToPx(context, itemHeight);
        }
        fullLayout();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Assumes each item is one third of the view's width wide. Example: width 900 gives a slot
     * width of 300, so item 4 spans 1200 to 1500. At scrollX 0 the end overshoots by 1500 - 0 -
     * 900 = 600, so the view scrolls right 600 to align the right edges. An item left of scrollX
     * is scrolled right-aligned to the left edge. A visible item causes no scroll.
     */
    public void showSelectView(int selectView) {
        int width = getWidth() / 3;
        int selectStart = selectView * width;
        int selectEnd = width * (selectView + 1);
        if (selectStart - getScrollX() < 0) {
            this.smoothScrollBy(selectStart - getScrollX(), 0);
        } else {
            if (selectEnd - getScrollX() > getWidth()) {
                this.smoothScrollBy(selectEnd - getScrollX() - getWidth(), 0);
            }
        }
    }

}
