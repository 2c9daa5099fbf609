package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** The replies the app parses: STATUS 0 ok, 1 error (ERRCODE, ERRMSG), 2 no data. */
public final class Reply {
    private Reply() {
    }

    /** A handler throws this to answer with an error. */
    public static final class Error extends RuntimeException {
        final JSONObject reply;

        Error(int code, String message) {
            super(code + " " + message);
            reply = error(code, message);
        }
    }

    public static JSONObject ok() {
        JSONObject reply = new JSONObject(true);
        reply.put("STATUS", 0);
        return reply;
    }

    /** {"STATUS":0,"result":{...}} */
    public static JSONObject result(Object result) {
        JSONObject reply = ok();
        reply.put("result", result);
        return reply;
    }

    /** One page of items; an empty page is "no data". */
    public static JSONObject list(List<?> page, int total) {
        if (page.isEmpty()) {
            return noData();
        }
        JSONObject reply = ok();
        reply.put("total", total);
        reply.put("result", new JSONArray(new java.util.ArrayList<Object>(page)));
        return reply;
    }

    public static JSONObject noData() {
        JSONObject reply = new JSONObject(true);
        reply.put("STATUS", 2);
        return reply;
    }

    public static JSONObject error(int code, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("STATUS", 1);
        reply.put("ERRCODE", code);
        reply.put("ERRMSG", message);
        return reply;
    }

    /** Throws the error reply. */
    public static Error fail(int code, String message) {
        throw new Error(code, message);
    }
}
