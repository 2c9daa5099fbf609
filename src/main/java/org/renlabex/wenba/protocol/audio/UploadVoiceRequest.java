/*
 * Uploads a voice recording and its identifiers as a hand-built multipart/form-data body. The
 * constructor stores the four text fields and the file path. The framework then reads
 * getExtraHeaders, whose Content-Type carries the boundary the body uses, and calls
 * fillOutputStream to write the parts. The reply is parsed into an ObjectResponse holding an
 * UploadVoiceRemake.
 */
package org.renlabex.wenba.protocol.audio;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.OutputStream;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.UploadVoiceRemake;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class UploadVoiceRequest extends ApiRequest {
	private final String lineBreak="\r\n";
    private final String dashSeparator="--";
    /**
     * This boundary goes into the Content-Type header and around every part, so the two uses must
     * stay identical or the body cannot be split into parts.
     */
    private final String boundary="----WebKitFormBoundaryp1S7vQTfEe5JAKzH";
	public String id = "";
	public String itemId = "";
	public String uploadUserType = ""; 
	public String voiceType = ""; 
	/**
	 * A null or empty path means the body carries only the four text fields and no file part.
	 */
	public String filePath = ""; 

	public UploadVoiceRequest(String _id, String _itemId, String _uploadUserType,
	String _voiceType,String fPath) {
		this.id = _id;
		this.itemId = _itemId;
		this.uploadUserType = _uploadUserType;
		this.voiceType = _voiceType;
		this.filePath = fPath;
		this.setAbsoluteURI(ApiUrls.addVoiceUrl);
		this.setMethod(2);
	}

	// 设置响应返回结果
	@Override
	public final Response createResponse() {
		return new ObjectResponse<UploadVoiceRemake>(UploadVoiceRemake.class);
	}

	// 设置请求Header中的内容 第一列是name 第二列是value
	@Override
	public String[][] getExtraHeaders() {
		String[][] headers = new String[3][2];
		headers[0][0] = "Connection";
		headers[0][1] = "Keep-Alive";
		headers[1][0] = "Charset";
		headers[1][1] = "UTF-8";
		headers[2][0] = "Content-Type";
		headers[2][1] = "multipart/form-data;boundary="+boundary;
		return headers;
	} 


	@Override
	public void fillOutputStream(RequestThread thread,OutputStream postOut,ResponseHandler handler) {

		try {
            DataOutputStream request = new DataOutputStream(
                    postOut);
            // Each text part is the dash separator plus the boundary, one Content-Disposition
            // line, a blank line, and then the value followed by CRLF.
            request.writeBytes(dashSeparator+boundary+lineBreak);
            request.writeBytes("Content-Disposition: form-data; name=\"id\""+lineBreak);
            request.writeBytes(lineBreak);
            request.writeBytes(id+lineBreak);
            request.writeBytes(dashSeparator+boundary+lineBreak);
            request.writeBytes("Content-Disposition: form-data; name=\"itemId\""+lineBreak);
            request.writeBytes(lineBreak);
            request.writeBytes(itemId+lineBreak);
            request.writeBytes(dashSeparator+boundary+lineBreak);
            request.writeBytes("Content-Disposition: form-data; name=\"uploadUserType\""+lineBreak);
            request.writeBytes(lineBreak);
            request.writeBytes(uploadUserType+lineBreak);
            request.writeBytes(dashSeparator+boundary+lineBreak);
            request.writeBytes("Content-Disposition: form-data; name=\"vocieType\""+lineBreak);
            request.writeBytes(lineBreak);
            request.writeBytes(voiceType+lineBreak);
           
            
            // The file part is added only when a path is given, and it is always sent under the
            // filename sound.amr, whatever the real file is called.
            if(filePath != null && !filePath.equals("")){
            	request.writeBytes(dashSeparator+boundary+lineBreak);
                request.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"sound.amr\""+lineBreak);
                request.writeBytes("Content-Type: audio/*"+lineBreak);
                request.writeBytes(lineBreak);
              
                FileInputStream fileInputStream = new FileInputStream(filePath);
                byte[] buf = new byte[1024];
    			int count = 0;
                // Copies the file in chunks of up to 1024 bytes and writes only count bytes each
                // time, so a short last read adds no leftover bytes from the buffer.
                while( (count = fileInputStream.read(buf)) != -1 )
                {
                  request.write(buf, 0, count);
                }                
                request.writeBytes(lineBreak);
            }            
           
            // The closing delimiter has dashes on both sides of the boundary and ends the body, so
            // no part may be written after it.
            request.writeBytes(dashSeparator+boundary+dashSeparator+lineBreak);
            request.size();
            
            request.flush();
            // Closing the wrapper also closes postOut, so nothing may write to that stream after
            // this method returns.
            request.close();

        }
        catch (Throwable ex)
        {
            // Any failure, such as a missing file, is rethrown unchanged through sneakyThrow, even
            // though the method declares no checked exceptions.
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
