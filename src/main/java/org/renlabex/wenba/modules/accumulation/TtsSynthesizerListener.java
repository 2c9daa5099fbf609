/*
 * Synthesis callbacks for a MemoryCardDetailActivity that report progress and state changes as
 * what-0 text messages on the activity's handler. Buffering progress is stored in the activity's
 * speed field and playback progress in its pitch field. Each progress message formats both values
 * with the detail_tts_speed_pitch string, so it always shows the latest of each.
 */
package org.renlabex.wenba.modules.accumulation;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

import org.renlabex.wenba.R;

/**
 * 合成回调监听。
 */
final class TtsSynthesizerListener implements SynthesizerListener {

	final MemoryCardDetailActivity activity;
	
	TtsSynthesizerListener(MemoryCardDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onBufferProgress(int progress, int beginPos, int endPos,
			String info) {
		// 合成进度
		activity.speed = progress;
		activity.handler.sendMessage(activity.handler.obtainMessage(0, String.format(activity.getString(R.string.detail_tts_speed_pitch), activity.speed, activity.pitch)));
	}

	@Override
	public final void onCompleted(SpeechError error) {
		// On normal completion the activity's image view is reset before the finished message is
		// sent; an error sends only its plain description.
		if (error == null) {
			activity.resetImageView();
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "播放完成"));
		} else if (error != null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getPlainDescription(true)));
		}
	}
	
	/**
	 * Speak-begin and generic events produce no message.
	 */
	@Override
	public final void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}

	@Override
	public final void onSpeakBegin() {
	}

	@Override
	public final void onSpeakPaused() {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, "暂停播放"));
	}

	@Override
	public final void onSpeakProgress(int progress, int beginPos, int endPos) {
		// 播放进度
		activity.pitch = progress;
		activity.handler.sendMessage(activity.handler.obtainMessage(0, String.format(activity.getString(R.string.detail_tts_speed_pitch), activity.speed, activity.pitch)));
	}

	@Override
	public final void onSpeakResumed() {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, "继续播放"));
	}
}
