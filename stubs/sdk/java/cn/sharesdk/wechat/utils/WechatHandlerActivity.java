package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Mob's ShareSDK WeChat entry screen, the screen WeChat opens in the app. With an
 * "extInfo" extra in its Intent (the info of a share of the app that was opened in WeChat) it calls
 * onShowMessageFromWXReq with that message, otherwise onGetMessageFromWXReq (WeChat asks the app
 * for content); then it finishes.
 */
public class WechatHandlerActivity extends Activity {
	public static final String EXTRA_EXT_INFO = "extInfo";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String extInfo = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_EXT_INFO);
		WXMediaMessage msg = new WXMediaMessage();
		if (extInfo != null) {
			WXAppExtendObject obj = new WXAppExtendObject();
			obj.extInfo = extInfo;
			msg.mediaObject = obj;
			onShowMessageFromWXReq(msg);
		} else {
			onGetMessageFromWXReq(msg);
		}
		finish();
	}

	public void onGetMessageFromWXReq(WXMediaMessage msg) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	}
}
