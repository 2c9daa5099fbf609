/*
 * Cancel handler for the delete-member dialog. Its onClick is empty, so cancelling leaves the
 * member list unchanged.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class DeleteUserCancelListener implements View.OnClickListener
{
	final DeleteGroupUserItemClickListener listener;
	
	DeleteUserCancelListener(DeleteGroupUserItemClickListener listener)
	{
		this.listener = listener;
	}

    @Override
    public final void onClick(View v)
    {}
}
