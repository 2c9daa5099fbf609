/*
 * Receives dictation results from the recognizer dialog and rebuilds the activity's edit box from
 * them. Each result is parsed to text and stored in the activity's resultMap under its "sn" field.
 * All stored segments are then joined in map order and placed after prefixText, the text captured
 * when dictation started. Errors go to the activity's shared toast.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.text.TextUtils;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;

final class DialogRecognizerCallback implements RecognizerDialogListener {
	final WritInfoDetailActivity activity;

	DialogRecognizerCallback(WritInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}

	@Override
	public final void onResult(RecognizerResult results, boolean isLast) {
		String text = IatResultParser.parseIatResult(results.getResultString());

		String sn = null;
		try {
			JSONObject resultJson = new JSONObject(results.getResultString());
			sn = resultJson.optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A segment that comes again with the same sn replaces its earlier text. If the JSON fails
		// to parse, sn stays null, and all such results share one null-keyed entry.
		activity.resultMap.put(sn, text);

		StringBuffer resultBuffer = new StringBuffer();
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
		// The cursor moves to the end, so further typing continues after the dictated text.
		activity.contentEdit.setSelection(activity.contentEdit.length());
	}
}
