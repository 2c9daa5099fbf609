/*
 * A base API request whose body is JSON. fillOutputStream writes the text of a newly built
 * JSONObject to the stream and rethrows any checked I/O failure unchecked. getRequestId and
 * needCacheResponse report the id and a fixed cache flag.
 */
package org.seldenor.framework.response;

import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;

public abstract class JsonRequest extends ApiRequest {
    protected String requestId;
    protected String payload = "";

    public JsonRequest() {
    }

    public void fillOutputStream(RequestThread thread, OutputStream stream, ResponseHandler uiHandler) {
        JSONObject mainObj = new JSONObject();
        try {
            // getBytes uses the platform default charset, so the body bytes follow the device's
            // encoding.
            stream.write(mainObj.toString().getBytes());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    public String getRequestId() {
        return requestId;
    }

    public int needCacheResponse() {
        return 1;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
