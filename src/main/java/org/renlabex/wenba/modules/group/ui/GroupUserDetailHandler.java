/*
 * Handler callback for GroupUserDetailActivity. Message 0 redraws membersAdapter, other codes are
 * ignored, and returning false lets Handler.handleMessage also run.
 */
package org.renlabex.wenba.modules.group.ui;

import android.os.Handler;
import android.os.Message;

final class GroupUserDetailHandler implements Handler.Callback
{
	final GroupUserDetailActivity activity;
	
	GroupUserDetailHandler(GroupUserDetailActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final boolean handleMessage(Message msg)
    {
        switch (msg.what)
        {
            default:
            	break;
            case 0:
            	activity.membersAdapter.notifyDataSetChanged();
        }
        return false;
    }
}
