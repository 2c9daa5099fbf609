/*
 * Gives MaskedImage an oval mask that fills the view's bounds, so the drawn image shows as a
 * circle or an ellipse.
 */
package org.renlabex.wenba.modules.base.view.customcircle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage{
	public CircularImage(Context context) {
		super(context);
	}
	public CircularImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public CircularImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public Bitmap createMask() {
		// The mask is sized from the view at call time. MaskedImage caches it, so the oval keeps
		// the size from the first draw.
		Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mask);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		
		// Only alpha counts under DST_IN, so any opaque colour would work.
		paint.setColor(0xff000000);
		canvas.drawOval(new RectF(0, 0, getWidth(), getHeight()), paint);

		return mask;
	}

}
