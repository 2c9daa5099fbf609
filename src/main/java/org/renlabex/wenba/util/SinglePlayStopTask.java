/*
 * After single playback's duration, stops the frame animation, then posts message 4 so the handler
 * thread shows the first frame again.
 */
package org.renlabex.wenba.util;

import java.util.TimerTask;

final class SinglePlayStopTask extends TimerTask {
	final DownloadHandler handler;
	
	SinglePlayStopTask(DownloadHandler dh) {
		handler = dh;
	}
	
	@Override
	public final void run() {
		if(handler.downloader.animation != null) {
			handler.downloader.animation.stop();
		}
		handler.downloader.handler.sendEmptyMessage(4);
	}
}
