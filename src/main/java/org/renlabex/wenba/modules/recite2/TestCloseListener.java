/*
 * Finishes the test activity on click, with no confirmation and no state saved in this listener.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class TestCloseListener implements View.OnClickListener {
    final RbjjTestActivity activity;

    TestCloseListener(RbjjTestActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View arg0) {
        this.activity.finish();
    }
}
