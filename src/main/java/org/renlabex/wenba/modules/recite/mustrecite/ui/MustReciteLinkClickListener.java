/*
 * Styles a clickable span in the recite text and shows that span's text in a dialog when it is
 * tapped.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.text.TextPaint;

import org.renlabex.wenba.R;

final class MustReciteLinkClickListener implements ClickableTextCallback {
	final MustReciteContentActivity activity;
	private final String text;

	MustReciteLinkClickListener(MustReciteContentActivity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void clickTextView() {
		MustReciteContentActivity.showMessageDialog(activity, text);
	}

	@Override
	public void setStyle(TextPaint tp) {
		// The span is always yellow and underlined, unlike MustReciteTextClickListener, which
		// alternates colours.
		tp.setColor(activity.getResources().getColor(R.color.recite_yellow_color));
		tp.setUnderlineText(true);
	}
}
