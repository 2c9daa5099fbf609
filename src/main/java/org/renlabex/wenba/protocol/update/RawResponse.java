/*
 * Reads a response body as raw bytes instead of JSON, and UpdateRequest uses it. parseInputStream
 * copies the stream into a buffer while reporting progress to the callback; after that, getBytes
 * returns the bytes that were read. The string overload returns null, and so do the length and
 * content getters, apart from getLength, which returns 0.
 */
package org.renlabex.wenba.protocol.update;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.response.ResponseError;

public final class RawResponse
    implements Response {

  private ByteArrayOutputStream buffer;
  private InputStream responseStream = null;
  
  public final byte[] getBytes() {
    // The buffer is created only inside parseInputStream, so calling this method before parsing
    // throws IllegalStateException.
    if (buffer == null) {
      throw new IllegalStateException("you can't call this method until getting response!");
    }

    return buffer.toByteArray();
  }
  
  
	@Override
	public final InputStream getInputStream() {
		// Returns the stream handed to parseInputStream, which has already been read to its end by
		// the time this is called.
		return responseStream;
	}
	
	@Override
	public final int getLength() {
		return 0;
	}
	
  @Override
  public final String getResponseContent() {
    return null;
  }

  @Override
  public final ResponseError parseInputStream(RequestThread thread , ApiRequest request , InputStream stream ,
                                              int level , ResponseHandler callback)
      throws IOException {
	  responseStream=stream;
	  request.contentLength=level;//设置总共多少byte
    synchronized (this) {
      // level is also stored as the request's contentLength and serves only as the initial
      // capacity; the buffer grows beyond it, and a negative level throws
      // IllegalArgumentException.
      buffer = new ByteArrayOutputStream(level);
      int currentReceiptBytes = 0, currentReadByte;
      while ((currentReadByte = stream.read()) != -1) {
        buffer.write(currentReadByte);
        ++currentReceiptBytes;
        // Progress is reported in 100-byte steps and the remainder once at the end, so a 250-byte
        // body gives onRecv calls with 100, 100 and 50.
        if (currentReceiptBytes == 100) {
          if (callback != null) callback.onRecv(request , thread , currentReceiptBytes);
          currentReceiptBytes = 0;
        }
      }

      if (currentReceiptBytes != 0) {
        if (callback != null) callback.onRecv(request , thread , currentReceiptBytes);
      }
    }
    return null;
  }

  @Override
  public final ResponseError parseInputStream(RequestThread thread , ApiRequest request , String input ,
                                              int level , ResponseHandler callback) {
    return null;
  }
}
