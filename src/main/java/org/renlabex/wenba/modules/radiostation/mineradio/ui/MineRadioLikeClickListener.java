/*
 * Handles the praise control on a radio row. When the radio's userId equals the signed-in user's
 * id, it sends message 0 with a warning text. For any other radio this method does nothing.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.radiostation.mineradio.adapter.OnPraiseClickListener;

final
class MineRadioLikeClickListener implements OnPraiseClickListener {
    final MineRadioDetailActivity activity;

    MineRadioLikeClickListener(MineRadioDetailActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void OnClick(int radioId, OtherRadioInfo radioInfo) {
        if (this.activity.app.user.getId().equals(radioInfo.getUserId())) {
            this.activity.uiHandler.sendMessage(this.activity.uiHandler.obtainMessage(
                    0, "不能给自己点赞！"));
        }
    }

}
