/*
 * Action sheet callback for the play entry of one row. It redraws the selection for the captured
 * position and sends message 3 with the radio, which MineRadioMessageHandlerCallback turns into
 * play, stop or resume.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;

final
class MineRadioPlayConfirmListener implements ActionSheetItemCallback {
    final MineRadioDetailActivity activity;
    private final int position;
    private final OtherRadioInfo info;

    MineRadioPlayConfirmListener(MineRadioDetailActivity activity_, int i,
                                 OtherRadioInfo radioInfo) {
        this.activity = activity_;
        this.position = i;
        this.info = radioInfo;
    }

    @Override
    public void onClick(int index) {
        // selectedPosition is not set here. The handler uses the value MineRadioItemClickListener
        // stored before it opened the sheet.
        this.activity.updateSelectState(this.position);
        this.activity.uiHandler.sendMessage(this.activity.uiHandler
                .obtainMessage(
                        3, this.info));
    }

}
