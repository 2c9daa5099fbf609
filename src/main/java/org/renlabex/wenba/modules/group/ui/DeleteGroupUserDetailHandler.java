package org.renlabex.wenba.modules.group.ui;

import android.os.Handler;
import android.os.Message;

final class DeleteGroupUserDetailHandler implements Handler.Callback
{
	final DeleteGroupUserDetailActivity activity;
	
	DeleteGroupUserDetailHandler(DeleteGroupUserDetailActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final boolean handleMessage(Message msg)
    {
        // Only code 0 acts, removing the deleted member msg.obj and refreshing the member adapter.
        // Returning false lets Handler.handleMessage run too.
        switch (msg.what)
        {
            default:
                break;
            case 0:
            	activity.users.remove(msg.obj);
            	activity.userAdapter.notifyDataSetChanged();
        }
        return false;
    }
}
