package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.BackgroundMusic;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.recite.mustrecite.adapters.BackgroundMusicAdapter;
import org.renlabex.wenba.util.VoiceDownloader2;

/**
 * Callback for CreateMineRadioActivity.uiHandler. It returns false, so Handler.handleMessage also
 * runs after it.
 */
final class CreateRadioHandlerCallback implements Handler.Callback {
    final CreateMineRadioActivity activity;

    CreateRadioHandlerCallback(CreateMineRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // msg.obj must be non-null, because its toString is the toast text.
                ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
                break;
            case 1://更改分类选中状态
                activity.classificationAdapter.notifyDataSetChanged();
                break;

            case 2://加载背景音乐列表
                // Items are appended without clearing selectedBgMusics, so a second message 2
                // duplicates them. A new adapter is attached each time.
                if (activity.bgMusics != null && activity.bgMusics.size() > 0) {
                    for (int i = 0; i < activity.bgMusics.size(); i++) {
                        BackgroundMusic my = activity.bgMusics.get(i);
                        my.selected = false;
                        activity.selectedBgMusics.add(my);
                    }
                }

                activity.bgMusicAdapter = new BackgroundMusicAdapter(activity.context, activity.selectedBgMusics);
                activity.bgMusicList.setAdapter(activity.bgMusicAdapter);
                activity.bgMusicAdapter.setOnBackgroundMusicItemEventListener(new BackgroundMusicItemClickListener(activity));
                break;
            case 3://更新配乐音量
                // Replaces the seek bar's initial 15/5 with the values stored on the activity.
                activity.volumeSeekBar.setMax(activity.maxVolume);
                activity.volumeSeekBar.setProgress(activity.currentVolume);
                activity.volumeText.setText("配乐音量：" + activity.currentVolume);
                break;
            case 4://下载音频文件
                // selectedMusic must be set before this message is sent; it is not checked here.
                VoiceDownloader2.getInstance().executeDownload(activity.context, activity.selectedMusic.getRecordUrl(),
                        "downloadFlag");
                break;
            case 5://背景音乐播放控制
                if (activity.selectedMusic != null) {
                    // With no player yet, the music is downloaded and played through voicePlayer,
                    // and voiceCallback receives the playback callbacks.
                    if (activity.voicePlayer.mediaPlayer == null) {
                        activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0, "开始录音"));
                        VoiceDownloader2.getInstance().executeDownload(activity.context, activity.selectedMusic.getRecordUrl(),
                                activity.voicePlayer, null, activity.voiceCallback, activity.audioManager);
                    } else {
                        if (activity.voicePlayer.mediaPlayer.isPlaying()) {
                            activity.voicePlayer.mediaPlayer.pause();
                            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0, "暂停录音"));
                        } else {
                            activity.voicePlayer.mediaPlayer.start();
                        }
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }
}
