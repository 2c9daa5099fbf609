/*
 * Draws one horizontal dashed line across its width at y 0, in a colour and with dash and gap
 * lengths read from the dottedLine styleable. Only the two-argument constructor reads attributes.
 * With the other constructors, colour, dash width, dash gap and lineHeight keep their default of
 * zero. That constructor also parses android:layout_height into lineHeight and logs the values.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import org.renlabex.wenba.R;

public class DottedLineView extends View {
    private Context context;

    private int lineColor;
    private int lineHeight;

    private int dashWidth;
    private int dashGap;

    public DottedLineView(Context context) {
        super(context);
    }

    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.dottedLine);

        lineColor = typedArray.getColor(0, Color.BLACK);
        // Defaults are 8 and 5 pixels when the attributes are absent.
        dashWidth = typedArray.getDimensionPixelSize(1, 8);
        dashGap = typedArray.getDimensionPixelSize(2, 5);

        // Reads the raw layout_height string from the android namespace, not a resolved dimension.
        String height = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
        lineHeight = parseLayoutHeight(height);

        Log.e("DottedLineView", "lineHeight: " + lineHeight);
        Log.e("DottedLineView", "dashWidth: " + dashWidth);
        Log.e("DottedLineView", "dashGap: " + dashGap);

        typedArray.recycle();
    }

    public DottedLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Keeps the digits before the first '.', and converts them from dip to pixels if the string
     * contains "dip" or "dp". Example: "2.0dip" gives 2, which becomes 2 × density. A null string,
     * a string with no '.', or a non-numeric prefix throws inside the try, and the result stays 1.
     */
    private int parseLayoutHeight(String height) {
        int intHeight = 1;
        try {
            intHeight = Integer.parseInt(height.substring(0, height.indexOf(".")));
            if (height.contains("dip") || height.contains("dp")) {
                intHeight = dipToPx(context, intHeight);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return intHeight;
    }

    /**
     * Multiplies by the display density and truncates. Example: density 1.5 and 3 dip give 4.
     */
    public static int dipToPx(Context context, int dip) {
        new DisplayMetrics();
        return (int) (context.getApplicationContext().getResources().getDisplayMetrics().density * dip);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.getHeight();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is a fixed 5 pixels regardless of lineHeight.
        paint.setStrokeWidth(5);
        paint.setColor(lineColor);

        Path path = new Path();
        path.moveTo(0, 0);
        int width = getWidth();
        path.lineTo(width, 0);
        // Alternates dashWidth drawn and dashGap skipped. The phase of 1 shifts the pattern start
        // by one pixel.
        PathEffect effects = new DashPathEffect(new float[] { dashWidth, dashGap, dashWidth, dashGap }, 1);
        paint.setPathEffect(effects);
        canvas.drawPath(path, paint);

    }

}
