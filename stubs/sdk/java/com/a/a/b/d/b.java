package com.a.a.b.d;

/**
 * Stand-in for the WeChat OpenSDK (under the obfuscated names the code imports): WeChat's answer
 * (BaseResp); a_3 is its error code (0 done, -1 failed, -2 cancelled), getType() the kind of
 * request answered (5 = pay).
 */
public class b {
	public int a_3;
	private final int type;

	public b(int type, int errCode) {
		this.type = type;
		this.a_3 = errCode;
	}

	public int getType() {
		return type;
	}
}
