/*
 * Draws a row of outlined dots, one per ViewFlow view (three when none is attached), and one
 * filled dot that slides along the row in step with the ViewFlow's horizontal scroll. ViewFlow
 * drives it through onScrolled, which stores the scroll offset and the ViewFlow's width; onDraw
 * then maps these to a dot position. setViewFlow has to be called before the first onScrolled,
 * because onScrolled reads viewFlow's width.
 */
package org.renlabex.wenba.modules.base.view.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.ScreenUtils;

public class CircleFlowIndicatorInit extends View implements ViewFlowIndicator {

	private ViewFlow viewFlow;

	/**
	 * Radius in pixels. Dot centres are 3 radii apart, which leaves a one-radius gap between dots.
	 */
	private int radius = 4;
	private final Paint strokePaint;
	private final Paint fillPaint;

	private int scrollPosition = 0;
	private int viewFlowWidth = 0;
	

	public CircleFlowIndicatorInit(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CircleFlowIndicatorInit);
		int fillColor = arr.getColor(0, Color.argb(255, 255, 255, 255));
		int strokeColor = arr.getColor(1, Color.argb(255, 255, 255, 255));
		// When attribute index 2 is unset, screens at least 1080 px wide default to radius 14 and
		// others to 6; the one-argument constructor keeps 4.
		int screenWidth = ScreenUtils.getScreenBounds(getContext())[0];
		if(screenWidth >= 1080)
			radius = arr.getInt(2, 14);
		else
			radius = arr.getInt(2, 6);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		setColors(fillColor, strokeColor);
	}
	public CircleFlowIndicatorInit(Context context) {
		super(context);

		int strokeColor = Color.argb(255, 255, 255, 255);
		int fillColor = Color.argb(255, 255, 255, 255);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		setColors(fillColor, strokeColor);
	}

	public void setFillColor(int fillColor) {
		fillPaint.setColor(fillColor);
		invalidate();
	}

	public void setStrokeColor(int strokeColor) {
		strokePaint.setColor(strokeColor);
		invalidate();

	}

	private void setColors(int fillColor, int strokeColor) {
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(strokeColor);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(fillColor);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int count = 3;
		if (viewFlow != null) {
			count = viewFlow.getViewsCount();
		}


		for (int i = 0; i < count; i++) {
				canvas.drawCircle(getPaddingLeft() + radius + i * (radius * 2 + radius),
				getPaddingTop() + radius,
				radius, strokePaint);

		}

		// This is integer division. With radius 6 (step 18), scroll 720 and width 480, pos =
		// 720*18/480 = 27, which puts the fill 1.5 steps past the first dot. A width of 0 gives 0.
		float pos= (viewFlowWidth != 0) ? scrollPosition * (radius *2 + radius) / viewFlowWidth : 0;
		canvas.drawCircle(getPaddingLeft()+radius + pos, getPaddingTop() + radius, radius, fillPaint);
	}

		@Override
		protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
		{
			final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			int width;
			if (widthMode == MeasureSpec.EXACTLY)
			{
				width = widthSize;
			}
			else
			{
				int count = 3;
				if (viewFlow != null)
				{
					count = viewFlow.getViewsCount();
				}
				// Needed width is count diameters plus count-1 one-radius gaps, plus padding and 1
				// px. For example, 3 dots at radius 6 need 36 + 12 + 1 = 49 px plus padding.
				width = getPaddingLeft() + getPaddingRight()+ count *2 * radius + (count-1)*radius + 1;
				if (widthMode == MeasureSpec.AT_MOST)
				{
					width = Math.min(width, widthSize);
				}
			}
			final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
			int height;
			if (heightMode == MeasureSpec.EXACTLY)
			{
				height = heightSize;
			}
			else
			{
				// Needed height is one diameter plus vertical padding and 1 px, capped by AT_MOST.
				height = radius * 2 + getPaddingTop() + getPaddingBottom() + 1;
				if (heightMode == MeasureSpec.AT_MOST)
				{
					height = Math.min(height, heightSize);
				}
			}
			setMeasuredDimension(width, height);
		}

	@Override
	public void onScrolled(int h, int v, int oldh, int oldv) {
		scrollPosition = h;
		// The width is read again on each scroll, so the mapping follows any resize of the
		// ViewFlow.
		viewFlowWidth = viewFlow.getWidth();
		invalidate();
	}

	@Override
	public void onSwitched(View view, int position) {
	}

	@Override
	public void setViewFlow(ViewFlow view) {
		viewFlow = view;
		viewFlowWidth = viewFlow.getWidth();
		invalidate();
	}

}
