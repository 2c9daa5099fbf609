package org.renlabex.wenba.util;

import org.renlabex.wenba.protocol.interaction.ByteArrayResponse;

final class SaveVoiceThread extends Thread {
    private final ByteArrayResponse response;
    final VoiceDownloader owner;
    private final String url;

    SaveVoiceThread(VoiceDownloader owner, ByteArrayResponse response, String url) {
        this.owner = owner;
        this.response = response;
        this.url = url;
    }

    @Override
    public final void run() {
        // Named after the URL these bytes came from, even if a later executeDownload changed owner.url.
        this.owner.saveFile(this.response.getBytes(), VoiceDownloader.getFileNameFromUrl(url));
    }

}
