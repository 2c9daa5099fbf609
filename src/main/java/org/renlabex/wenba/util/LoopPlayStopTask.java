/*
 * After looped playback's duration, stops the frame animation, then posts message 4 so the handler
 * thread resets the first frame.
 */
package org.renlabex.wenba.util;

import java.util.TimerTask;

final class LoopPlayStopTask extends TimerTask {
	final DownloadHandler handler;
	
	LoopPlayStopTask(DownloadHandler dh) {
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
