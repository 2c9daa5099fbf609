/*
 * Closes the writing tip popup when its button is tapped, which then triggers
 * WritTipDismissListener.
 */
package org.renlabex.wenba.modules.interaction;

import android.view.View;

final class WritTipClickListener implements View.OnClickListener {
    WritTipClickListener(final WritFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.tipPopup.dismiss();
    }

    final WritFragment fragment;
}
