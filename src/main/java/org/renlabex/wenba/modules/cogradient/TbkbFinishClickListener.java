/*
 * Finish button handler that calls the same returnResult as the back button, so both take the same
 * code path.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class TbkbFinishClickListener implements View.OnClickListener
{
	final TbkbReciteFinishActivity activity;

	TbkbFinishClickListener(TbkbReciteFinishActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.returnResult();
	}
}
