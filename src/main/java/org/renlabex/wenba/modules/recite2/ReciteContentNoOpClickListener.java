/*
 * An empty click handler for the recite content screen; its onClick changes no state.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class ReciteContentNoOpClickListener implements View.OnClickListener {
    final RbjjReciteContentActivity activity;

    ReciteContentNoOpClickListener(RbjjReciteContentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
    }
}
