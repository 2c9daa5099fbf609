/*
 * Receives the 1-based position of the tapped row before the sheet is dismissed.
 */
package org.renlabex.wenba.modules.base.dialog;

public interface ActionSheetItemCallback {

    void onClick(int which);
}
