package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.view.View;

/**
 * Reloads the supporter activity's first page on any click.
 */
final class ReloadClickListener implements View.OnClickListener {
    final MineDebateSupporterActivity activity;

    ReloadClickListener(MineDebateSupporterActivity supporterActivity) {
        activity = supporterActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadDebates(false);
    }
}
