/*
 * An `ImageView` that paints a filled rectangle rising from the bottom in proportion to a progress
 * value. `updateLoading` stores the progress and invalidates the view so `onDraw` repaints the
 * fill beneath the image.
 */
package org.renlabex.wenba.modules.base.recorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LoadingImageView extends ImageView {

	private Paint paint;
	private int progressColor = 0xfff1dace;
	//加载的进度,范围是0到1
	private float progress = 0.0f;
	
	public LoadingImageView(Context context) {
		super(context);
		initPaint();
	}
	
	public LoadingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}
	
	public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}
	
	private void initPaint() {
		paint = new Paint();
		progressColor = 0xfff1dace;
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		paint.setColor(progressColor);
		float left = 0;
		float top = 0;
		float right = getWidth();
		float bottom = getHeight();
		
		// The top edge is height × (1 − progress). For example, a height of 200 and progress 0.25
		// puts the top at 150, which fills the bottom quarter.
		canvas.drawRect(left, top + getHeight() * (1 - progress), right, bottom, paint);
		// The image is drawn after the rectangle, so it appears on top of the fill.
		super.onDraw(canvas);
	}
	
	
	public void setProgressColor(int progressColor) {
		// No invalidate is done here, so the new color shows only on the next draw.
		this.progressColor = progressColor;
	}
	
	public void updateLoading(float progress) {
		this.progress = progress;
		invalidate();
	}
}
