/*
 * A scratch-off surface. A screen-sized offscreen bitmap is filled grey, and finger strokes are
 * drawn into it with a DST_IN paint of alpha 0, which turns the stroked pixels transparent so
 * whatever lies behind the view shows through. onTouchEvent builds the current stroke as quadratic
 * segments. onDraw writes that path into the bitmap, then draws the bitmap. Cleared areas
 * therefore accumulate across strokes even though the path is reset on each down and up.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public class GuaGuaKaView extends View {
    private Canvas canvas = null;
    private Path path = null;
    private Paint paint = null;
    private Bitmap bitmap = null;
    int lastX = 0;
    int lastY = 0;

    public int screenWidth;
    public int screenHeight;

    public GuaGuaKaView(Context context) {
        this(context, null);
    }

    public GuaGuaKaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuaGuaKaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        path = new Path();
        // The bitmap is sized to the display in pixels, not to the view. ARGB_8888 gives it an
        // alpha channel to clear.
        bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);

        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(50);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // DST_IN keeps the destination scaled by the source alpha. With alpha 0, every pixel under
        // the stroke becomes fully transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setAlpha(0);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#c0c0c0"));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Re-stroking the whole path each frame has no further effect on pixels that are already
        // cleared.
        this.canvas.drawPath(path, paint);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            path.reset();
            lastX = x;
            lastY = y;
            path.moveTo(lastX, lastY);
            break;

        case MotionEvent.ACTION_MOVE:
            // Uses the previous point as the control point and the current touch point as the end.
            path.quadTo(lastX, lastY, x, y);
            lastX = x;
            lastY = y;
            this.postInvalidate();
            break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // Only the path is cleared. Pixels already made transparent in the bitmap stay
            // cleared.
            path.reset();
            break;
        }

        // Returning true for ACTION_DOWN is what keeps the move and up events of the gesture
        // coming to this view.
        return true;

    }
}
