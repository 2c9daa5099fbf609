/*
 * Styles a clickable span in the recite text with alternating colours and shows the span's text in
 * a dialog when it is tapped.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.text.TextPaint;

import org.renlabex.wenba.R;

final class MustReciteTextClickListener implements ClickableTextCallback {
	final MustReciteContentActivity activity;
	private final int colorIndex;
	private final String text;

	MustReciteTextClickListener(MustReciteContentActivity activity, int colorIndex, String text) {
		this.activity = activity;
		this.colorIndex = colorIndex;
		this.text = text;
	}

	@Override
	public void clickTextView() {
		MustReciteContentActivity.showMessageDialog(activity, text);
	}

	@Override
	public void setStyle(TextPaint tp) {
		// Even indices get yellow and odd ones blue, so neighbouring spans differ; index 3 gives
		// 1, which is blue. A negative odd index gives -1, which sets no colour but still
		// underlines.
		switch (colorIndex % 2) {
		case 0:
			tp.setColor(activity.getResources().getColor(R.color.recite_yellow_color));
			break;
		case 1:
			tp.setColor(activity.getResources().getColor(R.color.recite_blue_color));
			break;
		default:
			break;
		}
		tp.setUnderlineText(true);
	}
}
