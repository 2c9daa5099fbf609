package org.renlabex.wenba.modules.mine;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;

/**
 * 圆形菜单：菜单项围绕 id 为 id_circle_menu_item_center 的中心子控件排列，拖动可旋转，快速拖动后惯性滚动
 */
public class CircleMenuLayout extends ViewGroup {

	/** 菜单项占直径的比例 */
	private float itemSizeRatio = 0.2f;
	/** 中心控件占直径的比例 */
	private float centerSizeRatio = 0.25f;
	/** 菜单直径 */
	private int menuSize;
	/** 菜单项布局 */
	private int menuItemLayoutId = R.layout.circle_menu_item;
	/** 菜单点击回调 */
	CircleMenuItemListener menuItemListener;
	/** 第一个菜单项的角度 */
	double startAngle = 0;
	/** 是否正在惯性滚动 */
	boolean isFling;
	private CircleMenuFlingRunnable flingRunnable;
	private float downX;
	private float downY;
	private long downTime;
	private float angleDelta;

	public CircleMenuLayout(Context context) {
		super(context);
	}

	public CircleMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleMenuLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** 设置菜单项布局，须在 setMenuItemIconsAndTexts 之前调用 */
	public void setMenuItemLayoutId(int menuItemLayoutId) {
		this.menuItemLayoutId = menuItemLayoutId;
	}

	/** 设置菜单点击回调 */
	public void setMenuItemListener(CircleMenuItemListener menuItemListener) {
		this.menuItemListener = menuItemListener;
	}

	/**
	 * 按数值和文字添加菜单项，数量取两者中较短的一个
	 */
	public void setMenuItemIconsAndTexts(int[] values, String[] texts, Context context) {
		Typeface typeface = ((WenbaApplication) context.getApplicationContext()).getTypeface();
		LayoutInflater inflater = LayoutInflater.from(context);
		int count = Math.min(values.length, texts.length);
		for (int i = 0; i < count; i++) {
			View view = inflater.inflate(menuItemLayoutId, this, false);
			TextView numberView = (TextView) view.findViewById(R.id.id_circle_menu_item_number_text);
			TextView textView = (TextView) view.findViewById(R.id.id_circle_menu_item_text);
			numberView.setText(values[i] + "");
			numberView.setTypeface(typeface);
			textView.setText(texts[i]);
			textView.setTypeface(typeface);
			view.setOnClickListener(new CircleMenuItemClickListener(this, i));
			addView(view);
		}
	}

	/** 触摸点相对圆心的角度 */
	private float angleOf(float xInView, float yInView) {
		double x = xInView - menuSize / 2.0;
		double y = yInView - menuSize / 2.0;
		return (float) (Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);
	}

	/** 触摸点所在象限：1 右上，2 左上，3 左下，4 右下 */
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
			downX = x;
			downY = y;
			downTime = System.currentTimeMillis();
			angleDelta = 0;
			// 惯性滚动时按下则停止滚动
			if (isFling) {
				removeCallbacks(flingRunnable);
				isFling = false;
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float start = angleOf(downX, downY);
			float end = angleOf(x, y);
			if (quadrantOf(x, y) == 1 || quadrantOf(x, y) == 4) {
				startAngle += end - start;
				angleDelta += end - start;
			} else {
				startAngle += start - end;
				angleDelta += start - end;
			}
			requestLayout();
			downX = x;
			downY = y;
			break;
		case MotionEvent.ACTION_UP:
			// 每秒转过的角度，超过 230 开始惯性滚动
			float velocity = 1000 * angleDelta / (System.currentTimeMillis() - downTime);
			if (Math.abs(velocity) > 230 && !isFling) {
				flingRunnable = new CircleMenuFlingRunnable(this, velocity);
				post(flingRunnable);
			}
			// 快速拖动不当作点击
			if (Math.abs(velocity) > 230 || isFling) {
				return true;
			}
			break;
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int size;
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
				&& MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			size = Math.min(width, height);
		} else {
			// 未指定确切大小时取屏幕宽高中较小者
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			size = Math.min(metrics.widthPixels, metrics.heightPixels);
		}
		setMeasuredDimension(size, size);
		menuSize = size;

		int childSize = (int) (menuSize * itemSizeRatio);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int spec;
			if (child.getId() == R.id.id_circle_menu_item_center) {
				spec = MeasureSpec.makeMeasureSpec((int) (menuSize * centerSizeRatio), MeasureSpec.EXACTLY);
			} else {
				spec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
			}
			child.measure(spec, spec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childCount = getChildCount();
		int itemSize = (int) (menuSize * itemSizeRatio);
		// 中心控件不参与排列，其余菜单项平分一周
		float angleDelay = childCount > 1 ? 360 / (childCount - 1) : 0;
		float radius = 1.0f * menuSize / 3 - 0.2f / (4 * 1.1f) * menuSize;

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child.getId() == R.id.id_circle_menu_item_center || child.getVisibility() == GONE) {
				continue;
			}
			startAngle %= 360;
			int left = menuSize / 2 + (int) Math.round(radius * Math.cos(Math.toRadians(startAngle)) - itemSize / 2f);
			int top = menuSize / 2 + (int) Math.round(radius * Math.sin(Math.toRadians(startAngle)) - itemSize / 2f);
			child.layout(left, top, left + itemSize, top + itemSize);
			startAngle += angleDelay;
		}

		// 中心控件居中并响应点击
		View center = findViewById(R.id.id_circle_menu_item_center);
		if (center != null) {
			center.setOnClickListener(new CircleMenuCenterClickListener(this));
			int cl = menuSize / 2 - center.getMeasuredWidth() / 2;
			center.layout(cl, cl, cl + center.getMeasuredWidth(), cl + center.getMeasuredWidth());
		}
	}
}
