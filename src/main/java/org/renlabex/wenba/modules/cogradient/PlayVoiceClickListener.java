/*
 * Opens PlayVoiceActivity for the lesson currently shown in TextBookReciteContentActivity. It
 * passes currentKnowledge under "textBookKnowledge" and the reciteflag "textbook", the same extras
 * that MineReadClickListener sends to its screen.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.recite.mustrecite.ui.PlayVoiceActivity;

final class PlayVoiceClickListener implements View.OnClickListener {
    final TextBookReciteContentActivity activity;

    PlayVoiceClickListener(TextBookReciteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent it = new Intent(activity.context,
                PlayVoiceActivity.class);
        it.putExtra("textBookKnowledge", activity.currentKnowledge);
        it.putExtra("reciteflag", "textbook");
        activity.startActivity(it);
    }
}
