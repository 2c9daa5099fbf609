/*
 * Horizontally scrolling grid that turns each adapter item into a view and arranges the items in
 * rows of columnCount inside one vertical container. setAdapter stores the adapter and the
 * spacing, converting dp to px unless sizeType is 1, and then rebuilds the grid. fullLayout can be
 * called again to rebuild after the data changes. Item taps reach the item click listener through
 * each view's tag, which holds its position.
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

public class CustomHorizontalScrollView extends HorizontalScrollView implements View.OnClickListener {

	public CustomHorizontalScrollView(Context context) {
		super(context);
		init(context);
	}

	public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * A HorizontalScrollView hosts a single child, so this container holds every row; fullLayout
	 * empties and refills it.
	 */
	private void init(Context context) {
		this.context = context;
		// Default spacing of 20 until setAdapter replaces it.
		itemMarginWidth = 20;
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setGravity(Gravity.CENTER);
		container.setLayoutParams(new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		addView(container);
	}

	public void fullLayout() {
		container.removeAllViews();
		LinearLayout child = null;
		// A fresh view is made for each position, with no recycling, and tagged with its index for
		// onClick.
		for (int i = 0; i < adapter.getCount(); i++) {
			View view = adapter.getView(i, null, container);
			view.setTag(i);
			view.setOnClickListener(this);
			if (child == null) {
				child = new LinearLayout(context);
				child.setOrientation(LinearLayout.HORIZONTAL);
				child.setGravity(Gravity.CENTER_VERTICAL);
				child.setLayoutParams(new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			child.addView(view);
			if (columnCount - 1 != i) {
				ImageView imageview = new ImageView(child.getContext());
				imageview.setLayoutParams(new FrameLayout.LayoutParams(itemMarginWidth, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
				child.addView(imageview);
			}
			// A row is closed after each columnCount items, or at the last item. Seven items in
			// three columns give rows of 3, 3 and 1.
			if ((i + 1) % columnCount == 0) {
				container.addView(child);
				child = null;
			} else if (adapter.getCount() - 1 == i) {
				container.addView(child);
				child = null;
			}
			// A divider dividerHeight tall follows every closed row except the last one.
			if (((i + 1) % columnCount == 0 || adapter.getCount() - 1 == i) && adapter.getCount() - 1 != i) {
				ImageView imageview = new ImageView(container.getContext());
				imageview.setLayoutParams(new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
				container.addView(imageview);
			}
		}
	}

	@Override
	protected void initializeScrollbars(TypedArray a) {
	}

	@Override
	public void onClick(View v) {
		// Reports the tagged position as both position and id, and passes no AdapterView, since
		// the container is not one.
		int position = (Integer) v.getTag();
		if (itemClickListener != null) {
			itemClickListener.onItemClick(null, container, position, position);
		}
	}

	/**
	 * columnCount must be at least 1; with 0, the modulo in fullLayout throws an
	 * ArithmeticException.
	 */
	public void setAdapter(ListAdapter adapter, int columnCount, int itemMarginWidth, int dividerHeight, int sizeType) {
		this.adapter = adapter;
		this.columnCount = columnCount;
		if (sizeType == 1) { // px
			this.itemMarginWidth = itemMarginWidth;
			this.dividerHeight = dividerHeight;
		} else {
			this.itemMarginWidth = DisplayUtils.dipToPx(context, itemMarginWidth);
			this.dividerHeight = DisplayUtils.dipToPx(context, dividerHeight);
		}
		fullLayout();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	private int columnCount = 1;
	private Context context;
	private int itemMarginWidth;// 列间距
	private int dividerHeight;// 行间距垂直方向
	private ListAdapter adapter;
	private LinearLayout container;
	private AdapterView.OnItemClickListener itemClickListener;
}
