/*
 * Adds the owner's dialogText to the owner's windowManager when run, as a wrap-content,
 * translucent floating window above the application.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.graphics.PixelFormat;
import android.view.WindowManager;

final class NoScrollDialogAddRunnable implements Runnable {
	private final IphoneTreeNoScrollView owner;

	NoScrollDialogAddRunnable(IphoneTreeNoScrollView iphoneTreeNoScrollView) {
		owner = iphoneTreeNoScrollView;
	}

	@Override
	public  void run() {
		// The not-touchable and not-focusable flags let input pass through the overlay to the
		// views below.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		owner.windowManager.addView(owner.dialogText, lp);
	}
}
