package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;

// 录音按键点击事件
final class RecordLayoutClickListener implements View.OnClickListener {
    final CreateMineRadioActivity activity;

    RecordLayoutClickListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    /**
     * Switches to the recording panel only when checkTitle allows it. The content and bottom
     * panels are hidden.
     */
    @Override
    public void onClick(View view) {
        if (this.activity.checkTitle()) {
            this.activity.layoutFlag = "recordLinearLayoutFlag";
            this.activity.contentLayout.setVisibility(View.GONE);
            this.activity.recordLayout.setVisibility(View.VISIBLE);
            this.activity.bottomLayout.setVisibility(View.GONE);
        }

    }

}
