/*
 * Adds the owner's dialogText to the owner's windowManager when run, as a floating wrap-content,
 * translucent application window.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.graphics.PixelFormat;
import android.view.WindowManager;

final class DialogAddRunnable implements Runnable {
	private final FocusIphoneTreeView owner;

	DialogAddRunnable(FocusIphoneTreeView focusIphoneTreeView) {
		owner = focusIphoneTreeView;
	}

	@Override
	public  void run() {
		// Not-touchable plus not-focusable lets touches and key input pass through the overlay to
		// the views beneath it.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		owner.windowManager.addView(owner.dialogText, lp);
	}
}
