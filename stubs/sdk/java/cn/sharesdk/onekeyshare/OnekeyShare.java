package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.HashMap;

/**
 * Stand-in for Mob's OnekeyShare (ShareSDK's share panel). There are no QQ/WeChat apps to hand the
 * content to: show() keeps what was to be shared (see {@link #getLastShared()}) and reports the
 * outcome, share complete, as the panel does with no callback of the caller's: a toast
 * "分享成功" on the main looper.
 */
public class OnekeyShare {
	private static HashMap<String, Object> lastShared;

	private final HashMap<String, Object> params = new HashMap<String, Object>();

	/** For tests: the fields of the last share shown, or null. */
	public static synchronized HashMap<String, Object> getLastShared() {
		return lastShared;
	}

	public void disableSSOWhenAuthorize() {
	}

	public void setTitle(String title) {
		params.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		params.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		params.put("text", text);
	}

	public void setImagePath(String imagePath) {
		params.put("imagePath", imagePath);
	}

	public void setUrl(String url) {
		params.put("url", url);
	}

	public void setComment(String comment) {
		params.put("comment", comment);
	}

	public void setSite(String site) {
		params.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		params.put("siteUrl", siteUrl);
	}

	public void show(final Context context) {
		synchronized (OnekeyShare.class) {
			lastShared = new HashMap<String, Object>(params);
		}
		new Handler(Looper.getMainLooper()).post(
				() -> Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show());
	}
}
