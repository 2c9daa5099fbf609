/*
 * Wired to the OK text of the first-visit tip. Dismissing tipPopup also fires
 * PopupDismissListener, which stops the tip from showing again.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

final class DismissPopupClickListener implements View.OnClickListener {
    final TextBookReciteFragment fragment;

    DismissPopupClickListener(TextBookReciteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.tipPopup.dismiss();
    }
}
