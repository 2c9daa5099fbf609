package com.a.a.b.g;

/**
 * Stand-in for the WeChat OpenSDK (under the obfuscated names the code imports): receives
 * WeChat's requests and answers (IWXAPIEventHandler).
 */
public interface b {
	void onReq(com.a.a.b.d.a req);

	void onResp(com.a.a.b.d.b resp);
}
