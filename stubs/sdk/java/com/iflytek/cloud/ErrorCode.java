package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech SDK (MSC): the result code that callers compare with.
 */
public class ErrorCode {
	/** 成功 */
	public static final int SUCCESS = 0;
}
