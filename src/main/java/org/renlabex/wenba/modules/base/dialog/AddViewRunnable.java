/*
 * Adds the owner's dialogView as a window that wraps its content;
 * FloatingDialogWindow.setContentView posts this runnable so the add runs on its handler's next
 * pass.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.graphics.PixelFormat;
import android.view.WindowManager;

final class AddViewRunnable implements Runnable {
	final FloatingDialogWindow owner;

	AddViewRunnable(FloatingDialogWindow owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// The window takes neither focus nor touches, so input goes to the windows beneath it, and
		// TRANSLUCENT allows an alpha channel.
		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		owner.windowManager.addView(owner.dialogView, wmlp);
	}
}
