package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for Mob's ShareSDK third-party sign-in platform (QQ, WeChat). There is no QQ or WeChat
 * app here: showUser answers onError (not signed in), unless a test's own call gave the platform an
 * account with {@link #setAccount}; then it answers onComplete with that profile, and the platform
 * stays signed in (isValid, getDb) for the rest of the process. Answers come on the main looper.
 */
public abstract class Platform {
	/** 获取用户资料 */
	private static final int ACTION_USER_INFOR = 8;

	private static final HashMap<String, PlatformDb> accounts = new HashMap<String, PlatformDb>();
	private static final HashMap<String, PlatformDb> signedIn = new HashMap<String, PlatformDb>();

	private PlatformActionListener listener;

	protected Platform(Context context) {
	}

	public abstract String getName();

	/** For tests: the account the user would sign in with on this platform; userId null removes it. */
	public static synchronized void setAccount(String platformName, String userId, String userName,
			String userIcon, String userGender) {
		signedIn.remove(platformName);
		if (userId == null) {
			accounts.remove(platformName);
		} else {
			accounts.put(platformName, new PlatformDb(userId, userName, userIcon, userGender));
		}
	}

	public PlatformDb getDb() {
		synchronized (Platform.class) {
			PlatformDb db = signedIn.get(getName());
			return db != null ? db : new PlatformDb(null, null, null, null);
		}
	}

	public boolean isValid() {
		synchronized (Platform.class) {
			return signedIn.containsKey(getName());
		}
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void SSOSetting(boolean disabled) {
	}

	public void showUser(String account) {
		final PlatformActionListener target = listener;
		new Handler(Looper.getMainLooper()).post(() -> {
			PlatformDb db;
			synchronized (Platform.class) {
				db = accounts.get(getName());
				if (db != null) {
					signedIn.put(getName(), db);
				}
			}
			if (target == null) {
				return;
			}
			if (db == null) {
				target.onError(this, ACTION_USER_INFOR, new Throwable(getName() + " not signed in"));
			} else {
				HashMap<String, Object> res = new HashMap<String, Object>();
				res.put("id", db.getUserId());
				res.put("nickname", db.getUserName());
				res.put("icon", db.getUserIcon());
				res.put("gender", db.getUserGender());
				target.onComplete(this, ACTION_USER_INFOR, res);
			}
		});
	}
}
