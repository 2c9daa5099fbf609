/*
 * Click handler for the bottom send button that submits only when the activity's checkInput()
 * returns true.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.view.View;

/**
 * Sends the activity's current input once checkInput() accepts it.
 */
final class BottomButtonClickListener implements View.OnClickListener {
    final DebateInfoDetailActivity activity;

    BottomButtonClickListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        this.activity = debateInfoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.checkInput()) {
            // The static helper takes the activity explicitly; on rejected input this listener
            // sends nothing and shows nothing itself.
            DebateInfoDetailActivity.submitComment(activity);
        }
    }
}
