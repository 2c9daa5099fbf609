/*
 * Finishes the recite content activity on click, with no confirmation and no state saved in this
 * listener.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class ReciteContentCloseListener implements View.OnClickListener {
    final RbjjReciteContentActivity activity;

    ReciteContentCloseListener(RbjjReciteContentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View arg0) {
        this.activity.finish();
    }
}
