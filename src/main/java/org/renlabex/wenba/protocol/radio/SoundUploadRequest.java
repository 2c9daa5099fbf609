/*
 * Uploads a recording and its metadata as a hand-built multipart/form-data body. The constructor
 * stores four text fields and a file path. fillOutputStream writes each text field as a part, then
 * the file as a part when a path is set, then the closing delimiter. getExtraHeaders announces the
 * same boundary the body uses, and sneakyThrow lets fillOutputStream pass checked I/O errors
 * through a signature that declares none.
 */
package org.renlabex.wenba.protocol.radio;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.OutputStream;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.cookie.RequestThread;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 描述：语音上传请求
 */
public final class SoundUploadRequest extends ApiRequest {

	private final String lineBreak = "\r\n";
	private final String dashes = "--";
	/**
	 * Must stay identical in the body delimiters and in the Content-Type header, because the parts
	 * are separated by it.
	 */
	private final String boundary = "----WebKitFormBoundaryp1S7vQTfEe5JAKzH";
	/**
	 * These fields are public and mutable, so any value changed after construction but before
	 * fillOutputStream is the one that gets sent.
	 */
	public String title;

	public String description;

	public String radioType;

	public String radioLevel;

	public String filePath;

	public SoundUploadRequest(String title, String description,
			String radioType, String radioLevel, String filePath) {
		this.title = title;
		this.description = description;
		this.radioType = radioType;
		this.radioLevel = radioLevel;
		this.filePath = filePath;
		setAbsoluteURI(ApiUrls.addMineRadioinfoUrl);
		setMethod(2);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public void fillOutputStream(RequestThread thread,
			OutputStream out, ResponseHandler downloadListener) {
		DataOutputStream stream = new DataOutputStream(out);
		// Each part is written as "--", the boundary and CRLF, then its headers, a blank line, the
		// value and CRLF. The final delimiter adds a trailing "--".
		try {
			// 开始
			stream.writeBytes(dashes + boundary + lineBreak);
			// 封包键名
			stream.writeBytes("Content-Disposition: form-data; name=\"title\""
					+ lineBreak);
			stream.writeBytes(lineBreak);
			// 写入内容
			stream.write(title.trim().getBytes("UTF-8"));
			stream.writeBytes(lineBreak);
			stream.writeBytes(dashes + boundary + lineBreak);
			stream.writeBytes("Content-Disposition: form-data; name=\"description\""
					+ lineBreak);
			stream.writeBytes(lineBreak);
			// Like the title above, the description is trimmed and written as UTF-8 bytes, so any
			// text survives. A null title or description throws NullPointerException here.
			stream.write(description.trim().getBytes("UTF-8"));
			stream.writeBytes(lineBreak);

			stream.writeBytes(dashes + boundary + lineBreak);
			stream.writeBytes("Content-Disposition: form-data; name=\"radioType\""
					+ lineBreak);
			stream.writeBytes(lineBreak);
			// writeBytes keeps only the low byte of each char, so radioType and radioLevel must be
			// ASCII. A null value is written as the text "null".
			stream.writeBytes(radioType + lineBreak);

			stream.writeBytes(dashes + boundary + lineBreak);
			stream.writeBytes("Content-Disposition: form-data; name=\"radioLevel\""
					+ lineBreak);
			stream.writeBytes(lineBreak);
			stream.writeBytes(radioLevel + lineBreak);
			// 如果文件路径不为空则写入文件部分
			if (filePath != null && !filePath.equals("")) {
				// Reached only for a non-null, non-empty path. Otherwise the body ends right after
				// the radioLevel part.
				stream.writeBytes(dashes + boundary + lineBreak);
				// The filename sent is always sound.amr, whatever the file is called on disk.
				stream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"sound.amr\""
						+ lineBreak);
				stream.writeBytes("Content-Type: audio/*" + lineBreak);
				stream.writeBytes(lineBreak);
				// 写入文件内容
				FileInputStream fStream = new FileInputStream(filePath);
				int length;
				byte[] buffer = new byte[1024];
				while ((length = fStream.read(buffer)) != -1) {
					stream.write(buffer, 0, length);
				}
				fStream.close();
				stream.writeBytes(lineBreak);
			}
			// The closing delimiter is "--", the boundary, "--" and CRLF.
			stream.writeBytes(dashes + boundary + dashes + lineBreak); // 结束
			stream.size();
			stream.flush();
			// Closing the DataOutputStream also closes the output stream the framework passed in.
			stream.close();
		} catch (Throwable t) {
			// Any failure, such as FileNotFoundException for a bad path, leaves the method
			// unchanged by way of sneakyThrow.
			throw sneakyThrow(t);
		}
	}

	@Override
	public String getCharset() {
		// UTF-8 matches the encoding used for the title and description bytes.
		return "UTF-8";
	}

	@Override
	public String getEncoding() {
		return "UTF-8";
	}

	@Override
	public String[][] getExtraHeaders() {

		// Three rows, each holding a header name and its value.
		String[][] headers = new String[3][2];
		headers[0][0] = "Connection";
		headers[0][1] = "Keep-Alive";
		headers[1][0] = "Charset";
		headers[1][1] = "UTF-8";
		headers[2][0] = "Content-Type";
		// Gives multipart/form-data;boundary= followed by the boundary field, matching the
		// delimiters written in fillOutputStream.
		headers[2][1] = "multipart/form-data;" + "boundary=" + boundary;
		return headers;
	}

	// 不声明地继续抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the cast is unchecked and the
		// original exception object is thrown as it is. The RuntimeException return type exists
		// only so callers can write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
