/*
 * Click listener that closes GroupUserDetailActivity by finishing it when its view is tapped.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class GroupUserDetailFinishListener implements View.OnClickListener
{
	final GroupUserDetailActivity activity;
	
	GroupUserDetailFinishListener(GroupUserDetailActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick(View v)
    {
    	activity.finish();
    }
}
