package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.util.VoiceDownloader2;

/**
 * 0 toasts. 1 refreshes the music list. 2 toggles background music. 3 syncs the volume bar. 4
 * downloads the selected music.
 */
final class MineReadHandlerCallback implements Handler.Callback {
	private final MineReadActivity activity;

	MineReadHandlerCallback(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			activity.refreshMusicList();
			break;
		case 2:
			// With no music chosen the tap does nothing.
			if (activity.currentMusic != null) {
				if (activity.voicePlayer.mediaPlayer == null) {
					activity.recordHandler.sendMessage(activity.recordHandler.obtainMessage(0, "开始录音"));
					VoiceDownloader2.getInstance().executeDownload(activity.context, activity.currentMusic.getRecordUrl(), activity.voicePlayer, null, activity.playerCallback, activity.audioManager);
				} else {
					if (activity.voicePlayer.mediaPlayer.isPlaying()) {
						// Pause, not stop, so the next tap resumes from the same spot with
						// start().
						activity.voicePlayer.mediaPlayer.pause();
						activity.recordHandler.sendMessage(activity.recordHandler.obtainMessage(0, "暂停录音"));
					} else {
						activity.voicePlayer.mediaPlayer.start();
					}
				}
			}
			break;
		case 3:
			// pageIndex serves as the bar's maximum, and pageCount as its position and label.
			activity.volumeSeekBar.setMax(activity.pageIndex);
			activity.volumeSeekBar.setProgress(activity.pageCount);
			activity.volumeText.setText("配乐音量：" + activity.pageCount);
			break;
		case 4:
			// currentMusic is not null-checked here. MineReadMusicSelectListener sets it just
			// before sending 4.
			VoiceDownloader2.getInstance().executeDownload(activity.context, activity.currentMusic.getRecordUrl(), "downloadFlag");
			break;
		default:
			break;
		}
		return false;
	}
}
