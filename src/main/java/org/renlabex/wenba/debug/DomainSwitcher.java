package org.renlabex.wenba.debug;

import android.content.Context;

import org.renlabex.wenba.WenbaApplication;

/**
 * 选择服务器地址：设置里的地址（SharedPreferences "Debug" 的 baseUrl）优先，
 * 否则测试开关打开时用测试地址，否则用正式地址。
 */
public final class DomainSwitcher {
	private static DomainSwitcher instance;

	private DomainSwitcher() {
	}

	public static synchronized DomainSwitcher factory() {
		if (instance == null) {
			instance = new DomainSwitcher();
		}
		return instance;
	}

	public final String changeDomain(String releaseUrl, String testUrl) {
		Context context = application();
		if (context == null) {
			return releaseUrl;
		}
		String baseUrl = context.getSharedPreferences("Debug", Context.MODE_PRIVATE).getString("baseUrl", "");
		if (baseUrl.length() > 0) {
			return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
		}
		return DebugManager.factory().getTestDomainBoolean(context) ? testUrl : releaseUrl;
	}

	// WenbaApplication.instance (set in its constructor), else the process's application
	private static Context application() {
		if (WenbaApplication.instance != null) {
			return WenbaApplication.instance;
		}
		return android.app.ActivityThread.currentApplication();
	}
}
