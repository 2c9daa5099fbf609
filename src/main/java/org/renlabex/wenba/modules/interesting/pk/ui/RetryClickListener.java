package org.renlabex.wenba.modules.interesting.pk.ui;

import android.view.View;

/**
 * 超时布局上的按钮：提交作答
 */
final class RetryClickListener implements View.OnClickListener {

	private final PkRandomContentActivity activity;

	RetryClickListener(final PkRandomContentActivity activity){
		this.activity = activity;
	}

	/**
	 * Button on the timeout layout: submits the answer typed or dictated there.
	 */
	@Override
	public final void onClick(final View v)
	{
		this.activity.submitAnswer();
	}
}
