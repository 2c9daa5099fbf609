/*
 * Per-row click handler: it first runs the callback with the 1-based position given at
 * construction and then dismisses the owner's dialog, so the callback runs while the sheet is
 * still open.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.view.View;

final class ActionSheetVerticalItemClickListener implements View.OnClickListener {

    final ActionSheetVerticalDialog owner;
    private final ActionSheetVerticalItemCallback callback;
    private final int position;

    ActionSheetVerticalItemClickListener(ActionSheetVerticalDialog owner2,
            ActionSheetVerticalItemCallback callback, int position) {
        this.owner = owner2;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        callback.onClick(position);
        owner.dialog.dismiss();
    }
}
