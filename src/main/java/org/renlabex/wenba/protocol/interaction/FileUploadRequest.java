/*
 * Uploads one local file as a multipart/form-data body, followed by an optional id field and a
 * bisType field, and expects a PhotoInfo object in reply. The constructor fixes the target URL and
 * method and hands the progress listener to the base request. getExtraHeaders announces the
 * multipart boundary, and fillOutputStream writes the body using that same boundary.
 */
package org.renlabex.wenba.protocol.interaction;

import android.text.TextUtils;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.seldenor.framework.cookie.ProgressListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PhotoInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class FileUploadRequest extends ApiRequest {
	
	private String id;
	private String filePath;
	private int bisType;
	private final String lineBreak = "\r\n";
	private final String dashes = "--";
	/**
	 * Must stay identical to the boundary written into the Content-Type header in getExtraHeaders,
	 * or the receiver cannot split the body into its parts.
	 */
	private final String boundary = "----WebKitFormBoundaryp1S7vQTfEe5JAKzH";// 随机串
	
	public FileUploadRequest(String id, String filePath, int bisType, ProgressListener progressListener) {
		super();
		this.id = id;
		this.filePath = filePath;
		this.bisType = bisType;
		
		setProgressListener(progressListener);
		setAbsoluteURI(ApiUrls.uploadPicUrl);
		setMethod(2);
	}
	
	@Override
	public Response createResponse() {
		return new ObjectResponse<PhotoInfo>(PhotoInfo.class);
	}
	
	@Override
	public String[][] getExtraHeaders() {
		String[][] headers = new String[3][2];
		headers[0][0] = "Connection";
		headers[0][1] = "Keep-Alive";
		headers[1][0] = "Charset";
		headers[1][1] = "UTF-8";
		headers[2][0] = "Content-Type";
		// Literal copy of the boundary field; change both together.
		headers[2][1] = "multipart/form-data;boundary=----WebKitFormBoundaryp1S7vQTfEe5JAKzH";
		return headers;
	}
	
	@Override
	public String getCharset() {
		return "UTF-8";
	}
	
	@Override
	public String getEncoding() {
		return "UTF-8";
	}
	
	@Override
	public void fillOutputStream(RequestThread requestThread, OutputStream outputStream, ResponseHandler handler) {
		DataOutputStream stream = new DataOutputStream(outputStream);
		try {
			// Each part opens with "--" plus the boundary and CRLF, then its headers, a blank line
			// and its content.
			stream.writeBytes(dashes + boundary + lineBreak);
			// The part always carries this fixed filename; the real name in filePath is not sent.
			stream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + "Blue hills.jpg" + "\""
					+ lineBreak);
			stream.writeBytes("Content-Type: image/*" + lineBreak);
			stream.writeBytes(lineBreak);
			int maxBufferSize = 1024;
			
			FileInputStream fileInputStream = new FileInputStream(filePath);
			byte[] buffer = new byte[maxBufferSize];
			int byteRead = 0;
			// Copies the file in chunks of up to 1024 bytes; a missing file surfaces as
			// FileNotFoundException through sneakyThrow.
			while ((byteRead = fileInputStream.read(buffer)) != -1) {
				stream.write(buffer, 0, byteRead);
			}
			fileInputStream.close();
			stream.writeBytes(lineBreak);
			
			// The id part is left out when id is null or empty, so the body then holds only the
			// file and bisType parts.
			if (!TextUtils.isEmpty(id)) {
				stream.writeBytes(dashes + boundary + lineBreak);
				stream.writeBytes("Content-Disposition: form-data; name=\"id\"" + lineBreak);
				stream.writeBytes(lineBreak);
				stream.writeBytes(id + lineBreak);
			}
			
			stream.writeBytes(dashes + boundary + lineBreak);
			stream.writeBytes("Content-Disposition: form-data; name=\"bisType\"" + lineBreak);
			stream.writeBytes(lineBreak);
			stream.writeBytes(String.valueOf(bisType) + lineBreak);
			
			// The closing delimiter adds "--" after the boundary to mark the end of the body.
			stream.writeBytes(dashes + boundary + dashes + lineBreak);
			stream.size();
			stream.flush();
			// Closing the DataOutputStream also closes the outputStream passed in by the caller.
			stream.close();
		} catch (IOException e) {
			// Rethrows the IOException unwrapped, even though fillOutputStream declares no checked
			// exception.
			throw sneakyThrow(e);
		}
	}
	
	// 不经包装地向调用方抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the cast is erased at run time,
		// so the original checked exception is thrown unchanged; the RuntimeException return type
		// only lets callers write throw in front of the call.
		throw (T) thrown;
	}
}
