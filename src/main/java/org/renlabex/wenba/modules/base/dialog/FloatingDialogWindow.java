/*
 * Places a view in its own application window through the WindowManager, and shows or hides it by
 * toggling a separate anchor view's visibility. setContentView must run first: it stores both
 * views, hides the anchor and posts AddViewRunnable, which adds the window on the handler's next
 * pass. hideDialog and showDialog need the anchor that it sets.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

/**
 * 悬浮提示
 */
public final class FloatingDialogWindow {
	WindowManager windowManager;
	View dialogView;
	private Handler handler = new Handler();
	private Context context;
	private View anchorView;

	public FloatingDialogWindow(Context context) {
		this.context = context;
		windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
	}

	public void hideDialog() {
		anchorView.setVisibility(View.INVISIBLE);
	}

	public void removeDialogText() {
		windowManager.removeView(dialogView);
	}
	/**
	 * view       创建的悬浮window所在的view
	 * anchorView 作为悬浮window显示或者隐藏的view
	 * 
	 * @param view
	 */
	public void setContentView(View view, View anchorView) {
		this.anchorView = anchorView;
		this.dialogView = view;
		this.anchorView.setVisibility(View.INVISIBLE);
		handler.post(new AddViewRunnable(this));
	}

	public void showDialog() {
		anchorView.setVisibility(View.VISIBLE);
	}

}
