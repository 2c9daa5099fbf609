/*
 * Receives dictation callbacks from the recognizer when it is started without a dialog, and shows
 * toasts for speech start, end, errors and volume. Each partial result is stored under its "sn" in
 * the activity's resultMap, and all stored segments are joined in order. The joined text is
 * combined with the text typed before dictation, passed through DisplayUtils.getReciteContent with
 * the level content, and written to the answer box.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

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
    final BreakthroughContentActivity activity;

    SpeechRecognizerListener(BreakthroughContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBeginOfSpeech() {
        activity.showToast("开始说话");
    }

    @Override
    public final void onError(SpeechError error) {
        activity.showToast(error.getPlainDescription(true));
    }

    @Override
    public final void onEndOfSpeech() {
        activity.showToast("结束说话");
    }

    @Override
    public final void onResult(RecognizerResult results, boolean isLast) {
        Log.d(BreakthroughContentActivity.TAG, results.getResultString());
        String text = IatResultParser.parseIatResult(results.getResultString());
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If the JSON cannot be parsed, sn stays null and the text is stored under the null
            // key, which LinkedHashMap allows.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A result whose sn was already seen replaces that segment instead of adding a new one.
        activity.resultMap.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : activity.resultMap.keySet()) {
            resultBuffer.append(activity.resultMap.get(key));
        }
        String recitedContent;
        // The earlier input is put in front only when it is non-empty.
        if (!TextUtils.isEmpty(activity.previousInput)) {
            recitedContent = DisplayUtils.getReciteContent(activity.previousInput + resultBuffer.toString(), activity.breakThroughInfo.getContent());
        } else {
            recitedContent = DisplayUtils.getReciteContent(resultBuffer.toString(), activity.breakThroughInfo.getContent());
        }
        activity.answerInput.setText(recitedContent);
        // Moves the cursor to the end of the rebuilt text.
        activity.answerInput.setSelection(activity.answerInput.length());
    }

    @Override
    public final void onVolumeChanged(int volume, byte[] data) {
        // Fires on every volume change, so the toast text keeps updating while the user speaks.
        activity.showToast("当前正在说话，音量大小：" + volume);
    }

    @Override
    public final void onEvent(int eventType, int arg1, int arg2, Bundle obj) {}
}
