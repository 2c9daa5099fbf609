/*
 * Closes the content activity on click by calling finish, with no confirmation and no state saved
 * here.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class RbjjContentCloseListener implements View.OnClickListener {
    final RbjjContentActivity activity;

    RbjjContentCloseListener(RbjjContentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View arg0) {
        this.activity.finish();
    }
}
