/*
 * Package-visible record of one queued row: its label, its color (null means Blue at show time),
 * its click callback and the dialog it was added to.
 */
package org.renlabex.wenba.modules.base.dialog;

// actionSheetItem's member variables
public final class ActionSheetItem {

    final ActionSheetDialog owner;
    String text;
    ActionSheetDialog.SheetItemColor color;
    ActionSheetItemCallback callback;

    // constructors
    public ActionSheetItem(ActionSheetDialog owner2, String text2,
            ActionSheetDialog.SheetItemColor color2, ActionSheetItemCallback callback2) {
        this.owner = owner2;
        this.text = text2;
        this.color = color2;
        this.callback = callback2;
    }
}
