package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class DeleteUserConfirmListener implements View.OnClickListener
{
	final DeleteGroupUserItemClickListener listener;
    private final int position;
	
	DeleteUserConfirmListener(DeleteGroupUserItemClickListener paramDeleteGroupUserDetailActivity, int position)
	{
		this.listener = paramDeleteGroupUserDetailActivity;
		this.position = position;
	}

    @Override
    public final void onClick(View paramAnonymousView)
    {
        // Uses the position captured when the item was tapped, not the list's current state.
        DeleteGroupUserDetailActivity.deleteGroupUser(listener.activity, position);
    }
}
