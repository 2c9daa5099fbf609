/*
 * Starts speech recitation for the current lesson, passing currentKnowledge, currentPosition and
 * semesterId, and waits for its result under request code 0.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.view.View;

final class StartIatClickListener implements View.OnClickListener {
    final TextBookReciteContentActivity activity;

    StartIatClickListener(TextBookReciteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent it = new Intent(activity.context,
                org.renlabex.wenba.modules.recite.textbook.ui.TextBookIatActivity.class);
        it.putExtra("textBookKnowledge", activity.currentKnowledge);
        it.putExtra("position", activity.currentPosition);
        it.putExtra("semesterId", activity.semesterId);
        activity.startActivityForResult(it, 0);
    }
}
