/*
 * Opens MineKeyActivity from the debate-wrong fragment on a tap, using plain startActivity, so no
 * result comes back to the fragment.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.mine.MineKeyActivity;

final class DebateWrongMineKeyClickListener implements View.OnClickListener {
    final DebateWrongFragment fragment;

    DebateWrongMineKeyClickListener(DebateWrongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.context, MineKeyActivity.class);
        fragment.startActivity(intent);
    }
}
