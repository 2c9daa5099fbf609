/*
 * Click listener that closes the result screen by finishing ResultActivity.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class ResultCloseListener implements View.OnClickListener
{
	final ResultActivity activity;

	ResultCloseListener(ResultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.finish();
	}
}
