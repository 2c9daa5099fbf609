/*
 * Listener for dictation started with SpeechRecognizer.startListening, without the dialog. It
 * shows speech start, volume changes, speech end and errors through the activity's single reused
 * toast. On each result it rebuilds the edit box the same way the dialog callback does: text keyed
 * by the result's "sn" in resultMap, all segments joined in insertion order, prefixText in front.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONException;
import org.json.JSONObject;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;

final class SpeechRecognizerCallback implements RecognizerListener {
	final WritInfoDetailActivity activity;

	SpeechRecognizerCallback(WritInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBeginOfSpeech() {
		activity.showToast("开始说话");
	}

	@Override
	public final void onResult(RecognizerResult results, boolean isLast) {
		Log.d(WritInfoDetailActivity.logTag, results.getResultString());

		String text = IatResultParser.parseIatResult(results.getResultString());

		String sn = null;
		try {
			JSONObject resultJson = new JSONObject(results.getResultString());
			sn = resultJson.optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// resultMap is a LinkedHashMap, so a repeated sn keeps its first position while its text
		// is replaced.
		activity.resultMap.put(sn, text);

		StringBuffer resultBuffer = new StringBuffer();
		// Example: prefixText "abc" with results sn 1 "你好" and sn 2 "世界" gives "abc你好世界".
		for (String key : activity.resultMap.keySet()) {
			resultBuffer.append(activity.resultMap.get(key));
		}
		String result = "";
		if (!TextUtils.isEmpty(activity.prefixText)) {
			result = activity.prefixText + resultBuffer.toString();
		} else {
			result = resultBuffer.toString();
		}
		activity.contentEdit.setText(result);
		activity.contentEdit.setSelection(activity.contentEdit.length());
	}

	@Override
	public final void onVolumeChanged(int volume, byte[] data) {
		// This fires on every volume change, so the shared toast's text keeps updating while the
		// user speaks.
		activity.showToast("当前正在说话，音量大小：" + volume);
	}

	@Override
	public final void onEndOfSpeech() {
		activity.showToast("结束说话");
	}

	@Override
	public final void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}

	@Override
	public final void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}
}
