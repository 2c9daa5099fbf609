package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;

import org.renlabex.wenba.entitys.OtherRadioInfo;

/**
 * 删除确认：确认对话框的“删除”按钮，把行号和电台交给 deleteRadio。
 */
final class DeleteConfirmClickListener implements View.OnClickListener {
    DeleteConfirmClickListener(MineRadioDetailActivity activity, int position, OtherRadioInfo info) {
        this.activity = activity;
        this.position = position;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        activity.deleteRadio(position, info);
    }

    final MineRadioDetailActivity activity;
    private final int position;
    private final OtherRadioInfo info;
}
