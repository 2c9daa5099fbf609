/*
 * Receives speech results when recording runs without the dialog. It toasts speech start, end,
 * volume and errors, and merges result pieces keyed by "sn" into the answer box.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONException;
import org.json.JSONObject;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.util.DisplayUtils;

final class SpeechRecognizerListener implements RecognizerListener {

	final PkRandomContentActivity activity;

	SpeechRecognizerListener(PkRandomContentActivity activity) {
		this.activity = activity;
	}

	public final void onBeginOfSpeech() {
		activity.showToast("开始说话");
	}

	public final void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}

	public final void onEndOfSpeech() {
		activity.showToast("结束说话");
	}

	/**
	 * Each call rebuilds the full answer from all pieces since the last press of the speak button,
	 * so pieces that arrive late still end up in order.
	 */
	public final void onResult(RecognizerResult results, boolean isLast) {
		Log.d(PkRandomContentActivity.TAG, results.getResultString());
		/* 获取听写识别结果并解析成String*/
		String text = IatResultParser.parseIatResult(results.getResultString());
		String sn = null;
		try {
			JSONObject resultJson = new JSONObject(results.getResultString());
			// On a parse failure sn stays null, and those pieces overwrite each other under the
			// null key.
			sn = resultJson.optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The same sn replaces the earlier piece. The map's insertion order sets the join order.
		activity.answerParts.put(sn, text);				
		StringBuffer resultBuffer = new StringBuffer();
		for (String key : activity.answerParts.keySet()) {					
			resultBuffer.append(activity.answerParts.get(key));				
		}
		String answerString = resultBuffer.toString();		
		String prefix = "";
		// Text typed before recording is kept at the front.
		if (!TextUtils.isEmpty(activity.prefixText)) {
			prefix = activity.prefixText;
			answerString = prefix + answerString;
		}
		// Needs pkInfo to be set, since the passage is passed to getReciteContent together with
		// the spoken text.
		answerString = DisplayUtils.getReciteContent(answerString, activity.pkInfo.getContent());
		activity.inputEditText.setText(answerString);
		activity.inputEditText.setSelection(activity.inputEditText.length());								
	}

	public final void onVolumeChanged(int volume, byte[] data) {
		// Called repeatedly while recording. The shared Toast makes each new volume replace the
		// last one.
		activity.showToast("当前正在说话，音量大小：" + volume);
	}

	/**
	 * Other SDK events are ignored.
	 */
	public final void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}
}
