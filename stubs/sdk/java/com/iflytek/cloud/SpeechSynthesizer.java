package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the iFlytek speech SDK (MSC) synthesizer. There is no speech server or audio: a
 * reading reports its begin and then its completion (no error) to the listener on the main
 * looper; pause holds the completion back until resume, stop drops it. As in the SDK, the last
 * created synthesizer is the app's one until it is destroyed.
 */
public class SpeechSynthesizer {
	private static SpeechSynthesizer current;
	private int session;
	private boolean speaking;
	private boolean paused;
	private boolean completionDue;
	private SynthesizerListener listener;

	private SpeechSynthesizer() {
	}

	public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
		}
		current = new SpeechSynthesizer();
		return current;
	}

	public static SpeechSynthesizer getSynthesizer() {
		return current;
	}

	public boolean setParameter(String key, String value) {
		return key != null;
	}

	public int startSpeaking(String text, SynthesizerListener listener) {
		final int id = ++session;
		this.listener = listener;
		speaking = true;
		paused = false;
		completionDue = false;
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(() -> {
			if (id == session && this.listener != null) {
				this.listener.onSpeakBegin();
			}
		});
		handler.post(() -> {
			if (id == session) {
				complete();
			}
		});
		return ErrorCode.SUCCESS;
	}

	private void complete() {
		if (paused) {
			completionDue = true;
			return;
		}
		speaking = false;
		if (listener != null) {
			listener.onCompleted(null);
		}
	}

	public void pauseSpeaking() {
		if (speaking && !paused) {
			paused = true;
			if (listener != null) {
				listener.onSpeakPaused();
			}
		}
	}

	public void resumeSpeaking() {
		if (speaking && paused) {
			paused = false;
			if (listener != null) {
				listener.onSpeakResumed();
			}
			if (completionDue) {
				completionDue = false;
				final int id = session;
				new Handler(Looper.getMainLooper()).post(() -> {
					if (id == session) {
						complete();
					}
				});
			}
		}
	}

	public void stopSpeaking() {
		session++;
		speaking = false;
		paused = false;
	}

	public boolean isSpeaking() {
		return speaking;
	}

	public boolean destroy() {
		stopSpeaking();
		if (current == this) {
			current = null;
		}
		return true;
	}
}
