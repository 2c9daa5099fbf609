package cn.sharesdk.wechat.utils;

/**
 * Stand-in for Mob's ShareSDK WeChat message: the content WeChat hands to the app.
 */
public class WXMediaMessage {
	public Object mediaObject;
}
