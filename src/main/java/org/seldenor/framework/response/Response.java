/*
 * Contract for turning a server reply into a result. Implementations parse a raw stream or an
 * already read string and return a ResponseError. The getters expose the stream, decoded text and
 * length they last saw.
 */
package org.seldenor.framework.response;

import java.io.IOException;
import java.io.InputStream;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;

public interface Response extends Result {

    abstract ResponseError parseInputStream(RequestThread thread, ApiRequest request, InputStream input, int length, ResponseHandler uiHandler)
            throws IOException;

    abstract ResponseError parseInputStream(RequestThread thread, ApiRequest request, String content, int length, ResponseHandler uiHandler);

    public InputStream getInputStream();

    public String getResponseContent();

    public int getLength();
}
