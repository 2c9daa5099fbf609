/*
 * Draws an attached ViewFlow's page titles as a horizontally scrolling strip, with an underline
 * along the bottom and a small triangle pointing up at the centre. Each title is centred in its
 * own page-width slot, shifted by the ViewFlow's scroll offset, so the titles move with the pages;
 * the current title and the titles beside it are then pinned to the visible edges. ViewFlow feeds
 * it through onScrolled (offset) and onSwitched (current page). Titles come from a TitleProvider,
 * or default to "title n".
 */
package org.renlabex.wenba.modules.base.view.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.renlabex.wenba.R;

public class TitleFlowIndicator extends TextView implements ViewFlowIndicator {

	private ViewFlow viewFlow;

	private int scrollOffset = 0;

	private Paint textPaint;
	private Paint selectedTextPaint;
	private Paint trianglePaint;
	private Paint underlinePaint;
	private Path path;

	private int underlineWidth;
	private int triangleSize;
	private int titleSpacing;

	private TitleProvider titleProvider = null;
	private int currentPage = 0;

	public TitleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);

		final TypedArray styles = context.obtainStyledAttributes(attrs,
				R.styleable.TitleFlowIndicator);

		int selectedColor = styles.getColor(8, 0xFFFFC445);

		underlineWidth = styles.getInt(7, 4);

		triangleSize = styles.getInt(9, 10);

		int selectedTextColor = styles.getColor(4, 0xFFFFC445);

		int textColor = styles.getColor(0, 0xFFAAAAAA);

		float textSize = styles.getFloat(1, 15f);

		titleSpacing = styles.getInt(2, 10);

		initPaints(textColor, textSize, selectedTextColor, underlineWidth,
				selectedColor);

	}

	public TitleFlowIndicator(Context context) {
		super(context);
		// Uses the same paint defaults as the styled constructor, but the underlineWidth,
		// triangleSize and titleSpacing fields stay 0 here.
		initPaints(0xFFAAAAAA, 15f, 0xFFFFC445, 4, 0xFFFFC445);
	}

	private void initPaints(int textColor, float textSize,
			int selectedTextColor, int underlineWidth, int selectedColor) {

		textPaint = new Paint();
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);

		selectedTextPaint = new Paint();
		selectedTextPaint.setColor(selectedTextColor);
		selectedTextPaint.setTextSize(textSize);
		selectedTextPaint.setAntiAlias(true);

		underlinePaint = new Paint();
		underlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		underlinePaint.setStrokeWidth(underlineWidth);
		// The underline colour is fixed; only the triangle uses selectedColor.
		underlinePaint.setColor(0xFFFFC445);

		trianglePaint = new Paint();
		trianglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		trianglePaint.setColor(selectedColor);
	}

	private String getPageTitle(int page) {
		String title = "title " + page;
		if (titleProvider != null) {
			title = titleProvider.getTitle(page);
		}
		return title;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint paint = this.textPaint;

		ArrayList<Rect> bounds = new ArrayList<Rect>();
		// Without a ViewFlow or an adapter, a single placeholder title is laid out, so
		// bounds.get(currentPage) below needs currentPage to be less than the count.
		int count = 1;

		if (viewFlow != null && viewFlow.getAdapter() != null) {
			count = viewFlow.getAdapter().getCount();
		}

		for (int i = 0; i < count; i++) {
			String title = getPageTitle(i);
			Rect bound = new Rect();
			bound.right = (int) paint.measureText(title);
			bound.bottom = (int) (paint.descent() - paint.ascent());

			int w = bound.right - bound.left;
			int h = bound.bottom - bound.top;

			// With width 480, a 100 px title on page 1 and scroll 480: left = 240 - 50 - 480 + 480
			// = 190, right = 290, so the title is centred once page 1 fills the view.
			bound.left = (getWidth() / 2) + (-w / 2) - scrollOffset + getWidth()
					* i;
			bound.right = bound.left + w;
			bound.top = 0;
			bound.bottom = h;

			bounds.add(bound);
		}

		int count2 = 1;

		if (viewFlow != null && viewFlow.getAdapter() != null) {
			count2 = viewFlow.getAdapter().getCount();
		}
		Rect bound = bounds.get(currentPage);

		int w = bound.right - bound.left;

		// Keep the current title inside the visible area
		if (bound.left < 0) {
			bound.left = 0;
			bound.right = w;

		}
		if (bound.right > getLeft() + getWidth()) {
			bound.right = getLeft() + getWidth();
			bound.left = bound.right - w;

		}

		// Clamp titles on the left and keep them from overlapping their right neighbour
		if (currentPage > 0) {
			// Walking left from currentPage means the neighbour at i+1 is already placed when i is
			// checked. A title pinned at the left edge within 10 px of that neighbour gets its
			// left moved to w2+titleSpacing before the neighbour's left.
			for (int i = currentPage - 1; i >= 0; i--) {
				Rect bnd = bounds.get(i);
				Rect bnd2 = null;

				int w2 = bnd.right - bnd.left;

				if (bnd.left < 0) {
					bnd.left = 0;
					bnd.right = w2;
					if((i < count2 - 1) && (currentPage != i)) {
						bnd2 = bounds.get(i + 1);
						if((bnd.right + 10) > bnd2.left) {
						   bnd.left = bnd2.left - (w2 + titleSpacing);
						}
					}
				}
			}

		}


		// Clamp titles on the right and keep them from overlapping their left neighbour
		if (currentPage < count2 - 1) {
			// Walking right means i-1 is already placed. A title pinned to the right edge within
			// 10 px of that neighbour's right gets its left moved to titleSpacing after it.
			for (int i = currentPage + 1; i < count2; i++) {
				Rect bnd = bounds.get(i);
				Rect bnd2 = null;

				int w2 = bnd.right - bnd.left;

				if (bnd.right > getLeft() + getWidth()) {
					bnd.right = getLeft() + getWidth();
					bnd.left = bnd.right - w2;
					if(i > 0 && (currentPage != i)) {
					bnd2 = bounds.get(i - 1);
					if((bnd.left - 10) < bnd2.right) {
					    bnd.left = bnd2.right + titleSpacing;
					}
					}
				}
			}
		}

		for (int i = 0; i < count; i++) {
			String title = getPageTitle(i);
			Rect bnd = bounds.get(i);

			// A title is drawn only when one of its edges lies strictly between getLeft() and
			// getLeft()+getWidth().
			if ((bnd.left > getLeft() && bnd.left < (getLeft() + getWidth()))
					|| (bnd.right > getLeft() && bnd.right < (getLeft() + getWidth()))) {
				Paint selectPaint = textPaint;
				// A title whose centre is within 20 px of the view's centre uses the selected
				// paint. In the earlier example, the centre of 240 matches exactly.
				if(Math.abs((bnd.left + bnd.right)/2- getWidth()/2) < 20) {
					selectPaint = selectedTextPaint;
					
				}
				canvas.drawText(title,
					bnd.left, bnd.bottom, selectPaint);
			}
		}
		path = new Path();
		// The underline is a closed path of zero area at y = height - underlineWidth.
		// FILL_AND_STROKE with the underlineWidth stroke turns it into a band centred on that
		// line.
		path.moveTo(0, this.getHeight() - underlineWidth);
		path.lineTo(this.getWidth(), this.getHeight() - underlineWidth);
		path.close(); 
		canvas.drawPath(path, underlinePaint);

		path = new Path();
		// The apex sits triangleSize above the underline at the horizontal centre, and the base,
		// 2*triangleSize wide, lies on the underline.
		path.moveTo(this.getWidth()/2, this.getHeight() - underlineWidth
				- triangleSize);
		path.lineTo(this.getWidth()/2+ triangleSize, this.getHeight() - underlineWidth);
		path.lineTo(this.getWidth()/2 - triangleSize, this.getHeight() - underlineWidth);
		path.close();
		canvas.drawPath(path, trianglePaint);

	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		// Any width spec other than EXACTLY throws, so only the height is ever computed.
		if (widthMode != MeasureSpec.EXACTLY) {
			throw new IllegalStateException(
					"ViewFlow can only be used in EXACTLY mode.");
		}

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		if (heightMode != MeasureSpec.EXACTLY) {
			Rect bounds = new Rect();
			bounds.bottom = (int) (textPaint.descent() - textPaint.ascent());
			int h = bounds.bottom - bounds.top;
			// A non-exact height is the text height plus the triangle, the underline and 10 px,
			// and any AT_MOST limit is ignored. For example, text 20, triangle 10 and underline 4
			// give 44.
			heightSize = h + triangleSize + underlineWidth + 10;
		}

		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	public void onScrolled(int h, int v, int oldh, int oldv) {
		scrollOffset = h;
		invalidate();
	}

	@Override
	public void onSwitched(View view, int position) {
		// currentPage selects which title gets pinned first in onDraw, and it must stay below the
		// adapter count.
		currentPage = position;
		invalidate();
	}

	@Override
	public void setViewFlow(ViewFlow view) {
		viewFlow = view;
		invalidate();
	}

	public void setTitleProvider(TitleProvider titleProvider) {
		this.titleProvider = titleProvider;
	}

}
