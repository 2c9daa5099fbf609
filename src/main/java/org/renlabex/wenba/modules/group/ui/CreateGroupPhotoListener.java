/*
 * Click listener that passes a tap to CreateGroupActivity's photoPicker by calling
 * doPickPhotoAction.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class CreateGroupPhotoListener implements View.OnClickListener
{
	final CreateGroupActivity activity;
	
	CreateGroupPhotoListener(CreateGroupActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick(View v)
    {
        activity.photoPicker.doPickPhotoAction();
    }
}
