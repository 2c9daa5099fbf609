/*
 * Empty click handler given to the title bar's page-counter button, so tapping the counter does
 * nothing.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class NoOpOkClickListener implements View.OnClickListener {
    final ReciteViewSwitchListener parentListener;

    NoOpOkClickListener(ReciteViewSwitchListener parent) {
        this.parentListener = parent;
    }

    @Override
    public final void onClick(View v) {

    }
}
