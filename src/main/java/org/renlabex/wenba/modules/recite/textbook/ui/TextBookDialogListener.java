/*
 * Handles results from the recognizer dialog. Each partial result is stored in the activity's
 * ordered map under its sn value, and all stored pieces are joined after the text typed before
 * listening. The combined text is passed through DisplayUtils.getReciteContent with the knowledge
 * description. It is then written into the input field with the cursor at the end.
 */
package org.renlabex.wenba.modules.recite.textbook.ui;

import android.text.TextUtils;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.util.DisplayUtils;

final class TextBookDialogListener implements RecognizerDialogListener {
	final TextBookIatActivity activity;

	TextBookDialogListener(TextBookIatActivity activity) {
		this.activity = activity;
	}

	public final void onError(SpeechError error) {

		activity.showToast(error.getPlainDescription(true));
	}

	public final void onResult(RecognizerResult results, boolean isLast) {
		String text = IatResultParser.parseIatResult(results.getResultString());
		String sn = null;
		// 读取json结果中的sn字段
		try {
			JSONObject resultJson = new JSONObject(results.getResultString());
			// If the JSON fails to parse, the result is stored under a null key, so such results
			// overwrite each other.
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
}
