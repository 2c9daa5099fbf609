package org.renlabex.wenba.modules.mine;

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

/**
 * 圆形菜单：菜单项排在一圈上，围绕 id 为 id_circle_menu_item_center 的中心子视图；
 * 手指拖动转动菜单，快速滑动后惯性转动。
 */
public class CircleMenuLayout extends ViewGroup {

	/** 菜单项大小占整体的比例 */
	private static final float ITEM_SIZE_RATIO = 0.2f;
	/** 中心项大小占整体的比例 */
	private static final float CENTER_SIZE_RATIO = 0.25f;
	/** 每秒转动超过该角度即视为快速滑动 */
	private static final int FLING_VALUE = 230;

	/** 菜单项点击回调 */
	CircleMenuItemListener menuItemListener;
	/** 第一个菜单项的角度 */
	double startAngle = 0;
	/** 是否正在惯性转动 */
	boolean isFling;

	private int menuItemLayoutId;
	private int menuSize;
	private float lastX;
	private float lastY;
	private long downTime;
	private float angleDelta;
	private CircleMenuFlingRunnable flingRunnable;

	public CircleMenuLayout(Context context) {
		super(context);
	}

	public CircleMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenuItemLayoutId(int layoutId) {
		this.menuItemLayoutId = layoutId;
	}

	/**
	 * 按数值和文字逐个加入菜单项，两个数组一一对应
	 */
	public void setMenuItemIconsAndTexts(int[] values, String[] texts, Context context) {
		Typeface typeface = ((WenbaApplication) context.getApplicationContext()).getTypeface();
		LayoutInflater inflater = LayoutInflater.from(context);
		for (int i = 0; i < values.length; i++) {
			View item = inflater.inflate(menuItemLayoutId, this, false);
			TextView valueView = (TextView) item.findViewById(R.id.id_circle_menu_item_image);
			TextView textView = (TextView) item.findViewById(R.id.id_circle_menu_item_text);
			valueView.setText(String.valueOf(values[i]));
			valueView.setTypeface(typeface);
			textView.setText(texts[i]);
			textView.setTypeface(typeface);
			item.setOnClickListener(new CircleMenuItemClickListener(this, i));
			addView(item);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		menuSize = Math.max(getMeasuredWidth(), getMeasuredHeight());
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			float ratio = child.getId() == R.id.id_circle_menu_item_center ? CENTER_SIZE_RATIO : ITEM_SIZE_RATIO;
			int spec = MeasureSpec.makeMeasureSpec((int) (menuSize * ratio), MeasureSpec.EXACTLY);
			child.measure(spec, spec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int layoutSize = Math.max(r - l, b - t);
		int itemCount = 0;
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i).getId() != R.id.id_circle_menu_item_center) {
				itemCount++;
			}
		}
		if (itemCount == 0) {
			layoutCenter(layoutSize);
			return;
		}
		float angleStep = 360f / itemCount;
		float radius = layoutSize / 3f;
		int itemSize = (int) (layoutSize * ITEM_SIZE_RATIO);
		double angle = startAngle % 360;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getId() == R.id.id_circle_menu_item_center || child.getVisibility() == GONE) {
				continue;
			}
			int left = layoutSize / 2 + (int) Math.round(radius * Math.cos(Math.toRadians(angle)) - itemSize / 2f);
			int top = layoutSize / 2 + (int) Math.round(radius * Math.sin(Math.toRadians(angle)) - itemSize / 2f);
			child.layout(left, top, left + itemSize, top + itemSize);
			angle += angleStep;
		}
		layoutCenter(layoutSize);
	}

	private void layoutCenter(int layoutSize) {
		View center = findViewById(R.id.id_circle_menu_item_center);
		if (center != null) {
			center.setOnClickListener(new CircleMenuCenterClickListener(this));
			int cl = layoutSize / 2 - center.getMeasuredWidth() / 2;
			center.layout(cl, cl, cl + center.getMeasuredWidth(), cl + center.getMeasuredHeight());
		}
	}

	/** 触点相对中心的角度 */
	private float angleOf(float x, float y) {
		double dx = x - menuSize / 2.0;
		double dy = y - menuSize / 2.0;
		return (float) Math.toDegrees(Math.atan2(dy, dx));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = x;
			lastY = y;
			downTime = System.currentTimeMillis();
			angleDelta = 0;
			if (isFling) {
				// 惯性转动中按下即停止，本次触摸不再点击菜单项
				removeCallbacks(flingRunnable);
				isFling = false;
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float delta = angleOf(x, y) - angleOf(lastX, lastY);
			if (delta > 180) {
				delta -= 360;
			} else if (delta < -180) {
				delta += 360;
			}
			startAngle += delta;
			angleDelta += delta;
			requestLayout();
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:
			long elapsed = Math.max(System.currentTimeMillis() - downTime, 1);
			float velocity = angleDelta * 1000 / elapsed;
			if (Math.abs(velocity) > FLING_VALUE && !isFling) {
				flingRunnable = new CircleMenuFlingRunnable(this, velocity);
				post(flingRunnable);
				return true;
			}
			if (Math.abs(angleDelta) > 3) {
				return true;
			}
			break;
		default:
			break;
		}
		return super.dispatchTouchEvent(event);
	}
}
