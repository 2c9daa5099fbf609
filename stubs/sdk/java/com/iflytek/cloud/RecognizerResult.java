package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech SDK (MSC): one recognition result, as the SDK's JSON text.
 */
public class RecognizerResult {
	private final String resultString;

	RecognizerResult(String resultString) {
		this.resultString = resultString;
	}

	public String getResultString() {
		return resultString;
	}
}
