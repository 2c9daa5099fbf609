/*
 * Click handler for the sheet's cancel view that dismisses the owning ActionSheetDialog's dialog,
 * which builder() must have created first.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.view.View;

final class ActionSheetCancelListener implements View.OnClickListener {

    final ActionSheetDialog owner;

    ActionSheetCancelListener(ActionSheetDialog owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onClick(View v) {
        owner.dialog.dismiss();
    }
}
