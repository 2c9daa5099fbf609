/*
 * Implementations are told which row was tapped, counting from 1.
 */
package org.renlabex.wenba.modules.base.dialog;

public interface ActionSheetVerticalItemCallback {

    // itemClick callback
    void onClick(int which);
}
