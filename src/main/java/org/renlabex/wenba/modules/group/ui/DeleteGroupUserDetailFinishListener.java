/*
 * Click listener that closes DeleteGroupUserDetailActivity by finishing it whenever its view is
 * tapped.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class DeleteGroupUserDetailFinishListener implements View.OnClickListener
{
	final DeleteGroupUserDetailActivity activity;
	
	DeleteGroupUserDetailFinishListener(DeleteGroupUserDetailActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
