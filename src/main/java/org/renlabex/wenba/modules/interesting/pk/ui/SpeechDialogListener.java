/*
 * Merges speech results from the recognizer's dialog into the answer box, keyed by each result's
 * "sn" field.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.text.TextUtils;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.util.DisplayUtils;

final class SpeechDialogListener implements RecognizerDialogListener {
	final PkRandomContentActivity activity;
	SpeechDialogListener(PkRandomContentActivity activity) {
		this.activity = activity;
	}

	/**
	 * Results arrive one piece at a time, so each call rebuilds the whole answer from every piece
	 * seen since the last press of the speak button.
	 */
	public final void onResult(RecognizerResult results, boolean isLast) {
		/* 获取听写识别结果并解析成String*/
		String text = IatResultParser.parseIatResult(results.getResultString());
		String sn = null;
		// 读取json结果中的sn字段  
		try {
			JSONObject resultJson = new JSONObject(results.getResultString());
			// If the JSON can't be parsed, sn stays null. All such pieces share the null key and
			// replace each other.
			sn = resultJson.optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A piece with an sn already seen replaces the earlier text. The LinkedHashMap keeps
		// first-arrival order for the join below.
		activity.answerParts.put(sn, text);				
		StringBuffer resultBuffer = new StringBuffer();
		for (String key : activity.answerParts.keySet()) {					
			resultBuffer.append(activity.answerParts.get(key));				
		}
		String answerString = resultBuffer.toString();		
		String prefix = "";
		// Text typed before recording started goes in front of the spoken text.
		if (!TextUtils.isEmpty(activity.prefixText)) {
			prefix = activity.prefixText;
			answerString = prefix + answerString;
		}
		// The combined text goes through getReciteContent with the passage before it is shown;
		// this needs pkInfo to be loaded.
		answerString = DisplayUtils.getReciteContent(answerString, activity.pkInfo.getContent());
		activity.inputEditText.setText(answerString);
		// Moves the cursor to the end of the new text.
		activity.inputEditText.setSelection(activity.inputEditText.length());
	}
	/**
	 * 识别回调错误.
	 */
	public final void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}

}
