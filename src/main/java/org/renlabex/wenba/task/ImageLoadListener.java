/*
 * Notified by ImageLoadTask when a load ends, even with no bitmap.
 */
package org.renlabex.wenba.task;

public interface ImageLoadListener {
	void onImageLoadComplete();
}
