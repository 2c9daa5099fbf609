/*
 * Closes the textbook-change screen on a back click by finishing ChangeTextBookActivity; this
 * listener sets no result.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class ChangeTextBookBackClickListener implements View.OnClickListener {
    final ChangeTextBookActivity activity;

    ChangeTextBookBackClickListener(ChangeTextBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
