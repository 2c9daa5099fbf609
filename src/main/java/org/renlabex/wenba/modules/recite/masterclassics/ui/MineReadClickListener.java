/*
 * Opens MineReadActivity from the mustrecite module for the current passage and tags it with a
 * reciteflag of masterclassics. It uses plain startActivity, so no result comes back.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.recite.mustrecite.ui.MineReadActivity;

final class MineReadClickListener implements View.OnClickListener {
    final MasterClassicsContentActivity activity;

    MineReadClickListener(MasterClassicsContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, MineReadActivity.class);
        intent.putExtra("masterClassicsInfo", activity.info);
        intent.putExtra("reciteflag", "masterclassics");
        activity.startActivity(intent);
    }
}
