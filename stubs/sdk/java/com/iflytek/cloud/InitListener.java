package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech SDK (MSC): told the init result of a recognizer, dialog or
 * synthesizer (always {@link ErrorCode#SUCCESS} here).
 */
public interface InitListener {
	void onInit(int code);
}
