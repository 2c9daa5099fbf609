package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for Mob's ShareSDK: set-up and shut-down; there is no key to check and no server here.
 */
public class ShareSDK {
	public static void initSDK(Context context) {
	}

	public static void stopSDK(Context context) {
	}
}
