package com.iflytek.cloud.ui;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

/**
 * Stand-in for the iFlytek speech SDK (MSC) listening dialog. It draws nothing: show() runs one
 * listening session of {@link SpeechRecognizer} (which hears the text set with
 * SpeechRecognizer.setHeardText) and hands its result or error to the dialog listener.
 */
public class RecognizerDialog {
	private final SpeechRecognizer recognizer;
	private RecognizerDialogListener listener;

	public RecognizerDialog(Context context, InitListener initListener) {
		recognizer = SpeechRecognizer.createRecognizer(context, initListener);
	}

	public void setListener(RecognizerDialogListener listener) {
		this.listener = listener;
	}

	public void show() {
		final RecognizerDialogListener target = listener;
		recognizer.startListening(new RecognizerListener() {
			@Override
			public void onResult(RecognizerResult results, boolean isLast) {
				if (target != null) {
					target.onResult(results, isLast);
				}
			}

			@Override
			public void onError(SpeechError error) {
				if (target != null) {
					target.onError(error);
				}
			}

			@Override
			public void onBeginOfSpeech() {
			}

			@Override
			public void onEndOfSpeech() {
			}

			@Override
			public void onVolumeChanged(int volume, byte[] data) {
			}

			@Override
			public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
			}
		});
	}
}
