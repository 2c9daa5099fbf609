package com.a.a.b.f;

/**
 * Stand-in for the WeChat OpenSDK (under the obfuscated names the code imports): a pay request
 * (PayReq). c app id, d partner id, e prepay id, f nonce, g time stamp, h package, i sign.
 */
public class a extends com.a.a.b.d.a {
	public String c;
	public String d;
	public String e;
	public String f;
	public String g;
	public String h;
	public String i;
}
