package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for Mob's ShareSDK: the outcome of a platform action (8 = get the user's profile).
 */
public interface PlatformActionListener {
	void onComplete(Platform platform, int action, HashMap<String, Object> res);

	void onError(Platform platform, int action, Throwable t);

	void onCancel(Platform platform, int action);
}
