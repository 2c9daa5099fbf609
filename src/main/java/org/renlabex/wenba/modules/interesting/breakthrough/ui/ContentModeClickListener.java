/*
 * Switches the answer screen into question mode. It shows the question area and submit button,
 * hides the tips area and hint button, and rewrites the count and tips labels.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.view.View;

/**
 * 切换答题界面显示状态的点击事件监听器
 */
final class ContentModeClickListener implements View.OnClickListener {
	/**
	 * 页面活动对象
	 */
	final BreakthroughContentActivity activity;
	
	/**
	 * 构造切换显示状态事件监听器
	 * 
	 * @param activity 页面活动对象
	 */
	ContentModeClickListener(BreakthroughContentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.questionLayout.setVisibility(View.VISIBLE);
		activity.tipsLayout.setVisibility(View.GONE);
		activity.submitButton.setVisibility(View.VISIBLE);
		activity.hintButton.setVisibility(View.GONE);
		// The count is the length of the activity's cleanContent, e.g. 14 characters gives
		// "两句诗，共14个字".
		activity.countLabel.setText("两句诗，共" + activity.cleanContent.length() + "个字");
		activity.tipsText.setText("tips:语音识别有错时，手动修改。");
	}
}
