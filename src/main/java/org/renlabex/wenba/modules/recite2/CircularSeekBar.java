package org.renlabex.wenba.modules.recite2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.renlabex.wenba.R;

/**
 * CircularSeekBar is a circle-shaped progress bar with a pointer
 */
public class CircularSeekBar extends View {
	// Default values
	private static final int DEFAULT_CIRCLE_PROGRESS_COLOR = Color.argb(255,
			173, 24, 31);
	private static final int DEFAULT_POINTER_COLOR = Color.argb(255, 173, 24,
			31);
	private static final int DEFAULT_POINTER_HALO_COLOR = Color.argb(255, 173,
			24, 31);
	private static final int DEFAULT_POINTER_HALO_COLOR_ON_TOUCH = Color.argb(
			255, 173, 24, 31);
	/**
	 * The Path object for the circular path.
	 */
	private Path circlePath;
	
	private Path progressPath;
	/**
	 * The Paint object for the circular path
	 */
	private Paint circlePaint;
	private Paint fillPaint;
	/**
	 * The Paint object for the progress path.
	 */
	private Paint progressPaint;
	/**
	 * The Paint object for the glow effect on the progress path.
	 */
	private Paint progressGlowPaint;
	/**
	 * The Paint object for the pointer inside the circle.
	 */
	private Paint pointerPaint;
	
	/**
	 * The Paint object for the pointer halo.
	 */
	private Paint pointerHaloPaint;
	
	/**
	 * The Paint object for the pointer when was pressed.
	 */
	private Paint pointerRingPaint;
	/**
	 * Internal value of the maximum angle
	 */
	private float arcAngle;
	/**
	 * The sweep angle of the progress arc, in degrees, from the start angle.
	 * This will be the progress and is stored here so you can retrieve it.
	 */
	private float progressAngle;
	/**
	 * The angle of the pointer, in degrees, clockwise from the positive X axis.
	 */
	private float pointerAngle;
	/**
	 * The radius of the pointer, in pixels.
	 */
	private float pointerRadius;
	/**
	 * The width of the pointer halo, in pixels.
	 */
	private float pointerHaloWidth;
	
	/**
	 * The stroke width of the pointer, in pixels.
	 */
	private float pointerStrokeWidth;
	/**
	 * The final start angle, in degrees, clockwise from the positive X axis.
	 * for the arcs.
	 */
	private float startAngle;
	/**
	 * The final end angle, in degrees, clockwise from the positive X axis. for
	 * the arcs.
	 */
	private float endAngle;
	/**
	 * The x and y coordinates of the pointer This is the final vector position
	 * for the pointer. It needs to scale with the circle radius.
	 * pointerPosition[0] is the x position, pointerPosition[1] is the position
	 * y.
	 */
	private float[] pointerPosition = new float[2];
	/**
	 * Half-axes of the ellipse the arcs follow, set in onMeasure.
	 */
	private float horizontalRadius;
	private float verticalRadius;
	/**
	 * Upper limits on the radii, applied only when useCustomRadius is set.
	 */
	private float customRadiusX;
	private float customRadiusY;
	/**
	 * The stroke width for the circle and progress path.
	 */
	private float circleStrokeWidth;
	/**
	 * The rectangle enclosing the circle. It is used for the arc inside this
	 * rectangle.
	 */
	private RectF circleBounds = new RectF();
	/**
	 * The pointer color
	 */
	private int pointerColor = DEFAULT_POINTER_COLOR;
	/**
	 * The pointer halo color (the glow like effect beneath the pointer)
	 */
	private int pointerHaloColor = DEFAULT_POINTER_HALO_COLOR;
	private int pointerHaloColorOnTouch = DEFAULT_POINTER_HALO_COLOR_ON_TOUCH;
	/**
	 * The color of the inactive circle
	 */
	private int circleColor = R.color.shengred;
	private int circleFillColor = Color.TRANSPARENT;
	/**
	 * The color of the progress circle
	 */
	private int circleProgressColor = DEFAULT_CIRCLE_PROGRESS_COLOR;
	/**
	 * The alpha value used by the pointer halo. Higher value is more opaque.
	 */
	private int pointerAlpha = 135;
	private int pointerAlphaOnTouch = 100;
	private boolean isClockwise;
	private boolean keepSquare;
	private boolean useCustomRadius;
	private boolean lockEnabled = true;
	private CircularSeekBarListener onSeekBarChangeListener;
	// The maximum progress value
	private int max;
	// the current position around the circle for the progress
	private int progress;
	private boolean isInteractive = true;
	private boolean isDragging = false;
	// if true, the ring around the pointer is drawn
	private boolean pointerPressed = false;
	private final float maxPointerRadius = 24;

	/**
	 * Field initializers run after the View constructor, so resources are available and density is
	 * set before initAttributes reads it.
	 */
	private final float density = getResources().getDisplayMetrics().density;

	public CircularSeekBar(Context context) {
		super(context);
		initAttributes(null, 0);
	}

	public CircularSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs, 0);
	}

	public CircularSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs, defStyle);
	}

	/**
	 * Must run after initAttributes has read stroke widths and colors; paints copy these values,
	 * so later field changes need the matching setter.
	 */
	private void initPaints() {
		circlePaint = new Paint();
		circlePaint.setAntiAlias(true);
		circlePaint.setDither(true);
		circlePaint.setColor(circleColor);
		circlePaint.setStrokeWidth(circleStrokeWidth);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeJoin(Paint.Join.ROUND);
		circlePaint.setStrokeCap(Paint.Cap.ROUND);
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setDither(true);
		fillPaint.setColor(circleFillColor);
		fillPaint.setStyle(Paint.Style.FILL);
		progressPaint = new Paint();
		progressPaint.setAntiAlias(true);
		progressPaint.setDither(true);
		progressPaint.setColor(circleProgressColor);
		progressPaint.setStrokeWidth(circleStrokeWidth);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeJoin(Paint.Join.ROUND);
		progressPaint.setStrokeCap(Paint.Cap.ROUND);
		progressGlowPaint = new Paint();
		// The glow copies the progress stroke and adds a 5 dp blur.
		progressGlowPaint.set(progressPaint);
		progressGlowPaint.setMaskFilter(new BlurMaskFilter(5 * density,
				BlurMaskFilter.Blur.NORMAL));

		pointerPaint = new Paint();
		pointerPaint.setAntiAlias(true);
		pointerPaint.setDither(true);
		pointerPaint.setStyle(Paint.Style.FILL);
		pointerPaint.setColor(pointerColor);
		pointerPaint.setStrokeWidth(pointerRadius);

		pointerHaloPaint = new Paint();
		// setColor replaces the alpha too, so setAlpha has to follow it.
		pointerHaloPaint.set(pointerPaint);
		pointerHaloPaint.setColor(pointerHaloColor);
		pointerHaloPaint.setAlpha(pointerAlpha);
		pointerHaloPaint.setStrokeWidth(pointerRadius + pointerHaloWidth);

		pointerRingPaint = new Paint();
		pointerRingPaint.set(pointerPaint);
		pointerRingPaint.setStrokeWidth(pointerStrokeWidth);
		pointerRingPaint.setStyle(Paint.Style.STROKE);
	}

	private void initAttributes(final AttributeSet attrs, final int defStyle) {
		final TypedArray array = getContext().obtainStyledAttributes(attrs,
				R.styleable.CircularSeekBar, defStyle, 0);
		// The indexes address R.styleable.CircularSeekBar by position and must match its declared
		// order; sizes are in dp, e.g. 30 at density 3.0 gives 90 px.
		customRadiusX = array.getFloat(6, 30) * density;
		customRadiusY = array.getFloat(7, 30) * density;
		pointerRadius = array.getFloat(9, 1) * density;
		pointerHaloWidth = array.getFloat(10, 3) * density;
		pointerStrokeWidth = array.getFloat(11, 2) * density;
		circleStrokeWidth = array.getFloat(8, 1) * density;
		final String pointerColorString = array.getString(14);
		if (pointerColorString != null) {
			try {
				pointerColor = Color.parseColor(pointerColorString);
			} catch (IllegalArgumentException e) {
				pointerColor = DEFAULT_POINTER_COLOR;
			}
		}
		final String pointerHaloColorString = array.getString(15);
		if (pointerHaloColorString != null) {
			try {
				pointerHaloColor = Color.parseColor(pointerHaloColorString);
			} catch (IllegalArgumentException e) {
				pointerHaloColor = DEFAULT_POINTER_HALO_COLOR;
			}
		}
		final String pointerHaloColorOnTouchString = array.getString(16);
		if (pointerHaloColorOnTouchString != null) {
			try {
				pointerHaloColorOnTouch = Color
						.parseColor(pointerHaloColorOnTouchString);
			} catch (IllegalArgumentException e) {
				pointerHaloColorOnTouch = DEFAULT_POINTER_HALO_COLOR_ON_TOUCH;
			}
		}
		final String circleColorString = array.getString(12);
		if (circleColorString != null) {
			try {
				circleColor = Color.parseColor(circleColorString);
			} catch (IllegalArgumentException e) {
				circleColor = R.color.shengred;
			}
		}
		final String circleProgresColorString = array.getString(13);
		if (circleProgresColorString != null) {
			try {
				circleProgressColor = Color.parseColor(circleProgresColorString);
			} catch (IllegalArgumentException e) {
				circleProgressColor = DEFAULT_CIRCLE_PROGRESS_COLOR;
			}
		}
		final String circleFillColorString = array.getString(20);
		if (circleFillColorString != null) {
			try {
				circleFillColor = Color.parseColor(circleFillColorString);
			} catch (IllegalArgumentException e) {
				circleFillColor = Color.TRANSPARENT;
			}
		}
		// The halo alpha comes from the halo color, which is opaque by default.
		pointerAlpha = Color.alpha(pointerHaloColor);
		pointerAlphaOnTouch = array.getInt(17, 100);
		// Out-of-range values fall back to 100.
		if (pointerAlphaOnTouch > 255 || pointerAlphaOnTouch < 0) {
			pointerAlphaOnTouch = 100;
		}
		max = array.getInt(1, 100);
		progress = array.getInt(0, 0);
		useCustomRadius = array.getBoolean(4, false);
		keepSquare = array.getBoolean(3, true);
		isClockwise = array.getBoolean(2, false);
		lockEnabled = array.getBoolean(5, true);
		
		// Java's % keeps the sign of the dividend, hence the + 360: -90 becomes 270, 450 becomes
		// 90.
		startAngle = ((array.getFloat(18, 270) % 360) + 360) % 360;
		endAngle = ((array.getFloat(19, 270) % 360) + 360) % 360;
		// Equal angles would give an empty arc; 270/270 becomes 270/269.9, a 359.9° arc.
		if (startAngle == endAngle) {
			endAngle -= 0.1f;
		}
		array.recycle();
		initPaints();
	}

	private void updatePath() {
		// Clockwise sweep from start to end: start 270, end 90 gives 180. A result of 0 comes only
		// from equal angles and is taken as a full circle.
		arcAngle = (360 - (startAngle - endAngle)) % 360;
		if (arcAngle <= 0) {
			arcAngle = 360;
		}
		// Example: progress 25 of 100 on a full circle from 270 gives 360, wrapped to 0, so
		// progressAngle is -270 + 360 = 90.
		pointerAngle = (progress / (float) max) * arcAngle + startAngle;

		pointerAngle %= 360.0f;
		progressAngle = pointerAngle - startAngle;
		progressAngle = (progressAngle < 0) ? progressAngle + 360
				: progressAngle;
		// Centered on (0,0) because onDraw moves the origin to the view center.
		circleBounds.set(-horizontalRadius, -verticalRadius, horizontalRadius,
				verticalRadius);
		circlePath = new Path();
		circlePath.addArc(circleBounds, startAngle, arcAngle);
		progressPath = new Path();
		progressPath.addArc(circleBounds, startAngle, progressAngle);
		PathMeasure measure = new PathMeasure(progressPath, false);
		// The pointer sits at the end of the progress arc; if no position is available there, it
		// goes to the start of the full arc.
		boolean success = measure.getPosTan(measure.getLength(), pointerPosition,
				null);
		if(!success){
			measure = new PathMeasure(circlePath, false);
			measure.getPosTan(0, pointerPosition,
					null);
		}

	}

	public int getCircleColor() {
		return circleColor;
	}

	public int getCircleFillColor() {
		return circleFillColor;
	}

	public int getCircleProgressColor() {
		return circleProgressColor;
	}

	public synchronized int getMax() {
		return max;
	}

	public int getPointerAlpha() {
		return pointerAlpha;
	}

	public int getPointerAlphaOnTouch() {
		return pointerAlphaOnTouch;
	}

	public int getPointerColor() {
		return pointerColor;
	}

	public int getPointerHaloColor() {
		return pointerHaloColor;
	}

	/**
	 * Derived from the drawn angles, not the stored field: 90° of a 360° arc with max 100 gives
	 * 25.
	 */
	public int getProgress() {
		return Math.round(max * progressAngle / arcAngle);
	}

	public boolean isLockEnabled() {
		return lockEnabled;
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		canvas.translate(getWidth() / 2, getHeight() / 2);// Move the origin to
															// the center of the
															// view.
		canvas.drawPath(circlePath, circlePaint);
		// The glow is drawn before the progress stroke so the sharp arc sits on top of the blur.
		canvas.drawPath(progressPath, progressGlowPaint);
		canvas.drawPath(progressPath, progressPaint);
		canvas.drawPath(circlePath, fillPaint);
		// Halo first, then the pointer on top of it.
		canvas.drawCircle(pointerPosition[0], pointerPosition[1], pointerRadius
				+ pointerHaloWidth, pointerHaloPaint);
		canvas.drawCircle(pointerPosition[0], pointerPosition[1], pointerRadius,
				pointerPaint);
		if (pointerPressed) {
			canvas.drawCircle(pointerPosition[0], pointerPosition[1],
					pointerRadius + pointerHaloWidth + pointerStrokeWidth / 2,
					pointerRingPaint);
		}

	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		final int height = getDefaultSize(getSuggestedMinimumHeight(),
				heightMeasureSpec);
		final int width = getDefaultSize(getSuggestedMinimumWidth(),
				widthMeasureSpec);
		// With keepSquare the view measures as its smaller side.
		if (keepSquare) {
			final int min = Math.min(width, height);
			setMeasuredDimension(min, min);
		} else {
			setMeasuredDimension(width, height);
		}
		// Radii use the unclamped width and height; keepSquare evens them out below. The inset
		// leaves room for stroke, pointer and ring: height 200, stroke 3, pointer 3, ring stroke 6
		// gives 100 - 3 - 3 - 9 = 85.
		verticalRadius = height
				/ 2f
				- circleStrokeWidth
				- pointerRadius
				- (pointerStrokeWidth * 1.5f);
		horizontalRadius = width
				/ 2f
				- circleStrokeWidth
				- pointerRadius
				- (pointerStrokeWidth * 1.5f);

		// A custom radius can only shrink the circle, never grow it past the measured size.
		if (useCustomRadius) {

			if ((customRadiusY - circleStrokeWidth - pointerRadius - pointerStrokeWidth) < verticalRadius) {
				verticalRadius = customRadiusY - circleStrokeWidth - pointerRadius
						- (pointerStrokeWidth * 1.5f);
			}
			if ((customRadiusX - circleStrokeWidth - pointerRadius - pointerStrokeWidth) < horizontalRadius) {
				horizontalRadius = customRadiusX - circleStrokeWidth - pointerRadius
						- (pointerStrokeWidth * 1.5f);
			}
		}
		if (keepSquare) {
			horizontalRadius = verticalRadius = Math.min(verticalRadius,
					horizontalRadius);
		}

		// Radii change with every measure, so the paths are rebuilt here.
		updatePath();
	}

	@Override
	protected void onRestoreInstanceState(final Parcelable state) {
		// Expects the Bundle built by onSaveInstanceState; keys must match the ones written there.
		final Bundle bundle = (Bundle) state;
		super.onRestoreInstanceState(bundle.getParcelable("PARENT"));
		max = bundle.getInt("MAX");
		progress = bundle.getInt("PROGRESS");
		circleColor = bundle.getInt("mCircleColor");
		circleProgressColor = bundle.getInt("mCircleProgressColor");
		pointerColor = bundle.getInt("mPointerColor");
		pointerHaloColor = bundle.getInt("mPointerHaloColor");
		pointerHaloColorOnTouch = bundle.getInt("mPointerHaloColorOnTouch");
		pointerAlpha = bundle.getInt("mPointerAlpha");
		pointerAlphaOnTouch = bundle.getInt("mPointerAlphaOnTouch");
		lockEnabled = bundle.getBoolean("lockEnabled");
		// Paints are rebuilt so restored colors take effect; angles and sizes are not in the
		// bundle and keep their current values.
		initPaints();
		updatePath();
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();
		final Bundle state = new Bundle();
		state.putParcelable("PARENT", superState);
		state.putInt("MAX", max);
		state.putInt("PROGRESS", progress);
		state.putInt("mCircleColor", circleColor);
		state.putInt("mCircleProgressColor", circleProgressColor);
		state.putInt("mPointerColor", pointerColor);
		state.putInt("mPointerHaloColor", pointerHaloColor);
		state.putInt("mPointerHaloColorOnTouch", pointerHaloColorOnTouch);
		state.putInt("mPointerAlpha", pointerAlpha);
		state.putInt("mPointerAlphaOnTouch", pointerAlphaOnTouch);
		state.putBoolean("lockEnabled", lockEnabled);
		return state;
	}

	// Touch events are consumed without moving the pointer.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

	public void setCircleColor(final int circleColor) {
		this.circleColor = circleColor;
		circlePaint.setColor(this.circleColor);
		invalidate();
	}

	public void setCircleFillColor(final int fillColor) {
		circleFillColor = fillColor;
		fillPaint.setColor(circleFillColor);
		invalidate();
	}

	public void setCircleProgressColor(final int circleProgressColor) {
		this.circleProgressColor = circleProgressColor;
		progressPaint.setColor(circleProgressColor);
		invalidate();
	}

	public void setLockEnabled(final boolean lockEnabled) {
		this.lockEnabled = lockEnabled;
	}

	/**
	 * Non-positive values are ignored. If progress is not below the new max it drops to 0 and the
	 * listener hears it with fromUser false.
	 */
	public void setMax(final int max) {
		if (max > 0) {
			if (max <= progress) {
				progress = 0;
				if (onSeekBarChangeListener != null) {
					onSeekBarChangeListener.onProgressChanged(this, progress,
							false);
				}
			}
			this.max = max;
			updatePath();
			invalidate();
		}
	}

	public void setOnSeekBarChangeListener(
			final CircularSeekBarListener circularSeekBarListener) {
		onSeekBarChangeListener = circularSeekBarListener;
	}

	/**
	 * Values outside 0..255 are ignored.
	 */
	public void setPointerAlpha(final int alpha) {
		if (alpha >= 0 && alpha <= 255) {
			pointerAlpha = alpha;
			pointerHaloPaint.setAlpha(pointerAlpha);
			invalidate();
		}
	}

	public void setPointerAlphaOnTouch(final int pointerAlphaOnTouch) {
		if (pointerAlphaOnTouch >= 0 && pointerAlphaOnTouch <= 255) {
			this.pointerAlphaOnTouch = pointerAlphaOnTouch;
		}
	}

	public void setPointerColor(final int pointerColor) {
		this.pointerColor = pointerColor;
		pointerPaint.setColor(this.pointerColor);
		invalidate();
	}

	/**
	 * setColor also replaces the halo alpha with the new color's own alpha.
	 */
	public void setPointerHaloColor(final int pointerHaloColor) {
		this.pointerHaloColor = pointerHaloColor;
		pointerHaloPaint.setColor(this.pointerHaloColor);
		invalidate();
	}

	/**
	 * An equal value does nothing; the listener is called before the path is rebuilt.
	 */
	public void setProgress(final int progress) {
		if (this.progress != progress) {
			this.progress = progress;
			if (onSeekBarChangeListener != null) {
				onSeekBarChangeListener.onProgressChanged(this, progress, false);
			}
			updatePath();
			invalidate();
		}
	}
}
