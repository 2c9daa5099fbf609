/*
 * Places six inflated menu items evenly on a circle around a child with the centre id, and lets
 * the user turn the ring by dragging. Each move adds the angle turned to currentAngle and requests
 * a layout, which puts every item at its angle. A fast release posts a fling task, and the next
 * touch cancels it. All sizes come from the larger side: items take 0.2 of it and the centre 0.25.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;

public class CircleMenuLayout extends ViewGroup {

	public CircleMenuLayout(Context context) {
		super(context);
		init(context);
	}

	public CircleMenuLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public CircleMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Gives the angle in degrees of a point around the menu's centre, from asin of y over the
	 * distance. The result therefore lies between -90 and 90 and cannot tell left from right;
	 * quadrantOf supplies that. A point 50 px right of and 50 px below the centre gives 45.
	 */
	private float angleOf(float xInView, float yInView) {
		double x = xInView - menuSize / 2.0;
		double y = yInView - menuSize / 2.0;
		return (float) (Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);
	}

	private void init(Context context) {

		// init runs from the constructors and labels the items with the default texts, which
		// setmItemTexts replaces. itemTexts needs at least itemIds.length (6) entries.
		if (itemTexts == null) {
			itemTexts = new String[] { "记住89个句子 ", "掌握22个知识", "自己朗读22次", "过关223次", "动笔233次", "听过23段朗读" };
		}
		inflater = LayoutInflater.from(context);
		application = (WenbaApplication) context.getApplicationContext();
		typeface = application.getTypeface();
		View view;
		TextView txt;
		TextView txtNumber;
		// Adds one item for each itemIds entry, labelled with its number and text, so these become
		// children 0 to 5 ahead of any child added later.
		for (int i = 0; i < itemIds.length; i++) {
			view = inflater.inflate(R.layout.circle_menu_item, this, false);
			txtNumber = (TextView) view.findViewById(R.id.id_circle_menu_item_number_text);
			txt = (TextView) view.findViewById(R.id.id_circle_menu_item_text);
			txtNumber.setText(itemIds[i] + "");
			txt.setText(itemTexts[i]);
			txt.setTypeface(typeface);
			txtNumber.setTypeface(typeface);
			view.setOnClickListener(new CircleMenuItemClickListener(this, i));
			addView(view);
		}
	}

	/**
	 * Returns the screen quadrant with y growing downward: 1 is upper right, 2 upper left, 3 lower
	 * left and 4 lower right. Points on an axis count as the right or the lower side.
	 */
	private int quadrantOf(float x, float y) {
		int xMid = (int) (x - menuSize / 2);
		int yMid = (int) (y - menuSize / 2);
		if (xMid >= 0) {
			return yMid >= 0 ? 4 : 1;
		} else {
			return yMid >= 0 ? 3 : 2;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			// save down value
			downX = x;
			downY = y;
			downTime = System.currentTimeMillis();
			angleDelta = 0;

			// A touch during a fling only stops it and is consumed, so the item under the finger
			// receives no click.
			if (isFlinging) {
				removeCallbacks(flingRunnable);
				isFlinging = false;
				return true;
			}

			break;
		case MotionEvent.ACTION_MOVE:
			float start = angleOf(downX, downY);
			float end = angleOf(x, y);
			// On the right half, a clockwise turn increases asin's angle, so end minus start is
			// added; on the left half the sign is flipped. Each move is measured from the previous
			// point, because downX and downY are updated below.
			if (quadrantOf(x, y) == 1 || quadrantOf(x, y) == 4) {
				currentAngle += end - start;
				angleDelta += end - start;
			} else {
				currentAngle += start - end;
				angleDelta += start - end;
			}
			requestLayout();
			downX = x;
			downY = y;
			break;

		case MotionEvent.ACTION_UP:
			// Gives degrees per second over the whole gesture. Turning 90 degrees in 300 ms gives
			// 300, which is above 230, so a fling task is posted and the up event is consumed.
			float velocity = 1000 * angleDelta / (System.currentTimeMillis() - downTime);
			if (Math.abs(velocity) > 230 && !isFlinging) {
				flingRunnable = new CircleMenuFlingTask(this, velocity);
				post(flingRunnable);
			}

			if (Math.abs(velocity) > 230 || isFlinging) {
				return true;
			}

		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The full length of the larger side; layoutSize / 2 is the centre.
		int layoutSize = Math.max(r - l, b - t);

		final int childCount = getChildCount();
		int left, top;
		int cWidth = (int) (layoutSize * itemSizeRatio);
		// 根据menuitem的个数，计算角度
		float angleDelay = 360 / (getChildCount() - 1);

		for (int i = 0; i < childCount; i++) {
			final View child = getChildAt(i);

			if (child.getId() == R.id.id_circle_menu_item_center) {
				continue;
			}

			if (child.getVisibility() == GONE) {
				continue;
			}
			// currentAngle is the first item's angle and is advanced once per item. After six
			// items it is a full turn ahead, and this modulo brings it back on the next pass.
			currentAngle %= 360;
			// Radius of the item centres. For a 600 px layout this is 200 - 0.2 / 4.4 × 600 ≈
			// 172.7 px.
			float radius = 1.0f * layoutSize / 3 - 0.2f / (4 * 1.1f) * layoutSize;
			// Subtracting half the item size turns the item's centre into its top-left corner. For
			// 600 px at angle 0, cWidth is 120, so left = 300 + round(172.7 - 60) = 413.
			left = layoutSize / 2 + (int) Math.round(radius * Math.cos(Math.toRadians(currentAngle)) - 1 / 2f * cWidth);
			top = layoutSize / 2 + (int) Math.round(radius * Math.sin(Math.toRadians(currentAngle)) - 1 / 2f * cWidth);

			child.layout(left, top, left + cWidth, top + cWidth);
			currentAngle += angleDelay;
		}

		// 找到中心的view，设置onclick，并调整其位置
		View cView = findViewById(R.id.id_circle_menu_item_center);
		// The centre view is placed as a square in the middle, with its measured width used for
		// both sides. Its click listener is set again on every layout pass.
		cView.setOnClickListener(new CircleMenuCenterClickListener(this));
		int cl = layoutSize / 2 - cView.getMeasuredWidth() / 2;
		int cr = cl + cView.getMeasuredWidth();
		cView.layout(cl, cl, cr, cr);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measured size is the size the parent offers, or the suggested minimum when it offers
		// none; menuSize follows it, so the children are sized on the first pass.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
		// 获得尺寸
		menuSize = Math.max(getMeasuredWidth(), getMeasuredHeight());
		// menu item数量
		final int childCount = getChildCount();
		int childSize = (int) (menuSize * itemSizeRatio);
		int childMode = MeasureSpec.EXACTLY;
		int cMode = MeasureSpec.EXACTLY;
		View child;
		int makeMeasureSpec = -1;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			// The centre child is measured square at exactly 0.25 of menuSize, and every other
			// visible child square at exactly 0.2.
			if (child.getId() == R.id.id_circle_menu_item_center) {
				makeMeasureSpec = MeasureSpec.makeMeasureSpec((int) (menuSize * centerSizeRatio), cMode);
			} else {
				makeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize, childMode);
			}
			// 设置menuitem的大小
			child.measure(makeMeasureSpec, makeMeasureSpec);
		}
	}

	/**
	 * Children 0 to 5 must still be the items. An array with fewer than six entries throws partway
	 * through, after the earlier labels have already changed.
	 */
	public void setmItemTexts(String[] mItemTexts) {
		this.itemTexts = mItemTexts;
		// The items are the first children, added by init; their labels show the new texts.
		for (int i = 0; i < itemIds.length; i++) {
			((TextView) getChildAt(i).findViewById(R.id.id_circle_menu_item_text)).setText(itemTexts[i]);
		}
	}
	private float itemSizeRatio = 0.2f;
	private float centerSizeRatio = 0.25f;
	public String[] itemTexts;

	private LayoutInflater inflater;
	private WenbaApplication application;
	private Typeface typeface;
	/**
	 * Package-private, like currentAngle, so classes in this package that hold this layout can use
	 * it.
	 */
	boolean isFlinging;
	/**
	 * Angle in degrees of the first item in child order; drags and flings change it.
	 */
	double currentAngle = 0;
	private float downX;
	private float downY;
	private long downTime;
	/**
	 * Sum of the turns since the last down event; the release velocity is computed from it.
	 */
	private float angleDelta;
	private int menuSize;
	private CircleMenuFlingTask flingRunnable;

	/**
	 * Numbers shown on the items; the array's length sets how many items init creates.
	 */
	private int[] itemIds = new int[] { 1, 2, 3, 4, 5, 6 };
}
