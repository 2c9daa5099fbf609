/*
 * Drives PlayVoiceActivity from its handler: 0 shows a toast, 1 redraws the list, 2 stops playback
 * and clears the selection after a pull, and 3 starts, stops or resumes a recording. The shared
 * recorder.mediaPlayer is null when nothing is loaded. Every branch that stops it also releases it
 * and sets it back to null, so the next play downloads again. playingIndex and selectedPosition
 * together decide whether a tap is on the row that is already loaded.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.VoiceInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.util.VoiceDownloader2;

final class PlayVoiceHandlerCallback implements Handler.Callback {
	private final PlayVoiceActivity activity;

	PlayVoiceHandlerCallback(PlayVoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			activity.adapter.notifyDataSetChanged();
			break;
		case 2:
			if (activity.recorder.mediaPlayer != null && activity.recorder.mediaPlayer.isPlaying()) {
				activity.recorder.mediaPlayer.stop();
				activity.recorder.mediaPlayer.release();
				activity.recorder.mediaPlayer = null;
			}
			// updateSelectState gets the old position before it is cleared to -1, so the
			// previously selected row is the one redrawn.
			activity.updateSelectState(activity.selectedPosition);
			activity.selectedPosition = -1;
			activity.listView.onRefreshComplete();
			break;
		case 3:
			activity.currentVoice = (VoiceInfo) msg.obj;
			// playingIndex still holds the previous tap's row here and is updated to
			// selectedPosition only at the end of this case. For example, tapping row 2 twice
			// finds 2 == 2 on the second tap and toggles stop or start.
			if (activity.playingIndex == activity.selectedPosition) {
				// 点击的是当前播放item
				if (activity.recorder.mediaPlayer == null) {
					activity.handler.sendMessage(activity.handler.obtainMessage(0, "开始朗读..."));
					// With nothing loaded, the recording is fetched again from currentVoice's URL.
					VoiceDownloader2.getInstance().executeDownload(activity.context, activity.currentVoice.getRecordUrl(), activity.recorder, null, 10);
				} else {
					if (activity.recorder.mediaPlayer.isPlaying()) {
						activity.recorder.mediaPlayer.stop();
						activity.recorder.mediaPlayer.release();
						activity.recorder.mediaPlayer = null;
						activity.handler.sendMessage(activity.handler.obtainMessage(0, "停止朗读"));
					} else {
						// A loaded player that is not playing is started again without a new
						// download.
						activity.recorder.mediaPlayer.start();
					}
				}
			} else {
				// A different row was tapped. If something is playing, stop it and download this
				// row's recording. If paused, the existing player is released and this row is downloaded.
				if (activity.recorder.mediaPlayer == null) {
					activity.handler.sendMessage(activity.handler.obtainMessage(0, "开始朗读..."));
					VoiceDownloader2.getInstance().executeDownload(activity.context, activity.currentVoice.getRecordUrl(), activity.recorder, null, 10);
				} else {
					if (activity.recorder.mediaPlayer.isPlaying()) {
						activity.recorder.mediaPlayer.stop();
						activity.recorder.mediaPlayer.release();
						activity.recorder.mediaPlayer = null;
						activity.handler.sendMessage(activity.handler.obtainMessage(0, "开始朗读..."));
						VoiceDownloader2.getInstance().executeDownload(activity.context, activity.currentVoice.getRecordUrl(), activity.recorder, null, 10);
					} else {
						activity.recorder.mediaPlayer.release();
						activity.recorder.mediaPlayer = null;
						activity.handler.sendMessage(activity.handler.obtainMessage(0, "开始朗读..."));
						VoiceDownloader2.getInstance().executeDownload(activity.context, activity.currentVoice.getRecordUrl(), activity.recorder, null, 10);
					}
				}
			}
			activity.playingIndex = activity.selectedPosition;
			break;
		default:
			break;
		}
		return false;
	}
}
