package cn.sharesdk.wechat.utils;

/**
 * Stand-in for Mob's ShareSDK WeChat app message content: the extra info the app put in a share.
 */
public class WXAppExtendObject {
	public String extInfo;
}
