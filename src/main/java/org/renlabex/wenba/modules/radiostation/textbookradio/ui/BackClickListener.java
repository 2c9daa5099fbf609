/*
 * Closes TextBookRadioActivity when the title bar's cancel button, which the activity wires to
 * this listener, is tapped.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final TextBookRadioActivity activity;

    BackClickListener(TextBookRadioActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
