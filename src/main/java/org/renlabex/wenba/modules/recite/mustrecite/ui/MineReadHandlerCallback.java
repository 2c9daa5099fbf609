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
			MineReadActivity.initBackgroundMusicAdapter(activity);
			break;
		case 2:
			// With no music chosen the tap does nothing.
			if (activity.selectedBackgroundMusic != null) {
				if (activity.recorder.player == null) {
					activity.handler.sendMessage(activity.handler.obtainMessage(0, "开始录音"));
					VoiceDownloader2.getInstance().executeDownload(activity.context, activity.selectedBackgroundMusic.getRecordUrl(), activity.recorder, null, activity.playbackListener, activity.mAudioManager);
				} else {
					if (activity.recorder.player.isPlaying()) {
						// Pause, not stop, so the next tap resumes from the same spot with
						// start().
						activity.recorder.player.pause();
						activity.handler.sendMessage(activity.handler.obtainMessage(0, "暂停录音"));
					} else {
						activity.recorder.player.start();
					}
				}
			}
			break;
		case 3:
			// maxVolume serves as the bar's maximum, and currentVolume as its position and label.
			activity.mVolumeSeekBar.setMax(activity.maxVolume);
			activity.mVolumeSeekBar.setProgress(activity.currentVolume);
			activity.mVolumeText.setText("配乐音量：" + activity.currentVolume);
			break;
		case 4:
			// selectedBackgroundMusic is not null-checked here. MineReadMusicSelectListener sets it just
			// before sending 4.
			VoiceDownloader2.getInstance().executeDownload(activity.context, activity.selectedBackgroundMusic.getRecordUrl(), "downloadFlag");
			break;
		default:
			break;
		}
		return false;
	}
}
