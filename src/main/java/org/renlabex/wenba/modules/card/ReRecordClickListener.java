package org.renlabex.wenba.modules.card;

import android.view.View;

import org.renlabex.wenba.modules.base.recorder.VoiceRecorder;

/**
 * 删除已录的声音，重新录音
 */
final class ReRecordClickListener implements View.OnClickListener {
	final CreateMemoryCardActivity activity;
	private final VoiceRecorder recorder;

	ReRecordClickListener(CreateMemoryCardActivity activity, VoiceRecorder recorder) {
		this.activity = activity;
		this.recorder = recorder;
	}

	@Override
	public void onClick(View v) {
		recorder.stop();
		recorder.delete();
		activity.recordFile = null;
		CreateMemoryCardActivity.resetRecordLength(activity);
		CreateMemoryCardActivity.resetRecordView(activity);
	}
}
