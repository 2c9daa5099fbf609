package org.renlabex.wenba.util;

import org.renlabex.wenba.protocol.interaction.ByteArrayResponse;

/**
 * 存文件的线程
 */
final class SaveFileThread extends Thread {

	private final ByteArrayResponse byteArrayResponse;
	final VoiceDownloader2 downloader;
	
	SaveFileThread(VoiceDownloader2 vd, ByteArrayResponse byteArrayResponse) {
		downloader = vd;
		this.byteArrayResponse = byteArrayResponse;
	}
	

	@Override
	public final void run() {
		// The file name comes from the downloader's url at the time the thread runs, not from the
		// request that produced these bytes.
		downloader.saveFile(byteArrayResponse.getBytes(), VoiceDownloader2.getFileNameFromUrl(downloader.url));
	}

}
