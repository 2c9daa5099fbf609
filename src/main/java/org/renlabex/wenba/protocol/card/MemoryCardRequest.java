package org.renlabex.wenba.protocol.card;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.OutputStream;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 添加记忆卡片（用户取自会话）：卡片文字和录音时长作为表单字段，
 * voiceRecordUrl 指向的本地录音作为文件 file 一起上传（multipart）
 * 
 */
public final class MemoryCardRequest extends ApiRequest {
	private final String lineBreak = "\r\n";
	private final String dashSeparator = "--";
	private final String boundary = "----WebKitFormBoundaryp1S7vQTfEe5JAKzH";
	private MemoryCardInfo memoryCardInfo;

	public MemoryCardRequest(MemoryCardInfo memoryCardInfo) {
		this.memoryCardInfo = memoryCardInfo;
		this.setMethod(2);
		this.setAbsoluteURI(ApiUrls.addMemoryCardUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	// 设置请求Header中的内容 第一列是name 第二列是value
	@Override
	public String[][] getExtraHeaders() {
		return new String[][] { { "Connection", "Keep-Alive" }, { "Charset", "UTF-8" },
				{ "Content-Type", "multipart/form-data;boundary=" + boundary } };
	}

	@Override
	public void fillOutputStream(RequestThread thread, OutputStream postOut, ResponseHandler handler) {
		String[][] fields = { { "author", memoryCardInfo.getAuthor() },
				{ "cardSource", memoryCardInfo.getCardSource() },
				{ "description", memoryCardInfo.getDescription() },
				{ "content", memoryCardInfo.getContent() },
				{ "labelName", memoryCardInfo.getLabelName() },
				{ "voiceRecordTime", String.valueOf(memoryCardInfo.getVoiceRecordTime()) } };
		try {
			DataOutputStream request = new DataOutputStream(postOut);
			for (String[] field : fields) {
				request.writeBytes(dashSeparator + boundary + lineBreak);
				request.writeBytes("Content-Disposition: form-data; name=\"" + field[0] + "\"" + lineBreak);
				request.writeBytes(lineBreak);
				// 中文内容按 UTF-8 写出
				request.write((field[1] == null ? "" : field[1]).getBytes("UTF-8"));
				request.writeBytes(lineBreak);
			}
			String filePath = memoryCardInfo.getVoiceRecordUrl();
			if (filePath != null && !filePath.equals("")) {
				request.writeBytes(dashSeparator + boundary + lineBreak);
				request.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"sound.amr\"" + lineBreak);
				request.writeBytes("Content-Type: audio/*" + lineBreak);
				request.writeBytes(lineBreak);
				FileInputStream fileInputStream = new FileInputStream(filePath);
				byte[] buf = new byte[1024];
				int count;
				while ((count = fileInputStream.read(buf)) != -1) {
					request.write(buf, 0, count);
				}
				fileInputStream.close();
				request.writeBytes(lineBreak);
			}
			request.writeBytes(dashSeparator + boundary + dashSeparator + lineBreak);
			request.flush();
			request.close();
		} catch (Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	@Override
	public String getCharset() {
		return "UTF-8";
	}

	@Override
	public String getEncoding() {
		return "UTF-8";
	}

	// rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
