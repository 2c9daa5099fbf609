package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK client. There is no GPS, cell or Baidu server here: when
 * started, and at each requestLocation(), it reports the fix set with {@link #setFix} to its
 * listeners on the main looper; with no fix set it reports nothing.
 */
public class LocationClient {
	private static BDLocation fix;

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private boolean started;

	public LocationClient(Context context) {
	}

	/** Where the device is (set by a test); null for no fix. */
	public static synchronized void setFix(BDLocation location) {
		fix = location;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		started = true;
		report();
	}

	public void stop() {
		started = false;
	}

	public int requestLocation() {
		if (!started) {
			return 1;
		}
		report();
		return 0;
	}

	private void report() {
		final BDLocation location;
		synchronized (LocationClient.class) {
			location = fix;
		}
		if (location == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(() -> {
			if (started) {
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}
}
