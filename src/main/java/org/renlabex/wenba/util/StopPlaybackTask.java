/*
 * Timer task that stops the playback animation, then asks the downloader's handler to show its
 * first frame through message 4.
 */
package org.renlabex.wenba.util;

import java.util.TimerTask;

final class StopPlaybackTask extends TimerTask {

    final PlaybackHandler owner;

    StopPlaybackTask(PlaybackHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.owner.animation != null) {
            owner.owner.animation.stop();
        }
        owner.owner.handler.sendEmptyMessage(4);
    }

}
