/*
 * Runs on the main thread when the keyboard opens. It sets keyboardShown, shows the input bar in
 * place of the send label, and selects the position equal to the comment count so the list jumps
 * to its end.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class ShowListTask implements Runnable {
    final KeyboardResizeListener parent;

    ShowListTask(KeyboardResizeListener keyboardResizeListener) {
        parent = keyboardResizeListener;
    }

    @Override
    public void run() {
        parent.activity.keyboardShown = true;
        parent.activity.inputBar.setVisibility(View.VISIBLE);
        parent.activity.sendLabel.setVisibility(View.GONE);
        parent.activity.commentList.setSelection(parent.activity.commentAdapter.getCount());
    }
}
