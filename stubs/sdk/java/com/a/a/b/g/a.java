package com.a.a.b.g;

import android.content.Intent;

/**
 * Stand-in for the WeChat OpenSDK (under the obfuscated names the code imports): the app's link to
 * WeChat (IWXAPI), made by {@link c#createWXAPI}.
 */
public interface a {
	boolean registerApp(String appId);

	boolean sendReq(com.a.a.b.d.a req);

	boolean handleIntent(Intent intent, b handler);
}
