/*
 * Share taps only call the activity's loadGroups; nothing is shared directly from this click.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    final DebateInfoDetailActivity activity;

    ShareClickListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        activity = debateInfoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        DebateInfoDetailActivity.loadGroups(activity);
    }
}
