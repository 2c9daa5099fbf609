/*
 * Dispatches the detail screen's UI messages. Message 0 shows msg.obj as a toast, and 1 refreshes
 * the radio adapter. Message 2 stops playback, clears the row selection and ends pull-to-refresh.
 * Message 3 plays, stops or resumes the radio in msg.obj. Playback state lives on the activity:
 * playingIndex is the row last handled by message 3, selectedPosition is the current row, and
 * recorder.mediaPlayer is null when no clip is loaded. Every new clip is fetched through
 * VoiceDownloader2 with the activity's voiceCallback.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.util.VoiceDownloader2;

final
class MineRadioMessageHandlerCallback implements Handler.Callback {
    final MineRadioDetailActivity activity;

    MineRadioMessageHandlerCallback(MineRadioDetailActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // toString is called on msg.obj, so every code-0 sender must attach a non-null
                // object.
                ToastHelper.getHandlerToastUI(this.activity.context, msg.obj.toString());
                break;
            case 1:
                this.activity.radioAdapter.notifyDataSetChanged();
                break;
            case 2:
                this.activity.stopPlaying();
                // updateSelectState gets the old position before it is reset; -1 afterwards means
                // no row is selected.
                this.activity.updateSelectState(this.activity.selectedPosition);
                this.activity.selectedPosition = -1;
                this.activity.radioList
                        .onRefreshComplete();
                break;
            case 3:
                // The radio comes from the message, for example as sent by
                // MineRadioPlayConfirmListener after the user picks play on the sheet.
                this.activity.selectedRadio = (OtherRadioInfo) msg.obj;
                // A different row from the last one played. With no player, download and play. If
                // the player exists, stop it if playing and release it first, then download.
                if (this.activity.playingIndex != this.activity.selectedPosition) {
                    if (this.activity.recorder.mediaPlayer == null) {
                        this.activity.uiHandler.sendMessage(
                                this.activity.uiHandler.obtainMessage(
                                        0, "开始朗读..."));
                        VoiceDownloader2.getInstance().executeDownload(
                                this.activity.context,
                                this.activity.selectedRadio.getRadioUrl(),
                                this.activity.recorder,
                                null,
                                this.activity.voiceCallback);
                    } else {
                        if (this.activity.recorder.mediaPlayer.isPlaying()) {
                            this.activity.recorder.mediaPlayer.stop();
                        }
                        // Released whether or not it was playing. The field is nulled so later
                        // checks treat the player as absent until the download sets up a new one.
                        this.activity.recorder.mediaPlayer.release();
                        this.activity.recorder.mediaPlayer = null;
                        this.activity.uiHandler.sendMessage(
                                this.activity.uiHandler.obtainMessage(
                                        0, "开始朗读..."));
                        VoiceDownloader2.getInstance().executeDownload(
                                this.activity.context,
                                this.activity.selectedRadio.getRadioUrl(),
                                this.activity.recorder,
                                null,
                                this.activity.voiceCallback);
                    }
                } else if (this.activity.recorder.mediaPlayer == null) {
                    // Same row but no player, such as after an earlier tap stopped and released
                    // it, so the clip is fetched and played again.
                    this.activity.uiHandler.sendMessage(
                            this.activity.uiHandler.obtainMessage(
                                    0, "开始朗读..."));
                    VoiceDownloader2.getInstance().executeDownload(
                            this.activity.context,
                            this.activity.selectedRadio.getRadioUrl(),
                            this.activity.recorder,
                            null,
                            this.activity.voiceCallback);
                } else if (this.activity.recorder.mediaPlayer.isPlaying()) {
                    // Same row while playing: this tap stops the clip, frees the player and
                    // reports it.
                    this.activity.recorder.mediaPlayer.stop();
                    this.activity.recorder.mediaPlayer.release();
                    this.activity.recorder.mediaPlayer = null;
                    this.activity.uiHandler.sendMessage(
                            this.activity.uiHandler.obtainMessage(
                                    0, "停止朗读"));
                } else {
                    // Same row with a loaded player that is not playing, so start resumes it.
                    this.activity.recorder.mediaPlayer.start();
                }
                // Set after every branch of message 3, including a stop, so the next message 3
                // compares against this row.
                this.activity.playingIndex = this.activity.selectedPosition;
        }
        // Returning false means Handler.dispatchMessage also calls the Handler's own handleMessage
        // after this callback.
        return false;
    }

}
