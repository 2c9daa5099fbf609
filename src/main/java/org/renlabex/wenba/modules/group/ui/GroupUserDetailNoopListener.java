/*
 * Click listener for GroupUserDetailActivity. Its onClick is empty, so taps on its view have no
 * effect.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class GroupUserDetailNoopListener implements View.OnClickListener
{
	final GroupUserDetailActivity activity;
	
	GroupUserDetailNoopListener(GroupUserDetailActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick(View v)
    {
    }
}
