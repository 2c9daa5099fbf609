/*
 * Click listener that finishes CreateGroupActivity when its view is tapped, closing the screen.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class CreateGroupFinishListener implements View.OnClickListener
{
	final CreateGroupActivity activity;
	
	CreateGroupFinishListener(CreateGroupActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
