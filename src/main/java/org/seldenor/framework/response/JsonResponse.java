/*
 * Turns a JSON reply into null for success or a ResponseError; the reply arrives either as a raw
 * stream or as a string already read. The stream path first scans the response headers for a
 * session id and a charset, then buffers and decodes the body. Both paths parse with fastjson and
 * map the STATUS field through checkStatus. Only on success do they hand the object to the
 * subclass's validateData. The charset and the last decoded text live in fields, so they carry
 * over between calls on the same instance.
 */
package org.seldenor.framework.response;

import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;

public abstract class JsonResponse implements Response {

    private InputStream inputStream = null;
    private int length;
    public boolean fromString = false;
    private String responseContent;
    /**
     * Decodes the body unless a Content-Type header names another charset; once replaced, the new
     * value stays for later calls on this instance.
     */
    private String charset = "GBK";

    /**
     * Reads one byte at a time until end of stream, so a body that never ends blocks here. Returns
     * null for a null stream or for unparseable text; in the latter case responseContent still
     * holds the decoded text.
     */
    private JSONObject readJsonFromStream(InputStream input) {
        JSONObject jsonObject = null;

        if (input != null) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            while (true) {
                int r;
                try {
                    r = input.read();
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
                if (r != -1) {
                    content.write(r);
                } else {
                    try {
                        responseContent = new String(content.toByteArray(), charset);
                        // Line breaks become spaces, including any inside string values, and the
                        // text is logged and parsed in this flattened form.
                        responseContent = responseContent.replace('\n', ' ');
                        responseContent = responseContent.replace('\r', ' ');
                        Log.e("Response", responseContent);
                        jsonObject = com.alibaba.fastjson.JSON.parseObject(responseContent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        // Raised only when charset names an encoding the platform lacks, for
                        // example a misspelled header value.
                        throw sneakyThrow(e);
                    }
                    break;
                }
            }
        }

        return jsonObject;
    }

    private static JSONObject parseJsonString(String str) {
        JSONObject jsonObject = null;

        if (str != null) {
            try {
                jsonObject = com.alibaba.fastjson.JSON.parseObject(str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    /**
     * Maps STATUS to an outcome. A value of 2 gives error 100005. A value of 1 builds an error
     * from ERRCODE and ERRMSG and reports it through request.uploadError. A value of 0, or any
     * other value, gives null, meaning success. fastjson's getIntValue reads a missing key as 0,
     * so a reply without STATUS counts as success. A value that can't be cast throws
     * JSONException, which callers turn into 100006.
     */
    private static ResponseError checkStatus(JSONObject rootObject, ApiRequest request) {
        ResponseError responseError = null;
        int status = rootObject.getIntValue("STATUS");
        switch (status) {
            case 2: {
                responseError = new ResponseError(100005);
                break;
            }

            case 1: {
                int errCode = rootObject.getIntValue("ERRCODE");
                String errMsg = rootObject.getString("ERRMSG");
                responseError = new ResponseError(errCode, errMsg);
                request.uploadError(responseError);
                break;
            }
            case 0:
                break;
            default:
                break;
        }

        return responseError;
    }

    protected abstract boolean validateData(JSONObject jsonObject);

    public InputStream getInputStream() {
        return inputStream;
    }

    public int getLength() {
        return length;
    }

    public String getResponseContent() {
        return responseContent;
    }

    /**
     * Requires request.responseHeaders to be non-null. A null parse result becomes error 100006.
     */
    public ResponseError parseInputStream(RequestThread thread, ApiRequest request, InputStream input, int length, ResponseHandler uiHandler) {
        ResponseError responseError = null;
        inputStream = input;
        this.length = length;

        fromString = false;
        Header[] random = request.responseHeaders;
        int len = random.length;
        for (int i = 0; i < len; ++i) {
            // Only the first SessionId header is stored, matched without regard to case.
            if (random[i].getName().equalsIgnoreCase("SessionId")) {
                RequestManager.getInstance().setSessionId(random[i].getValue());
                break;
            }
        }

        for (int i = 0; i < random.length; ++i) {
            if (random[i].getName().equalsIgnoreCase("Content-Type")) {
                String value = random[i].getValue();
                if (value.contains("charset=")) {
                    // For a value such as text/html; charset=UTF-8 this takes UTF-8, the text
                    // after the charset= marker.
                    charset = value.split("charset=")[1];
                }
                break;
            }
        }

        Log.e("Request", request.getAbsoluteURI());

        JSONObject jsonObject = readJsonFromStream(input);
        if (jsonObject == null) {
            responseError = new ResponseError(100006);
        } else {
            try {
                responseError = checkStatus(jsonObject, request);
            } catch (JSONException e) {
                e.printStackTrace();
                responseError = new ResponseError(100006);
            }

            // The boolean from validateData is ignored, so the status alone decides the result.
            if (responseError == null) {
                validateData(jsonObject);
                responseError = null;
            }
        }

        return responseError;
    }

    /**
     * Works like the stream overload but skips header handling, leaving charset, inputStream and
     * responseContent as they were.
     */
    public ResponseError parseInputStream(RequestThread thread, ApiRequest request, String resp, int length, ResponseHandler
            uiHandler) {
        ResponseError responseError = null;
        this.length = length;

        fromString = true;
        JSONObject jsonObject = parseJsonString(resp);
        if (jsonObject == null) {
            responseError = new ResponseError(100006);
        } else {
            try {
                responseError = checkStatus(jsonObject, request);
            } catch (JSONException e) {
                e.printStackTrace();
                responseError = new ResponseError(100006);
            }

            if (responseError == null) {
                validateData(jsonObject);
                responseError = null;
            }
        }

        return responseError;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
