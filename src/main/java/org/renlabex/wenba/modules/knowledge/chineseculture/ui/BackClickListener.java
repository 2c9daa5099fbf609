/*
 * Handles the detail page's title bar back button by calling closeWithResult, so leaving this way
 * returns the same position result as the back key.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.view.View;

/**
 * 返回按钮监听
 */
final class BackClickListener implements View.OnClickListener {
	final KnowledgeChineseCultureDetailActivity activity;

	BackClickListener(KnowledgeChineseCultureDetailActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		activity.closeWithResult();
	}
}
