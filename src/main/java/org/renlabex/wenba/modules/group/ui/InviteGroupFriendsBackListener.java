/*
 * Back listener that finishes InviteGroupFriendsActivity. It extends SafeClickListener, whose
 * no-argument onClick receives the tap.
 */
package org.renlabex.wenba.modules.group.ui;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class InviteGroupFriendsBackListener extends SafeClickListener
{
	final InviteGroupFriendsActivity activity;
	
	InviteGroupFriendsBackListener(InviteGroupFriendsActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick()
    {
    	activity.finish();
    }
}
