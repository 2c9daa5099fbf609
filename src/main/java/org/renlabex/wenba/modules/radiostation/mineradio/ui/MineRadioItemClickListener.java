package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

// 电台列表项点击事件
final class MineRadioItemClickListener extends SafeItemClickListener {
    final MineRadioDetailActivity activity;

    MineRadioItemClickListener(MineRadioDetailActivity activity_) {
        this.activity = activity_;
    }

    /**
     * Tapping the row whose player exists toggles it: playing stops and is released, idle resumes.
     * Any other row opens the action sheet.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position) {
        OtherRadioInfo radioInfo = (OtherRadioInfo) this.activity.radioAdapter
                .getItem(position);
        this.activity.selectedPosition = position;
        if (this.activity.playingIndex == this.activity.selectedPosition
                && this.activity.voicePlayer.mediaPlayer != null) {
            if (this.activity.voicePlayer.mediaPlayer.isPlaying()) {
                // The highlight is updated before the player is released.
                this.activity.updateSelectState(this.activity.selectedPosition);
                this.activity.voicePlayer.mediaPlayer.stop();
                this.activity.voicePlayer.mediaPlayer.release();
                this.activity.voicePlayer.mediaPlayer = null;
                this.activity.uiHandler.sendMessage(
                        this.activity.uiHandler.obtainMessage(
                                0, "停止朗读"));
                return;
            }
            this.activity.voicePlayer.mediaPlayer.start();
        } else {
            this.activity.showOperationSheet(
                    radioInfo, this.activity.selectedPosition);
        }
    }

}
