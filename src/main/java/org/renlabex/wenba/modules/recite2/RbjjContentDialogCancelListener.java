/*
 * An empty click handler given to the long-press dialog's cancel button; the click itself changes
 * no state here.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class RbjjContentDialogCancelListener implements View.OnClickListener {
    final RbjjContentItemLongClickListener owner;

    RbjjContentDialogCancelListener(RbjjContentItemLongClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
    }
}
