/*
 * Row click handler that calls the callback with the row's stored 1-based position and then
 * dismisses the owner's dialog; a null callback throws before the dismiss.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.view.View;

final class ActionSheetItemClickListener implements View.OnClickListener {

    private final int position;
    final ActionSheetDialog owner;
    private final ActionSheetItemCallback callback;

    ActionSheetItemClickListener(ActionSheetDialog owner2,
            ActionSheetItemCallback callback, int position2) {
        this.owner = owner2;
        this.callback = callback;
        this.position = position2;
    }

    @Override
    public final void onClick(View v) {
        callback.onClick(position);
        owner.dialog.dismiss();
    }
}
