package org.renlabex.wenba.modules.interesting.pk.ui;

import android.view.View;

/**
 * 再来一次
 */
final class RetryClickListener implements View.OnClickListener {

	private final PkRandomContentActivity activity;

	RetryClickListener(final PkRandomContentActivity activity){
		this.activity = activity;
	}

	/**
	 * Retry button: restarts the game through the activity.
	 */
	@Override
	public final void onClick(final View v)
	{
		PkRandomContentActivity.restartGame(this.activity);
	}
}
