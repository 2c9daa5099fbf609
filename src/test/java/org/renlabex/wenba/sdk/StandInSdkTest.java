package org.renlabex.wenba.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.uraroji.garage.android.lame.g;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stand-ins of outside SDKs do what their callers wait for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInSdkTest {
    private final List<Object> heard = new ArrayList<Object>();

    private final RecognizerListener listener = new RecognizerListener() {
        public void onBeginOfSpeech() {}
        public void onEndOfSpeech() {}
        public void onVolumeChanged(int volume, byte[] data) {}
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {}
        public void onResult(RecognizerResult results, boolean isLast) { heard.add(results.getResultString()); }
        public void onError(SpeechError error) { heard.add(error.getErrorCode()); }
    };

    @After
    public void silence() {
        SpeechRecognizer.setHeardText(null);
    }

    @Test
    public void recognizerHandsOnTheTextItHeardAsTheSdksJsonOrNoSpeech() throws Exception {
        SpeechRecognizer recognizer = SpeechRecognizer.createRecognizer(RuntimeEnvironment.getApplication(), null);
        recognizer.startListening(listener);
        shadowOf(Looper.getMainLooper()).idle();
        SpeechRecognizer.setHeardText("床前明月光");
        recognizer.startListening(listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(10118, heard.get(0));
        JSONObject result = new JSONObject((String) heard.get(1));
        assertEquals(1, result.getInt("sn"));
        assertTrue(result.getBoolean("ls"));
        StringBuilder text = new StringBuilder();
        JSONArray ws = result.getJSONArray("ws");
        for (int i = 0; i < ws.length(); i++) {
            text.append(ws.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
        }
        assertEquals("床前明月光", text.toString());
    }

    @Test
    public void weChatPayAnswersUnpaid() {
        final List<Integer> answer = new ArrayList<Integer>();
        com.a.a.b.g.c.createWXAPI(RuntimeEnvironment.getApplication(), null).sendReq(new com.a.a.b.f.a());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("org.renlabex.wenba.wxapi.WXPayEntryActivity", started.getComponent().getClassName());
        assertTrue(com.a.a.b.g.c.createWXAPI(RuntimeEnvironment.getApplication(), null).handleIntent(started, new com.a.a.b.g.b() {
            public void onReq(com.a.a.b.d.a req) {}
            public void onResp(com.a.a.b.d.b resp) { answer.add(resp.getType()); answer.add(resp.a_3); }
        }));
        assertEquals(5, (int) answer.get(0));
        assertEquals(-1, (int) answer.get(1));
    }

    @Test
    public void recorderWritesSilenceForTheTimeRecorded() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "take.mp3");
        g recorder = new g(file.getAbsolutePath(), 44100);
        recorder.startRecord();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        recorder.stopRecord();
        assertEquals(39 * 104, file.length()); // 1 s = 39 frames of 1152 samples at 44.1 kHz
        recorder.reRecord();
        assertFalse(file.exists());
    }
}
