/*
 * Click handler that does nothing; it keeps a reference to TextBookReciteContentActivity but never
 * uses it.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class NoOpReciteClickListener implements View.OnClickListener {

    final TextBookReciteContentActivity activity;

    NoOpReciteClickListener(TextBookReciteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

    }
}
