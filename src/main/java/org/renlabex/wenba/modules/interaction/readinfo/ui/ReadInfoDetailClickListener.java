/*
 * Click handler that ignores the clicked view and calls the activity's finishWithAnswers.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.view.View;

final class ReadInfoDetailClickListener implements View.OnClickListener {
    final ReadInfoDetailActivity activity;


    ReadInfoDetailClickListener(ReadInfoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finishWithAnswers();
    }

}
