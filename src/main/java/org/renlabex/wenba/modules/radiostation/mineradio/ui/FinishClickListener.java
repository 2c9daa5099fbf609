/*
 * Closes MineRadioDetailActivity when clicked; onCreate attaches it to the title bar's back
 * button.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final MineRadioDetailActivity activity;


    FinishClickListener(MineRadioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
