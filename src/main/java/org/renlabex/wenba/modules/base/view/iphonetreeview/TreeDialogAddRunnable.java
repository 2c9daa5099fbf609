/*
 * Attaches the owner's dialogText to its windowManager as a translucent wrap-content application
 * window that takes neither touches nor focus; IphoneTreeView.setAdapter posts this runnable.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.graphics.PixelFormat;
import android.view.WindowManager;

final class TreeDialogAddRunnable implements Runnable {
	private final IphoneTreeView owner;

	TreeDialogAddRunnable(IphoneTreeView treeView) {
		owner = treeView;
	}

	@Override
	public void run() {
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		// setAdapter posts this runnable on every call, so a later run can find dialogText already
		// in a window. A failure in the retry propagates out of run.
		try {
			owner.windowManager.addView(owner.dialogText, lp);
		} catch (Exception e) {
			// view may already be attached: detach and add again
			owner.windowManager.removeView(owner.dialogText);
			owner.windowManager.addView(owner.dialogText, lp);
		}
	}
}
