/*
 * Collects a raw response body into memory byte by byte and reports progress to the handler in
 * 100-byte steps. The bytes are then read through getBytes, while getLength and getResponseContent
 * carry no data.
 */
package org.renlabex.wenba.protocol.interaction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.response.ResponseError;

public final class ByteArrayResponse implements Response {
	
	private InputStream inputStream = null;
	private ByteArrayOutputStream buffer;
	
	public byte[] getBytes() {
		if (buffer == null) {
			// Only the stream variant of parseInputStream creates buffer, so a call made before
			// it, or after only the string variant ran, throws here.
			throw new IllegalStateException("you can't call this method until getting response!");
		}
		return buffer.toByteArray();
	}
	
	@Override
	public InputStream getInputStream() {
		return inputStream;
	}
	
	@Override
	public int getLength() {
		return 0;
	}
	
	@Override
	public String getResponseContent() {
		return null;
	}
	
	@Override
	public ResponseError parseInputStream(RequestThread requestThread, ApiRequest request, InputStream stream,
			int contentLength, ResponseHandler handler) throws IOException {
		this.inputStream = stream;
		request.contentLength = contentLength;
		synchronized (this) {
			// contentLength only sizes the initial buffer; ByteArrayOutputStream rejects a
			// negative size with IllegalArgumentException.
			buffer = new ByteArrayOutputStream(contentLength);
			int total = 0;
			// Each onRecv call reports the bytes read since the previous call: a 250-byte body
			// gives 100, 100, then 50 at end of stream.
			int size = 100;
			while (true) {
				int readByte = inputStream.read();
				// 读到流末尾时，readByte的返回值为-1
				if (readByte == -1) {
					// When the body length is an exact multiple of 100, the counter is already 0
					// here, so no extra call is made.
					if (total != 0 && handler != null) {
						handler.onRecv(request, requestThread, total);
					}
					break;
				}
				buffer.write(readByte);
				total++;
				if (total == size && handler != null) {
					handler.onRecv(request, requestThread, total);
					total = 0;
				}
			}
		}
		return null;
	}
	
	@Override
	public ResponseError parseInputStream(RequestThread requestThread, ApiRequest request, String content,
			int contentLength, ResponseHandler handler) {
		// Ignores the text content entirely and leaves buffer unset.
		return null;
	}
	
}
