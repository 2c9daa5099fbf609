/*
 * Restarts the selection at its first level: it clears classId to "0", sets levelType to "0" and
 * asks the activity to request that level's classifications again.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class ChangeTextBookResetClickListener implements View.OnClickListener {
    final ChangeTextBookActivity activity;

    ChangeTextBookResetClickListener(ChangeTextBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.classId = "0";
        activity.levelType = "0";
        ChangeTextBookActivity.requestClassifications(activity);
    }
}
