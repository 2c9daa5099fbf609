/*
 * Listener for silent dictation, used when the dialog is off. It shows toasts for speech start,
 * speech end, errors and each volume change, and merges results into the input field.
 */
package org.renlabex.wenba.modules.recite.textbook.ui;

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

final class TextBookRecognizerListener implements RecognizerListener {
	final TextBookIatActivity activity;

	TextBookRecognizerListener(TextBookIatActivity activity) {
		this.activity = activity;
	}

	public final void onBeginOfSpeech() {
		activity.showToast("开始说话");
	}

	public final void onEndOfSpeech() {
		activity.showToast("结束说话");
	}

	public final void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}

	public final void onEvent(int eventType, int arg1, int arg2,
			Bundle obj) {
	}

	/**
	 * Uses the same merge as the dialog listener. Each piece is stored under its sn in the ordered
	 * map, and all stored pieces are joined in arrival order after the text typed before
	 * listening. DisplayUtils.getReciteContent then reshapes the text with the description, and
	 * the field shows it with the cursor at the end.
	 */
	public final void onResult(RecognizerResult results, boolean isLast) {
		Log.d(TextBookIatActivity.TAG, results.getResultString());
		String text = IatResultParser.parseIatResult(results.getResultString());
		String sn = null;
		// 读取json结果中的sn字段
		try {
			JSONObject resultJson = new JSONObject(results.getResultString());
			// optString yields an empty key when sn is absent, while a parse failure leaves the
			// key null.
			sn = resultJson.optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.resultMap.put(sn, text);
		StringBuffer resultBuffer = new StringBuffer();
		for (String key : activity.resultMap.keySet()) {
			resultBuffer.append(activity.resultMap.get(key));
		}
		String reciteTxt = "";
		if (!TextUtils.isEmpty(activity.inputText)) {
			reciteTxt = activity.inputText + resultBuffer.toString();
		} else {
			reciteTxt = resultBuffer.toString();
		}
		reciteTxt = DisplayUtils.getReciteContent(reciteTxt,
				activity.knowledge.getDescription());
		activity.inputEdit.setText(reciteTxt);
		activity.inputEdit.setSelection(activity.inputEdit.length());
	}

	/**
	 * This fires on every volume change, so the toast text updates often while the user speaks.
	 */
	public final void onVolumeChanged(int volume, byte[] arg1) {
		activity.showToast("当前正在说话，音量大小：" + volume);
	}
}
