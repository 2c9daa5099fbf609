package org.renlabex.wenba.util;

import org.renlabex.wenba.protocol.interaction.ByteArrayResponse;

final class SaveVoiceThread extends Thread {
    private final ByteArrayResponse response;
    final VoiceDownloader owner;

    SaveVoiceThread(VoiceDownloader owner, ByteArrayResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        // Reads owner.url when run, so a later executeDownload can change the saved file name.
        this.owner.saveFile(this.response.getBytes(), VoiceDownloader.getFileNameFromUrl(owner.url));
    }

}
