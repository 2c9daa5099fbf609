/*
 * Click listener for DeleteGroupUserDetailActivity. Its onClick is empty, so a tap on its view
 * does nothing.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class DeleteGroupUserDetailNoopListener implements View.OnClickListener
{
	final DeleteGroupUserDetailActivity activity;
	
	DeleteGroupUserDetailNoopListener(DeleteGroupUserDetailActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick(View v)
    {
    }
}
