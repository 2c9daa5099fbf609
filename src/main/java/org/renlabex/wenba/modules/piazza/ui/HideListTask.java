/*
 * Runs on the main thread when the comment screen grows back after the keyboard closes, and clears
 * keyboardShown. If the face panel is open, it scrolls the list to the position equal to the
 * adapter count. Otherwise it hides the input bar and shows the send label again.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class HideListTask implements Runnable {
    final KeyboardResizeListener parent;

    HideListTask(KeyboardResizeListener keyboardResizeListener) {
        parent = keyboardResizeListener;
    }

    @Override
    public void run() {
        parent.activity.keyboardShown = false;
        if (parent.activity.faceLayout.isFaceViewShow()) {
            parent.activity.commentList.setSelection(parent.activity.commentAdapter.getCount());
        } else {
            parent.activity.inputBar.setVisibility(View.GONE);
            parent.activity.sendLabel.setVisibility(View.VISIBLE);
        }
    }
}
