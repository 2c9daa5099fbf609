/*
 * Ties one row's position and radio, fixed when the listener is built, to a click; each click asks
 * the activity to show its delete dialog for that row.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;

import org.renlabex.wenba.entitys.OtherRadioInfo;

final class MineRadioItemClickListener2 implements View.OnClickListener {

    MineRadioItemClickListener2(MineRadioDetailActivity activity, int position, OtherRadioInfo info) {
        this.activity = activity;
        this.position = position;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        activity.showDeleteDialog(position, info);
    }

    final MineRadioDetailActivity activity;
    private final int position;
    private final OtherRadioInfo info;
}
