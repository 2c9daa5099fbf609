/*
 * Holds one queued row for ActionSheetVerticalDialog: label text, an optional color that falls
 * back to Blue when null, the callback run on tap, and the owning dialog.
 */
package org.renlabex.wenba.modules.base.dialog;

// class for itemView
public final class ActionSheetVerticalItem {

    final ActionSheetVerticalDialog owner;
    String text;
    ActionSheetVerticalDialog.SheetItemColor color;
    ActionSheetVerticalItemCallback callback;

    // constructors
    public ActionSheetVerticalItem(ActionSheetVerticalDialog owner2, String text2,
            ActionSheetVerticalDialog.SheetItemColor color2, ActionSheetVerticalItemCallback callback2) {
        this.owner = owner2;
        this.text = text2;
        this.color = color2;
        this.callback = callback2;
    }
}
