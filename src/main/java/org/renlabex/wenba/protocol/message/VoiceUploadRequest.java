package org.renlabex.wenba.protocol.message;

import android.text.TextUtils;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.OutputStream;

import org.seldenor.framework.cookie.ProgressListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final public class VoiceUploadRequest extends ApiRequest{

	/**
	 * Multipart framing needs CRLF, not a bare newline, after each delimiter line, each header and
	 * each part body.
	 */
	private final String lineBreak = "\r\n";
	private final String boundaryPrefix = "--";
	/**
	 * Must match, character for character, the boundary named in the Content-Type header from
	 * getExtraHeaders. Each part opens with boundaryPrefix + boundary, and the body ends with
	 * boundaryPrefix + boundary + boundaryPrefix.
	 */
	private final String boundary = "----WebKitFormBoundaryp1S7vQTfEe5JAKzH";

	//参数
	private String messageId;
	private int bisType;
	private String bisId;
	private int talkType;
	private String talkContent;
	private String filePath;
	private String soundPath;
	private int voiceTime;

	/**
	 * Only stores the values; nothing is read from filePath or soundPath until fillOutputStream
	 * runs, so an unreadable file shows up while the body is written, not here.
	 */
	public VoiceUploadRequest(String messageId,int bisType,String bisId, int talkType,String talkContent,String filePath,String soundPath,int voiceTime,final ProgressListener progressListener) {
		super();

		this.messageId = messageId;
		this.bisType = bisType;
		this.bisId = bisId;
		this.talkType = talkType;
		this.talkContent = talkContent;
		this.filePath = filePath;
		this.soundPath = soundPath;
		this.voiceTime = voiceTime;

		setProgressListener(progressListener);
		setAbsoluteURI(ApiUrls.sendMsgUrl);
		setMethod(2);
	}

	@Override
	final public Response createResponse() {
		return new ObjectResponse<Message>(Message.class);
	}

	/**
	 * Writes the parts in this order: the optional file part chosen by talkType, the optional
	 * voiceTime, the optional id, then bisType, bisId, talkType and talkContent, then the closing
	 * delimiter. Any exception, checked or not, leaves through rethrow.
	 */
	@Override
	final public void fillOutputStream(RequestThread requestThread, OutputStream os, ResponseHandler responseHandler) {
		// 写入字节流
		DataOutputStream dos = new DataOutputStream(os);

		try{
			/***** start 图片数据 ******/
			if(talkType==2) {
				dos.writeBytes(boundaryPrefix + boundary + lineBreak);
				dos.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"Blue hills.jpg\"" + lineBreak);
				dos.writeBytes("Content-Type: image/*" + lineBreak);
				dos.writeBytes(lineBreak);

				FileInputStream fis = new FileInputStream(filePath);
				byte[] buffer = new byte[1024];

				int count = 0;
				// Copies the file in 1024-byte chunks until read returns -1; only count bytes of
				// each chunk are written, so a short last chunk adds no stale bytes from earlier
				// reads.
				while ((count = fis.read(buffer)) != -1) {
					dos.write(buffer, 0, count);
				}
				dos.writeBytes(lineBreak); // 要换行
			}
			/***** end 图片数据 ******/

			/***** start 音频 ******/
			if (talkType==4) {
				// For talkType 4 the audio part is left out when soundPath is null or empty, but
				// the voiceTime field below is still sent.
				if(soundPath != null && !soundPath.equals("")) {
					dos.writeBytes(boundaryPrefix + boundary + lineBreak);
					dos.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"sound.mp3\"" + lineBreak);
					dos.writeBytes("Content-Type: audio/*" + lineBreak);
					dos.writeBytes(lineBreak);

					FileInputStream fis = new FileInputStream(soundPath);
					byte[] buffer = new byte[1024];

					int count = 0;
					while ((count = fis.read(buffer)) != -1) {
						dos.write(buffer, 0, count);
					}
					dos.writeBytes(lineBreak); // 要换行
				}
				/**** end 音频 *****/

				// start mp3 时长 字段
				dos.writeBytes(boundaryPrefix + boundary + lineBreak);
				dos.writeBytes("Content-Disposition: form-data; name=\"voiceTime\"" + lineBreak);
				dos.writeBytes(lineBreak);
				// The int is written as decimal text, so a voiceTime of 12 becomes the characters
				// 1 and 2 followed by CRLF.
				dos.writeBytes(voiceTime + lineBreak);
			}

            /***** start caption ******/
			if(!TextUtils.isEmpty(messageId)) {
				dos.writeBytes(boundaryPrefix + boundary + lineBreak);
				dos.writeBytes("Content-Disposition: form-data; name=\"id\"" + lineBreak);
				dos.writeBytes(lineBreak);
				dos.writeBytes(messageId + lineBreak);
			}

			// bisType, bisId, talkType and talkContent are written on every call, whatever
			// talkType is.
			dos.writeBytes(boundaryPrefix + boundary + lineBreak);
			dos.writeBytes("Content-Disposition: form-data; name=\"bisType\"" + lineBreak);
			dos.writeBytes(lineBreak);
			dos.writeBytes(bisType + lineBreak);

			dos.writeBytes(boundaryPrefix + boundary + lineBreak);
			dos.writeBytes("Content-Disposition: form-data; name=\"bisId\"" + lineBreak);
			dos.writeBytes(lineBreak);
			dos.writeBytes(bisId + lineBreak);

			dos.writeBytes(boundaryPrefix + boundary + lineBreak);
			dos.writeBytes("Content-Disposition: form-data; name=\"talkType\"" + lineBreak);
			dos.writeBytes(lineBreak);
			dos.writeBytes(talkType + lineBreak);

			dos.writeBytes(boundaryPrefix + boundary + lineBreak);
			dos.writeBytes("Content-Disposition: form-data; name=\"talkContent\"" + lineBreak);
			dos.writeBytes(lineBreak);
			String val = talkContent;
			// Encoded with getBytes UTF-8 because writeBytes keeps only the low byte of each char;
			// a Chinese character takes three bytes in UTF-8 and would lose its upper bits through
			// writeBytes.
			dos.write(val.getBytes("UTF-8"));
			dos.writeBytes(lineBreak);

			// The trailing boundaryPrefix turns this line into the closing delimiter, which tells
			// the server that no more parts follow.
			dos.writeBytes(boundaryPrefix + boundary + boundaryPrefix + lineBreak);
            /***** end caption ******/

			int bytesRemaining = dos.size();
			// Flushes the buffered bytes; closing the DataOutputStream also closes os, which it
			// wraps.
			dos.flush();
			dos.close();
		}	catch(Throwable t) {
			// Writing throw here tells the compiler that this path ends, while rethrow itself
			// raises t.
			throw rethrow(t);
		}
	}

	/**
	 * getEncoding and getCharset both report UTF-8, matching the UTF-8 bytes written for
	 * talkContent.
	 */
	@Override
	final public String getEncoding() {
		return "UTF-8";
	}

	@Override
	final public String getCharset() {
		return "UTF-8";
	}

	/**
	 * Content-Type must carry exactly the boundary used in the body; Charset and Keep-Alive are
	 * sent as plain extra headers.
	 */
	@Override
	final public String[][] getExtraHeaders() {
		// 自定义头内容，注意Content-Type的设置格式，注意分界线定义
		String[][] headers = {{"Connection", "Keep-Alive"}, {"Charset", "UTF-8"},
				{"Content-Type", "multipart/form-data;boundary=" + boundary},};
		return headers;
	}

	// Rethrows any exception, checked ones included, unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
