/*
 * Edit text that draws horizontal rule lines over its own drawn text. It fits as many lines into
 * its full height as whole text line heights allow, and counts them upward from the bottom padding
 * edge. The line colour and stroke width come from the constructor and can be changed through the
 * setters.
 */
package org.renlabex.wenba.modules.base.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.EditText;

public class UnderLineEditText extends EditText {

	public UnderLineEditText(Context context) {
		super(context);
		// 初始化下划线颜色和线宽默认为 蓝色 2px
		lineColor = 0xff0000ff;
		lineWidth = 2;
	}

	public UnderLineEditText(Context context, int lineColor, float lineWidth) {
		super(context);
		this.lineColor = lineColor;
		this.lineWidth = lineWidth;
	}

	public int getLineColor() {
		return this.lineColor;
	}

	public float getLineWidth() {
		return this.lineWidth;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint paint = new Paint();

		// 设置画笔宽度
		paint.setStrokeWidth(lineWidth);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(lineColor);

		// 默认控件宽度
		int width = getWidth();
		int height = getHeight();

		// 设置padding位置不画线
		int paddBottom = getPaddingBottom();
		int paddLeft = getPaddingLeft();
		int paddRight = getPaddingRight();

		// 行高
		float lineHeight = getTextSize() * 7 / 6;
		// 文本行数值
		int lineNum = (int) (height / lineHeight);

		// 画线
		for (int i = 0; i < lineNum; i++) {
			// Line i sits i line heights above the bottom padding edge and spans from the left to
			// the right padding edge. With a text size of 24 the line height is 28, so a view 100
			// px tall gets int(100 / 28) = 3 lines, at 0, 28 and 56 px above that edge.
			canvas.drawLine(paddLeft, getHeight() - paddBottom - i * lineHeight, getWidth() - paddRight,
					getHeight() - paddBottom - i * lineHeight, paint);
		}
	}

	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	// 下划线的颜色
	private int lineColor;
	// 下划线的宽度
	private float lineWidth;
}
