package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** What the server keeps in memory. */
public final class State {
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** user id -> user (the fields of the app's User entity) */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<String, JSONObject>();
    final Map<String, String> passwords = new ConcurrentHashMap<String, String>();
    /** session id -> user id */
    final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
    /** phone -> last code sent */
    final Map<String, String> smsCodes = new ConcurrentHashMap<String, String>();
    /** path under the base URL -> bytes of an uploaded file */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();
    final Map<String, List<JSONObject>> feedbacks = new ConcurrentHashMap<String, List<JSONObject>>();
    final Map<String, List<JSONObject>> messages = new ConcurrentHashMap<String, List<JSONObject>>();
    final Map<String, List<JSONObject>> recitations = new ConcurrentHashMap<String, List<JSONObject>>();

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public JSONObject user(String id) {
        JSONObject user = id == null ? null : users.get(id);
        if (user == null) {
            throw Reply.fail(108, "用户不存在");
        }
        return user;
    }

    /** The user whose phone (or third-party mark) is given, or null. */
    public JSONObject userByLogin(String field, String value) {
        for (JSONObject user : users.values()) {
            if (value != null && value.equals(user.getString(field))) {
                return user;
            }
        }
        return null;
    }

    /** Takes n keys from the user; ERRCODE 115 when the balance is short. */
    public synchronized void spendKeys(String userId, int n) {
        JSONObject user = user(userId);
        float balance = user.getFloatValue("currency");
        if (balance < n) {
            throw Reply.fail(115, "钥匙不足");
        }
        user.put("currency", balance - n);
    }

    List<JSONObject> feedbacks(String userId) {
        return list(feedbacks, userId);
    }

    List<JSONObject> recitations(String userId) {
        return list(recitations, userId);
    }

    List<JSONObject> messages(String userId) {
        return list(messages, userId);
    }

    private static List<JSONObject> list(Map<String, List<JSONObject>> map, String key) {
        return map.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<JSONObject>()));
    }
}
