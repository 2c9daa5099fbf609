/*
 * Keeps ScratchCardDialog's scratch card as tall as its message text, up to screenBounds[1]. It
 * rewrites the card's layout height on every global layout pass and prints the measured text
 * height to standard output.
 */
package org.renlabex.wenba.modules.dialog;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

final class TextViewHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final ScratchCardDialog dialog;

	private final int[] screenBounds;

	TextViewHeightLayoutListener(ScratchCardDialog scratchCardDialog, int[] screenBounds) {
		this.dialog = scratchCardDialog;
		this.screenBounds = screenBounds;
	}

	@Override
	public void onGlobalLayout() {
		System.out.println("TextView高度：" + this.dialog.messageView.getHeight());
		ViewGroup.LayoutParams params = dialog.scratchCardView.getLayoutParams();

		// the scratch card covers the text, but never exceeds the screen height
		if (this.dialog.messageView.getHeight() < screenBounds[1]) {
			params.height = this.dialog.messageView.getHeight();
		} else {
			params.height = screenBounds[1];
		}

		this.dialog.scratchCardView.setLayoutParams(params);

	}
}
