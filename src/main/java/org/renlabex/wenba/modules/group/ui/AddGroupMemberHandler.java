/*
 * Handles messages for AddGroupMemberActivity on the handler's thread. Code 0 cancels and clears
 * the loading dialog if there is one. Code 1 redraws the adapter and then ends the list's refresh.
 * Code 2 only ends the refresh.
 */
package org.renlabex.wenba.modules.group.ui;

import android.os.Handler;
import android.os.Message;

final class AddGroupMemberHandler implements Handler.Callback
{
	final AddGroupMemberActivity activity;
	
	AddGroupMemberHandler(AddGroupMemberActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final boolean handleMessage(Message msg)
    {
        switch(msg.what)
        {
            default:
                break;
            case 0:
                // clearLoadingDialog runs only when a loading dialog existed.
                if (activity.loadingDialog != null)
                {
                    activity.loadingDialog.cancel();
                    AddGroupMemberActivity.clearLoadingDialog(activity);
                }
                break;
            case 1:
                activity.adapter.notifyDataSetChanged();
            // Case 1 has no break, so it falls through to here, and every data redraw also ends
            // the refresh.
            case 2:
            	activity.listView.onRefreshComplete();
        }
        // Returning false lets Handler.handleMessage run after this callback as well.
        return false;
    }
}
