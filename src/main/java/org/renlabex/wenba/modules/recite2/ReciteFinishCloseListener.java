/*
 * Finishes the recite finish activity on click, without calling finishWithResult as the action
 * listener does.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class ReciteFinishCloseListener implements View.OnClickListener {
    final RbjjReciteFinishActivity activity;

    ReciteFinishCloseListener(RbjjReciteFinishActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
