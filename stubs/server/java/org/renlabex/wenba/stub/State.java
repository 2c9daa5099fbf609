package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    /** "itemType:itemId" -> the users who praised it */
    final Map<String, Set<String>> praises = new ConcurrentHashMap<String, Set<String>>();
    /** user id -> the praises the user received, newest first */
    final Map<String, List<JSONObject>> praised = new ConcurrentHashMap<String, List<JSONObject>>();
    /** user id -> "itemType:itemId" unlocked with keys */
    final Map<String, Set<String>> unlocks = new ConcurrentHashMap<String, Set<String>>();
    /** all groups, newest first */
    public final List<JSONObject> groups = Collections.synchronizedList(new ArrayList<JSONObject>());
    /** group id -> member user ids, the leader first */
    final Map<String, List<String>> members = new ConcurrentHashMap<String, List<String>>();
    /** group id -> items shared to it, newest first */
    final Map<String, List<JSONObject>> collections = new ConcurrentHashMap<String, List<JSONObject>>();
    /** "moduleId:itemId" -> title, author, description, picUrl of content that can be shared to a group */
    public final Map<String, JSONObject> items = new ConcurrentHashMap<String, JSONObject>();
    /** photo id -> the uploaded photo (id, url) */
    final Map<String, JSONObject> photos = new ConcurrentHashMap<String, JSONObject>();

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

    List<JSONObject> praised(String userId) {
        return list(praised, userId);
    }

    List<JSONObject> messages(String userId) {
        return list(messages, userId);
    }

    /** The users who praised the item ("itemType:itemId"). */
    public Set<String> praises(String key) {
        return praises.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    /** What the user unlocked ("itemType:itemId"). */
    public Set<String> unlocked(String userId) {
        return unlocks.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    public List<JSONObject> groupList() {
        synchronized (groups) {
            return new ArrayList<JSONObject>(groups);
        }
    }

    public List<String> members(String groupId) {
        return members.computeIfAbsent(groupId, k -> Collections.synchronizedList(new ArrayList<String>()));
    }

    public List<JSONObject> collections(String groupId) {
        return list(collections, groupId);
    }

    private static List<JSONObject> list(Map<String, List<JSONObject>> map, String key) {
        return map.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<JSONObject>()));
    }
}
