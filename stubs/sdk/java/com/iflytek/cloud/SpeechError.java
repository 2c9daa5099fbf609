package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech SDK (MSC): an error with its code and description.
 */
public class SpeechError {
	private final int errorCode;
	private final String description;

	SpeechError(int errorCode, String description) {
		this.errorCode = errorCode;
		this.description = description;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/** 错误描述，withCode 时附上错误码 */
	public String getPlainDescription(boolean withCode) {
		return withCode ? description + "（错误码：" + errorCode + "）" : description;
	}
}
