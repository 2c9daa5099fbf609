/*
 * A vertical strip of index labels, with one TextView row per string given to setAdapter and the
 * height split evenly by weight. getViewIndex maps a touch y to a row and marks only that row
 * selected, and clearChildViewTextColor clears every mark.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;

/**
 * 索引视图
 */
public class IndexIndicatorView extends LinearLayout {
    private Context context;

    public IndexIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public IndexIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context c) {
        context = c;
        setOrientation(LinearLayout.VERTICAL);
        setScrollbarFadingEnabled(true);
        setClickable(true);
        setFocusable(true);
    }

    public int getChildViewHeight() {
        // Rows share one height through their equal weights, so the first row's size stands for
        // all; 0 when there are no rows.
        if (getChildAt(0) != null)
            return getChildAt(0).getHeight();
        return 0;
    }

    public int getChildViewWidth() {
        if (getChildAt(0) != null)
            return getChildAt(0).getWidth();
        return 0;
    }

    /**
     * 通过y轴获取View
     *
     * @param y 坐标y
     */
    public int getViewIndex(int y) {
        // Y on a shared boundary goes to the later row. Y below the last row yields the last row; any
        // other Y outside every row yields 0, so the first row is selected. With no rows it returns 0
        // and nothing is selected.
        int result = 0;
        // Example: four rows 50 px high covering 0 to 200. y 120 gives row 2, y 150 gives row 3, y
        // 260 gives row 3, and y -5 gives row 0.
        if (getChildCount() != 0) {
            if (y > getChildAt(getChildCount() - 1).getBottom())
                result = getChildCount() - 1;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
                if (getChildAt(i).getTop() <= y && getChildAt(i).getBottom() >= y) {
                    getChildAt(i).setSelected(false);
                    result = i;
                }
            }
            getChildAt(result).setSelected(true);
        }
        return result;
    }

    /**
     * 清除子视图颜色
     */
    public void clearChildViewTextColor() {
        // Clears only the selected flag; any change of color comes from the rows' color state
        // list.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    public void setAdapter(List<String> list) {
        // Old rows are removed first, so each call replaces the whole strip; each new row's id is
        // its list position.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView view = new TextView(context);
            view.setClickable(false);
            view.setId(i);
            view.setText(list.get(i));
            view.setTextSize(9);
            view.setGravity(Gravity.CENTER);
            // The color comes from a state list, so a row's look can follow the selected flag that
            // getViewIndex sets.
            view.setTextColor(context.getResources().getColorStateList(
                    R.color.index_view_text_color));
            view.getPaint().setFakeBoldText(true);
            view.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Weight 1 on every row makes the rows share the strip's height evenly.
            param.weight = 1;
            param.setMargins(0, 0, 0, 0);
            view.setLayoutParams(param);
            this.addView(view, i);
        }
    }
}
