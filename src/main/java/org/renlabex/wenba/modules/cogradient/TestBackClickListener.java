/*
 * Closes TextBookTestActivity on a back click by finishing it; this listener sets no result.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class TestBackClickListener implements View.OnClickListener {
    final TextBookTestActivity activity;

    TestBackClickListener(TextBookTestActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
