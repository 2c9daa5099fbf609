/*
 * Scrolls the detail screen's scroll view to its bottom; WritInfoDetailHandler posts it after
 * showing the submitted content.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.widget.ScrollView;

final class ScrollToBottomRunnable2 implements Runnable {

	final WritInfoDetailHandler handler;
	
	ScrollToBottomRunnable2(WritInfoDetailHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void run() {
		handler.activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
	}

}
