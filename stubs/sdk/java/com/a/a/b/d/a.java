package com.a.a.b.d;

/**
 * Stand-in for the WeChat OpenSDK (under the obfuscated names the code imports): a request to
 * WeChat (BaseReq).
 */
public abstract class a {
}
