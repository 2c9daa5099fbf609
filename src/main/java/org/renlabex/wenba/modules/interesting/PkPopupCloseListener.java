/*
 * Close button handler for the guide popup that dismisses the fragment's current tipPopup.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

final class PkPopupCloseListener implements View.OnClickListener {
    final PkFragment fragment;

    PkPopupCloseListener(PkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.tipPopup.dismiss();
    }
}
