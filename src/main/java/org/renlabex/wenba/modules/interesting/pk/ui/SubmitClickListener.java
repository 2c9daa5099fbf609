package org.renlabex.wenba.modules.interesting.pk.ui;

import android.view.View;

/**
 * 更多按钮：暂停倒计时，显示内容解释
 */
final class SubmitClickListener implements View.OnClickListener {

	private final PkRandomContentActivity activity;

	SubmitClickListener(final PkRandomContentActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v)
	{
		// A click does nothing until the description reaches 50 characters and the countdown
		// thread is still alive. The countdown pauses while the explanation is shown.
		if( this.activity.pkInfo.getDescription().length() >= 50 )
		{
			//提交
			if( this.activity.countdownThread != null && this.activity.countdownThread.isAlive() )
			{
				if( this.activity.running )
				{
					// Clearing running ends the countdown loop.
					this.activity.running = false;
					this.activity.countdownThread = null;
				}
				this.activity.showExplainDialog();
			}
		}
	}
}
