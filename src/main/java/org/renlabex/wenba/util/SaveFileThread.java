package org.renlabex.wenba.util;

import org.renlabex.wenba.protocol.interaction.ByteArrayResponse;

/**
 * 存文件的线程
 */
final class SaveFileThread extends Thread {

	private final ByteArrayResponse byteArrayResponse;
	final VoiceDownloader2 downloader;
	
	private final String url;
	
	SaveFileThread(VoiceDownloader2 vd, ByteArrayResponse byteArrayResponse, String url) {
		downloader = vd;
		this.byteArrayResponse = byteArrayResponse;
		this.url = url;
	}
	

	@Override
	public final void run() {
		// The file name comes from the request that produced these bytes, not from the downloader's
		// url, which a later call may have replaced.
		downloader.saveFile(byteArrayResponse.getBytes(), VoiceDownloader2.getFileNameFromUrl(url));
	}

}
