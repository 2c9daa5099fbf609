/*
 * Confirm handler for the delete-member dialog. It passes the owning activity and the position
 * captured at tap time to DeleteGroupUserDetailActivity.deleteGroupUser.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class DeleteUserConfirmListener implements View.OnClickListener
{
	final DeleteGroupUserItemClickListener listener;
    private final int position;
	
	DeleteUserConfirmListener(DeleteGroupUserItemClickListener listener, int position)
	{
		this.listener = listener;
		this.position = position;
	}

    @Override
    public final void onClick(View v)
    {
        DeleteGroupUserDetailActivity.deleteGroupUser(listener.activity, position);
    }
}
