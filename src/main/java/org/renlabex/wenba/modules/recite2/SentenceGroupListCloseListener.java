/*
 * Finishes the sentence group list activity on click, with no confirmation and no state saved in
 * this listener.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class SentenceGroupListCloseListener implements View.OnClickListener {
    final SentenceGroupListActivity activity;

    SentenceGroupListCloseListener(SentenceGroupListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
