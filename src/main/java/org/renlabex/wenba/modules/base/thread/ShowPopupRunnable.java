package org.renlabex.wenba.modules.base.thread;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Drops the popup below its anchor. Posted to the anchor, it runs once the anchor is in a window,
 * whose token the popup's own window needs; a view that is still being created has none.
 */
public final class ShowPopupRunnable implements Runnable {
    private final PopupWindow popup;
    private final View anchor;

    public ShowPopupRunnable(PopupWindow popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        popup.showAsDropDown(anchor);
    }
}
