/*
 * Closes TextBookReciteContentActivity on a click by finishing it; this listener sets no result.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class ReciteFinishClickListener implements View.OnClickListener {
    final TextBookReciteContentActivity activity;

    ReciteFinishClickListener(TextBookReciteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
