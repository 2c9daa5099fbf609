/*
 * Holds its activity and ignores every click, since its onClick body is empty.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;

final class MineRadioEmptyClickListener implements View.OnClickListener {

    MineRadioEmptyClickListener(MineRadioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }

    final MineRadioDetailActivity activity;
}
