package org.renlabex.wenba.modules.base.widget.roundedimageview;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView.ScaleType;

/**
 * 把图片画成圆角或椭圆，可带边框
 */
public class RoundedDrawable extends Drawable {

	private final RectF bounds = new RectF();
	private final RectF drawableRect = new RectF();
	private final RectF bitmapRect = new RectF();
	private final RectF borderRect = new RectF();
	private final BitmapShader bitmapShader;
	private final Paint bitmapPaint;
	private final Paint borderPaint;
	private final Matrix shaderMatrix = new Matrix();
	private final int bitmapWidth;
	private final int bitmapHeight;

	private float cornerRadius = 0;
	private boolean oval = false;
	private int borderWidth = 0;
	private ColorStateList borderColors = ColorStateList.valueOf(Color.BLACK);
	private ScaleType scaleType = ScaleType.FIT_CENTER;

	public RoundedDrawable(Bitmap bitmap) {
		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();
		bitmapRect.set(0, 0, bitmapWidth, bitmapHeight);
		bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bitmapPaint.setStyle(Paint.Style.FILL);
		bitmapPaint.setShader(bitmapShader);
		borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(borderColors.getDefaultColor());
	}

	public static RoundedDrawable fromBitmap(Bitmap bitmap) {
		return bitmap == null ? null : new RoundedDrawable(bitmap);
	}

	/**
	 * 把任意图片转成 RoundedDrawable；多层图片逐层转换，无法取得位图时原样返回
	 */
	public static Drawable fromDrawable(Drawable drawable) {
		if (drawable == null || drawable instanceof RoundedDrawable) {
			return drawable;
		}
		if (drawable instanceof LayerDrawable) {
			LayerDrawable ld = (LayerDrawable) drawable;
			int[] ids = new int[ld.getNumberOfLayers()];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = ld.getId(i);
				ld.setId(i, i);
			}
			for (int i = 0; i < ids.length; i++) {
				ld.setDrawableByLayerId(i, fromDrawable(ld.getDrawable(i)));
			}
			for (int i = 0; i < ids.length; i++) {
				ld.setId(i, ids[i]);
			}
			return ld;
		}
		Bitmap bitmap = drawableToBitmap(drawable);
		return bitmap == null ? drawable : new RoundedDrawable(bitmap);
	}

	private static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		int width = Math.max(drawable.getIntrinsicWidth(), 1);
		int height = Math.max(drawable.getIntrinsicHeight(), 1);
		try {
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		} catch (RuntimeException e) {
			return null;
		}
	}

	public void setScaleType(ScaleType scaleType) {
		if (scaleType == null) {
			scaleType = ScaleType.FIT_CENTER;
		}
		if (this.scaleType != scaleType) {
			this.scaleType = scaleType;
			updateShaderMatrix();
		}
	}

	public void setCornerRadius(float radius) {
		cornerRadius = radius;
		invalidateSelf();
	}

	public void setBorderWidth(int width) {
		borderWidth = width;
		borderPaint.setStrokeWidth(width);
		updateShaderMatrix();
	}

	public void setBorderColors(ColorStateList colors) {
		borderColors = colors != null ? colors : ColorStateList.valueOf(0);
		borderPaint.setColor(borderColors.getColorForState(getState(), borderColors.getDefaultColor()));
		invalidateSelf();
	}

	public void setOval(boolean oval) {
		this.oval = oval;
		invalidateSelf();
	}

	@Override
	public boolean isStateful() {
		return borderColors.isStateful();
	}

	@Override
	protected boolean onStateChange(int[] state) {
		int newColor = borderColors.getColorForState(state, 0);
		if (borderPaint.getColor() != newColor) {
			borderPaint.setColor(newColor);
			return true;
		}
		return super.onStateChange(state);
	}

	@Override
	protected void onBoundsChange(Rect b) {
		super.onBoundsChange(b);
		bounds.set(b);
		updateShaderMatrix();
	}

	/**
	 * 按缩放方式计算位图在区域中的位置
	 */
	private void updateShaderMatrix() {
		float half = borderWidth / 2f;
		borderRect.set(bounds);
		borderRect.inset(half, half);
		drawableRect.set(borderRect);
		drawableRect.inset(half, half);
		shaderMatrix.reset();
		float width = drawableRect.width();
		float height = drawableRect.height();
		switch (scaleType) {
		case CENTER:
			shaderMatrix.setTranslate((int) ((width - bitmapWidth) * 0.5f + 0.5f) + drawableRect.left,
					(int) ((height - bitmapHeight) * 0.5f + 0.5f) + drawableRect.top);
			break;
		case CENTER_CROP: {
			float scale;
			float dx = 0;
			float dy = 0;
			if (bitmapWidth * height > width * bitmapHeight) {
				scale = height / bitmapHeight;
				dx = (width - bitmapWidth * scale) * 0.5f;
			} else {
				scale = width / bitmapWidth;
				dy = (height - bitmapHeight * scale) * 0.5f;
			}
			shaderMatrix.setScale(scale, scale);
			shaderMatrix.postTranslate((int) (dx + 0.5f) + drawableRect.left,
					(int) (dy + 0.5f) + drawableRect.top);
			break;
		}
		case FIT_XY:
			shaderMatrix.setRectToRect(bitmapRect, drawableRect, Matrix.ScaleToFit.FILL);
			break;
		default:
			// 其余方式按 FIT_CENTER 处理，并让圆角贴合位图的实际显示范围
			shaderMatrix.setRectToRect(bitmapRect, drawableRect, Matrix.ScaleToFit.CENTER);
			shaderMatrix.mapRect(drawableRect, bitmapRect);
			borderRect.set(drawableRect);
			borderRect.inset(-half, -half);
			break;
		}
		bitmapShader.setLocalMatrix(shaderMatrix);
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		if (oval) {
			canvas.drawOval(drawableRect, bitmapPaint);
			if (borderWidth > 0) {
				canvas.drawOval(borderRect, borderPaint);
			}
		} else {
			canvas.drawRoundRect(drawableRect, Math.max(cornerRadius - borderWidth, 0),
					Math.max(cornerRadius - borderWidth, 0), bitmapPaint);
			if (borderWidth > 0) {
				canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
			}
		}
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		bitmapPaint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		bitmapPaint.setColorFilter(cf);
		invalidateSelf();
	}

	@Override
	public int getIntrinsicWidth() {
		return bitmapWidth;
	}

	@Override
	public int getIntrinsicHeight() {
		return bitmapHeight;
	}
}
