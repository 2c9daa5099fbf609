/*
 * Draws the view's drawable through an alpha mask that a subclass supplies. The drawable is
 * painted into an offscreen layer, the mask is drawn over it with DST_IN so that only pixels under
 * opaque mask areas remain, and the layer is then composited back. The paint and the mask bitmap
 * are built on first draw and reused; the mask is rebuilt only when it is missing or recycled.
 */
package org.renlabex.wenba.modules.base.view.customcircle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public abstract class MaskedImage extends ImageView {
	
	public MaskedImage(Context context) {
		super(context);
	}
	public MaskedImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private Bitmap maskBitmap;
	private Paint maskPaint;
	
	private static final Xfermode porterDuffXfermode =
			new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

	public abstract Bitmap createMask();

	@Override
	protected void onDraw(Canvas canvas) {
		
		Drawable drawable = getDrawable();
		if (drawable != null) {
			try {
				if (maskPaint == null) {
					maskPaint = new Paint();
					maskPaint.setFilterBitmap(false);
					maskPaint.setXfermode(porterDuffXfermode);
				}
				
				// The offscreen layer limits DST_IN to the drawable's pixels; without it the mask
				// would also erase whatever lies beneath this view on the canvas.
				final int save = canvas.saveLayer(0, 0, getWidth(),
				                             getHeight(), null,
				                             Canvas.MATRIX_SAVE_FLAG |
				                             Canvas.CLIP_SAVE_FLAG |
				                             Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
				                             Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
				                             Canvas.CLIP_TO_LAYER_SAVE_FLAG);

				// The drawable is stretched over the whole view because draw is called directly;
				// the ImageView's scale type is not applied.
				drawable.setBounds(0, 0, getWidth(), getHeight());
				drawable.draw(canvas);
				
				if (maskBitmap == null || maskBitmap.isRecycled()) {
					maskBitmap = createMask();
				}
				canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
	
				canvas.restoreToCount(save);
			}
			catch (Exception e) {
				new StringBuilder("Attempting to draw with recycled bitmap. View ID = ");
			}
		}
	}
}
