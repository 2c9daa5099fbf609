/*
 * Image-cache eviction rule: eject returns true once a file's last-modified time lies more than
 * 604800000 ms (seven days) behind the current clock.
 */
package org.renlabex.wenba;

import java.io.File;

import org.seldenor.framework.img.cache.EjectPolicy;

final class CacheExpiryPolicy
implements EjectPolicy {
	final WenbaApplication application;

	CacheExpiryPolicy(WenbaApplication application) {
		this.application = application;
	}

	@Override
	public final boolean eject(File file) {
		return System.currentTimeMillis() - file.lastModified() > 604800000L;
	}
}
