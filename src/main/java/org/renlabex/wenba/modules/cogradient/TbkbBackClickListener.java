/*
 * Back button handler for the recitation result screen; it calls activity.returnResult, just as
 * the finish button does.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class TbkbBackClickListener implements View.OnClickListener
{
	final TbkbReciteFinishActivity activity;

	TbkbBackClickListener(TbkbReciteFinishActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.returnResult();
	}

}
