/*
 * Callback interface whose one method receives a long size.
 */
package org.seldenor.framework.utils;

public interface DirDeleteListener {

    void onDeleteDirListener(final long size);

}
