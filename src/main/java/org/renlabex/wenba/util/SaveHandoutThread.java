/*
 * Background thread that writes a downloaded handout through HandoutDownloader.saveFile, using the
 * owner's fileName as read when the thread runs.
 */
package org.renlabex.wenba.util;

import org.renlabex.wenba.protocol.interaction.ByteArrayResponse;

final class SaveHandoutThread extends Thread {
    private final ByteArrayResponse response;
    final HandoutDownloader owner;

    SaveHandoutThread(HandoutDownloader owner, ByteArrayResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        this.owner.saveFile(response.getBytes(), this.owner.fileName);
    }
}
