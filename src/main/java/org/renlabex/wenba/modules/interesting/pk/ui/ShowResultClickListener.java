/*
 * Swaps the recording layout for the timeout layout, shows the retry button, hides the skip
 * button, and records the elapsed seconds from the 60-second countdown.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.view.View;

/**
 * 显示结果
 */
final class ShowResultClickListener implements View.OnClickListener {

	private final PkRandomContentActivity activity;

	ShowResultClickListener(final PkRandomContentActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v)
	{
		this.activity.recordingLayout.setVisibility( View.GONE );
		this.activity.timeoutLayout.setVisibility( View.VISIBLE );
		this.activity.retryButton.setVisibility( View.VISIBLE );
		this.activity.skipButton.setVisibility( View.GONE );
		// Elapsed time is 60 minus the seconds left, so a countdown of 45 gives useTime 15.
		this.activity.useTime = ( 60 - this.activity.countdown );
	}
}
