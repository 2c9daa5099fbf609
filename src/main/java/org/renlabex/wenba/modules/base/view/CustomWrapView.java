/*
 * Draws a string with its paint's size and colour, breaking it into rows by measuring character
 * ranges against the view width minus 20 dip, and reports a height that fits those rows. init
 * reads the colour and text size from the CustomWrapTextView styleable at indices 0 and 1. The row
 * count is computed only in onDraw, but onMeasure reads it. setText clears needsLayout; the next
 * onDraw with text then sets it and requests a layout, so the measured height matches the wrapped
 * rows after one extra pass.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;

import org.renlabex.wenba.R;
import org.renlabex.wenba.debug.ConsoleUtil;
import org.renlabex.wenba.util.DisplayUtils;

public class CustomWrapView extends View {
    private Context context;
    private Paint paint = new Paint();
    private String text;

    /**
     * Written by onDraw, read by onMeasure. It stays 0 until text has been drawn, and onMeasure
     * treats 0 as one row.
     */
    private int lineCount = 0;

    /**
     * Per-row height used by onMeasure. It comes from getFontHeight, which adds 2 pixels to the
     * metrics height.
     */
    private int fontHeight = 0;

    /**
     * False means a layout is still owed after the next draw with text.
     */
    private boolean needsLayout = true;

    private float ascent;

    public CustomWrapView(Context context) {
        this(context, null);
        this.context = context;
    }

    public CustomWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomWrapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.CustomWrapTextView);
        // Defaults are 24 pixels and 0xaa000000 when the attributes are absent.
        float size = typedArray.getDimension(1, 24);
        int color = typedArray.getColor(0, 0xaa000000);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(size);
        fontHeight = getFontHeight(size);
    }

    /**
     * Uses a fresh Paint carrying only the size. Example: descent 6.3 and ascent -22.2 give
     * ceil(28.5) = 29, plus 2 = 31.
     */
    public int getFontHeight(float size) {
        Paint p = new Paint();
        p.setTextSize(size);
        Paint.FontMetrics fm = p.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent) + 2;
    }

    /**
     * Converts size in the given TypedValue unit to pixels, using the system resources when there
     * is no context.
     */
    public float getRawSize(int unit, float size) {
        Context c = getContext();
        Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        return TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Paint paint = this.paint;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Rows are drawn this far apart plus leading. That is without the 2 extra pixels that
        // onMeasure allows per row.
        float fontHeight = fm.descent - fm.ascent;
        float y = fontHeight;
        if (text != null) {
            String display = this.text;
            float availableWidth = getWidth() - DisplayUtils.dipToPx(context, 20);
            int textLength = display.length();
            float textWidth = paint.measureText(display);

            String[] rowsText;
            if (!(textWidth <= availableWidth)) {
                // Estimates the row count from the total width. Example: textWidth 450 and
                // availableWidth 200 give ceil(2.25) = 3 slots.
                rowsText = new String[(int) Math.ceil(textWidth / availableWidth)];
                int rows = 0;
                // Split the text into rows that overflow the available width by at most one character.
                for (int i = 0, size = 1; i < textLength; size++) {
                    // The range [i, size) grows one character per pass. Once it is wider than
                    // availableWidth it becomes a row, and the next row starts at size.
                    if (paint.measureText(display, i, size) > availableWidth) {
                        rowsText[rows] = (String) display.subSequence(i, size);
                        rows++;
                        i = size;
                    }
                    // Stores whatever remains. If the overflow branch has just consumed the text
                    // up to its end, i equals size here and an empty string is stored.
                    if (size == textLength) {
                        rowsText[rows] = (String) display.subSequence(i, size);
                        break;
                    }
                }
                // The last slot may be null when fewer rows were filled than estimated, or "" as
                // above. Either way it is not counted.
                String lastLine = rowsText[rowsText.length - 1];
                if (lastLine == null || lastLine.equals("")) {
                    this.lineCount = rowsText.length - 1;
                } else {
                    this.lineCount = rowsText.length;
                }
            } else {
                rowsText = new String[] { display };
                this.lineCount = 1;
            }
            ConsoleUtil.println(Arrays.toString(rowsText));
            int length = rowsText.length;
            for (int top = 0; top < length; top++) {
                String n = rowsText[top];
                // Skips unfilled slots, so no empty gap is drawn for them.
                if (n != null) {
                    canvas.drawText(n, 0, y, paint);
                    y += fm.leading + fontHeight;
                }
            }

            if (!needsLayout) {
                needsLayout = true;
                requestLayout();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpecilization = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        if (widthSpecilization != MeasureSpec.EXACTLY) {
            // The desired width is the unwrapped text width plus horizontal padding.
            int desired = (text == null ? 0 : (int) paint.measureText(text)) + getPaddingLeft() + getPaddingRight();
            if (widthSpecilization == MeasureSpec.AT_MOST) {
                width = Math.min(desired, width);
            } else {
                width = desired;
            }
        }

        int heightSpecialization = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        ascent = (int) paint.ascent();

        if (heightSpecialization != MeasureSpec.EXACTLY) {
            ConsoleUtil.println("line : " + lineCount);
            // Example: lineCount 3, fontHeight 31 and padding 0 give a desired height of 93.
            int desiredHeight = (lineCount == 0 ? 1 : lineCount) * fontHeight + getPaddingTop() + getPaddingBottom();
            if (heightSpecialization == MeasureSpec.AT_MOST) {
                desiredHeight = Math.min(desiredHeight, height);
            }
            height = desiredHeight;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Needs both invalidate and requestLayout. The wrapped row count only exists after onDraw,
     * which then requests a second layout.
     */
    public void setText(String text) {
        this.text = text;
        needsLayout = false;
        invalidate();
        requestLayout();
    }

}
