/*
 * Action sheet callback tied to one list row. Whichever entry is clicked, it calls deleteRadio
 * with the position and radio captured when the sheet was built.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;

final
class MineRadioDeleteConfirmListener implements ActionSheetItemCallback {
    final MineRadioDetailActivity activity;
    private final int position;
    private final OtherRadioInfo info;

    MineRadioDeleteConfirmListener(MineRadioDetailActivity activity_, int i,
                                   OtherRadioInfo radioInfo) {
        this.activity = activity_;
        this.position = i;
        this.info = radioInfo;
    }

    @Override
    public void onClick(int index) {
        this.activity.deleteRadio(this.position,
                this.info);
    }

}
