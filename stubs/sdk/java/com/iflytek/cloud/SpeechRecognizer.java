package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the iFlytek speech SDK (MSC) recognizer. There is no microphone or speech server:
 * it "hears" the text set with {@link #setHeardText(String)} (by a test, as a user would speak
 * it) and hands it to the listener on the main looper in the SDK's JSON result form
 * ({"sn":1,"ls":true,"ws":[{"cw":[{"w":"字"}]},...]}). With no text set it reports error 10118,
 * no speech heard.
 */
public class SpeechRecognizer {
	/** 没有听到说话 */
	private static final int NO_SPEECH = 10118;

	private static String heardText;

	/** Counts sessions, so that cancel() drops the answer of the session it ends. */
	private int session;

	private SpeechRecognizer() {
	}

	/** What the microphone hears at the next listening sessions; null for silence. */
	public static void setHeardText(String text) {
		heardText = text;
	}

	public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
		}
		return new SpeechRecognizer();
	}

	/** The parameters (engine, language, end-of-speech times...) do not change what is heard. */
	public boolean setParameter(String key, String value) {
		return key != null;
	}

	public int startListening(final RecognizerListener listener) {
		final int id = ++session;
		final String text = heardText;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (id != session) {
				return;
			}
			listener.onBeginOfSpeech();
			if (text == null || text.isEmpty()) {
				listener.onError(new SpeechError(NO_SPEECH, "您好像没有说话哦"));
				return;
			}
			listener.onEndOfSpeech();
			listener.onResult(new RecognizerResult(toResultJson(text)), true);
		});
		return ErrorCode.SUCCESS;
	}

	public void cancel() {
		session++;
	}

	public boolean destroy() {
		cancel();
		return true;
	}

	/** One word (ws) per character, each with one candidate (cw). */
	static String toResultJson(String text) {
		try {
			JSONArray words = new JSONArray();
			for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
				String w = text.substring(i, text.offsetByCodePoints(i, 1));
				words.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", w))));
			}
			return new JSONObject().put("sn", 1).put("ls", true).put("ws", words).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
