/*
 * Closes AddGroupMemberActivity when the view this listener is set on is clicked, by calling
 * finish on the stored activity.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class AddGroupMemberCloseClickListener implements android.view.View.OnClickListener {
    final AddGroupMemberActivity activity;
    AddGroupMemberCloseClickListener(AddGroupMemberActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
