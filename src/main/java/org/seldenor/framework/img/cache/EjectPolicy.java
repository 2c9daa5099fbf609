package org.seldenor.framework.img.cache;

import java.io.File;

/**
 * Decides whether a file of the image cache is too old to be used.
 */
public interface EjectPolicy {
	boolean eject(File file);
}
