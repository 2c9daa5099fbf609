/*
 * Dismisses the owning ActionSheetVerticalDialog when its cancel view is tapped, without reporting
 * any row; the owner's dialog must already exist from builder().
 */
package org.renlabex.wenba.modules.base.dialog;

import android.view.View;

final class ActionSheetVerticalCancelListener implements android.view.View.OnClickListener {

    final ActionSheetVerticalDialog owner;

    ActionSheetVerticalCancelListener(ActionSheetVerticalDialog owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onClick(View v) {
        owner.dialog.dismiss();
    }
}
