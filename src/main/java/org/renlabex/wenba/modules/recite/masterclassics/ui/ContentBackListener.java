/*
 * Back handler for MasterClassicsContentActivity: a tap hands control to that activity's
 * finishWithResult to close the screen.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.view.View;

final class ContentBackListener implements View.OnClickListener {
    final MasterClassicsContentActivity activity;

    ContentBackListener(MasterClassicsContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithResult();
    }

}
