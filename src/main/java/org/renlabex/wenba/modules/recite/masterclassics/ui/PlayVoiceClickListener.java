/*
 * Opens PlayVoiceActivity from the mustrecite module for the passage shown in
 * MasterClassicsContentActivity. It sends the passage and a reciteflag of masterclassics, the same
 * extras MineReadClickListener sends, and uses plain startActivity, so no result comes back.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.recite.mustrecite.ui.PlayVoiceActivity;

final class PlayVoiceClickListener implements View.OnClickListener {
    final MasterClassicsContentActivity activity;

    PlayVoiceClickListener(MasterClassicsContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context,
                PlayVoiceActivity.class);
        intent.putExtra("masterClassicsInfo", activity.info);
        intent.putExtra("reciteflag", "masterclassics");
        activity.startActivity(intent);
    }
}
