/*
 * On click, hands control to RbjjReciteFinishActivity.finishWithResult, which holds the finishing
 * logic; this listener keeps no state of its own.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class ReciteFinishActionListener implements View.OnClickListener {
    final RbjjReciteFinishActivity activity;

    ReciteFinishActionListener(RbjjReciteFinishActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        RbjjReciteFinishActivity.finishWithResult(this.activity);
    }
}
