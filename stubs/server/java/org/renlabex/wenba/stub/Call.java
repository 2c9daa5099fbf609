package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request: its query and form parameters, multipart files and session. */
public final class Call {
    final StubServer server;
    private final Map<String, String> params = new HashMap<String, String>();
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private final String sessionId;

    Call(StubServer server, HttpExchange exchange, byte[] body) throws UnsupportedEncodingException {
        this.server = server;
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.ISO_8859_1));
        }
        String session = exchange.getRequestHeaders().getFirst("SessionId");
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (session == null && cookie != null) {
            for (String part : cookie.split(";\\s*")) {
                if (part.startsWith("JSESSIONID=")) {
                    session = part.substring(11);
                }
            }
        }
        sessionId = session;
    }

    private void parseForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    // parts: "--boundary\r\nheaders\r\n\r\ncontent\r\n", ending with "--boundary--"
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart > body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2;
            String name = attribute(headers, "name");
            byte[] content = java.util.Arrays.copyOfRange(body, contentStart, Math.max(contentStart, contentEnd));
            if (attribute(headers, "filename") != null) {
                files.put(name, content);
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int i = headers.indexOf(key);
        return i < 0 ? null : headers.substring(i + key.length(), headers.indexOf('"', i + key.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, or an error reply when it is missing. */
    public String required(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw Reply.fail(100, "缺少参数 " + name);
        }
        return value;
    }

    public int intParam(String name, int defaultValue) {
        String value = params.get(name);
        try {
            return value == null ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    public String sessionId() {
        return sessionId;
    }

    /** The user of the session; ERRCODE 110 (log in again) when there is none. */
    public JSONObject user() {
        String userId = sessionId == null ? null : server.state.sessions.get(sessionId);
        if (userId == null) {
            throw Reply.fail(110, "请重新登录");
        }
        return server.state.user(userId);
    }

    /** The page that pageOffset (an item offset) and pageSize pick; an empty page is "no data". */
    public JSONObject page(List<?> items) {
        int offset = Math.max(0, intParam("pageOffset", 0));
        int size = intParam("pageSize", 10);
        List<Object> page = new ArrayList<Object>();
        for (int i = offset; i < items.size() && i < offset + size; i++) {
            page.add(items.get(i));
        }
        return Reply.list(page, items.size());
    }
}
