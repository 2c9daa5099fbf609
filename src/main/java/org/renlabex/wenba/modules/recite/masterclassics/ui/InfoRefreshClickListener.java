/*
 * Click handler bound to a MasterClassicsInfoListActivity; each click only calls that activity's
 * finishWithResult, so any exit logic lives there.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.view.View;

final class InfoRefreshClickListener implements View.OnClickListener 
{
	final MasterClassicsInfoListActivity activity;

	InfoRefreshClickListener(MasterClassicsInfoListActivity masterclassicsinfolistactivity)
	{
		activity = masterclassicsinfolistactivity;
	}

	public final void onClick(View view)
	{
		activity.finishWithResult();
	}
}
