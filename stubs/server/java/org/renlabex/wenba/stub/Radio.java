package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The radio station: categories with their counts, users' radios by category and level (play count,
 * praise through Common's add_praise_detail with itemType 5, comments with commentType 3), my radios
 * (upload, list by level with review status, delete) and the textbook radio (editions with grades,
 * lessons). A new radio waits for review (issueStatus "2");
 * with no reviewer here, the other users' lists show every radio. Content comes from data.json
 * "radio"; its recordings are silent MP3s served under radio/.
 */
final class Radio {
    private final StubServer server;
    private final State state;
    private final JSONObject data;
    /** all radios, newest first */
    private final List<JSONObject> radios = Collections.synchronizedList(new ArrayList<JSONObject>());
    /** radio id -> its comments, newest first */
    private final Map<String, List<JSONObject>> comments = new ConcurrentHashMap<String, List<JSONObject>>();

    private Radio(StubServer server) {
        this.server = server;
        this.state = server.state;
        this.data = server.data.getJSONObject("radio");
    }

    /** A silent MP3: 40 frames of MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono. */
    static byte[] silence() {
        byte[] frame = new byte[104];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x10;
        frame[3] = (byte) 0xC0;
        byte[] silence = new byte[frame.length * 40];
        for (int i = 0; i < 40; i++) {
            System.arraycopy(frame, 0, silence, i * frame.length, frame.length);
        }
        return silence;
    }

    static void register(StubServer server) {
        Radio radio = new Radio(server);
        // a silent MP3 for each recording of the data file
        byte[] silence = silence();
        for (Object lesson : radio.data.getJSONArray("lessons")) {
            server.state.uploads.put(((JSONObject) lesson).getString("recordUrl"), silence);
        }

        server.handle("app/radiostation/get_radio_type_list.action", call -> {
            List<JSONObject> categories = radio.categories();
            return Reply.list(categories, categories.size());
        });

        // ?radioLevel&radioType: the users who made radios in the category at the level
        server.handle("app/radiostation/otherradio/get_user_radioinfo_list.action", call -> {
            Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>();
            for (JSONObject item : radio.find(call.param("radioType"), call.param("radioLevel"), null)) {
                JSONObject user = users.get(item.getString("userId"));
                if (user == null) {
                    user = new JSONObject(true);
                    user.put("userId", item.getString("userId"));
                    user.put("createUser", item.getString("createUser"));
                    user.put("userPic", item.getString("userPic"));
                    users.put(item.getString("userId"), user);
                }
                user.put("radioNumber", String.valueOf(user.getIntValue("radioNumber") + 1));
                user.put("playNumber", String.valueOf(user.getIntValue("playNumber") + item.getIntValue("playNumber")));
            }
            return call.page(new ArrayList<JSONObject>(users.values()));
        });
        server.handle("app/radiostation/otherradio/get_other_radioinfo_list.action",
                call -> call.page(radio.find(call.param("radioType"), call.param("radioLevel"), call.required("userId"))));
        server.handle("app/radiostation/otherradio/add_playnumber_detail.action", call -> {
            call.user();
            JSONObject item = radio.radio(call.required("itemId"));
            synchronized (item) {
                item.put("playNumber", item.getIntValue("playNumber") + 1);
            }
            return Reply.ok();
        });
        server.handle("app/radiostation/otherradio/add_other_radio_msg_comment.action", call -> {
            JSONObject user = call.user();
            JSONObject item = radio.radio(call.required("memoryCardMsgId"));
            JSONObject comment = new JSONObject(true);
            comment.put("id", server.state.newId());
            comment.put("userId", user.getString("id"));
            comment.put("userNickName", user.getString("nickName"));
            comment.put("userPicUrl", user.getString("picUrl"));
            comment.put("content", call.required("content"));
            // the comment list reads "yyyyMMdd HH:mm"
            comment.put("createDate", new java.text.SimpleDateFormat("yyyyMMdd HH:mm:ss").format(new java.util.Date()));
            comment.put("commtentType", "3");
            comment.put("publicOrgMsgId", item.getString("id"));
            radio.comments(item.getString("id")).add(0, comment);
            return Reply.result(comment);
        });
        // the comments of a radio (commentType 3); other types go to the handler there was before
        StubServer.Handler cardComments = server.handler("app/card/get_card_comment_list.action");
        server.handle("app/card/get_card_comment_list.action", call -> {
            if (!"3".equals(call.param("commentType"))) {
                return cardComments == null ? Reply.noData() : cardComments.handle(call);
            }
            return call.page(radio.comments(call.required("cardMsgId")));
        });

        // ?radioLevel: my radios at the level, with their review status
        server.handle("app/radiostation/mineradio/get_mine_radioinfo_list.action", call -> {
            String userId = call.user().getString("id");
            return call.page(radio.find(null, call.param("radioLevel"), userId));
        });
        server.handle("app/radiostation/mineradio/add_mine_radioinfo.action", call -> {
            JSONObject user = call.user();
            byte[] file = call.file("file");
            if (file == null) {
                throw Reply.fail(100, "缺少参数 file");
            }
            String path = "upload/" + server.state.newId() + ".mp3";
            server.state.uploads.put(path, file);
            JSONObject item = new JSONObject(true);
            item.put("id", server.state.newId());
            item.put("userId", user.getString("id"));
            item.put("createUser", user.getString("nickName"));
            item.put("userPic", user.getString("picUrl"));
            item.put("title", call.required("title"));
            item.put("description", call.param("description"));
            item.put("radioType", call.required("radioType"));
            item.put("radioLevel", call.required("radioLevel"));
            item.put("radioUrl", server.getBaseUrl() + path);
            item.put("issueStatus", "2");
            item.put("playNumber", 0);
            item.put("createDate", Common.now());
            radio.radios.add(0, item);
            return Reply.ok();
        });
        server.handle("app/radiostation/mineradio/del_mine_radioinfo.action", call -> {
            JSONObject item = radio.radio(call.required("radioStationId"));
            if (!call.user().getString("id").equals(item.getString("userId"))) {
                throw Reply.fail(111, "无权操作");
            }
            radio.radios.remove(item);
            return Reply.ok();
        });

        // the textbook radio: editions with their grades, the lessons of a grade, one lesson
        server.handle("app/radiostation/textbookradio/get_textbook_type_list.action",
                call -> Reply.list(radio.data.getJSONArray("textbooks"), radio.data.getJSONArray("textbooks").size()));
        server.handle("app/radiostation/textbookradio/get_textbook_radioinfo_list.action", call -> {
            List<JSONObject> lessons = new ArrayList<JSONObject>();
            for (Object item : radio.data.getJSONArray("lessons")) {
                JSONObject lesson = (JSONObject) item;
                if (lesson.getString("textbookType").equals(call.param("textbookType"))
                        && lesson.getString("gradeId").equals(call.param("gradeId"))) {
                    lessons.add(radio.lesson(lesson));
                }
            }
            return call.page(lessons);
        });
        server.handle("app/radiostation/textbookradio/get_textbook_radioinfo.action", call -> {
            for (Object item : radio.data.getJSONArray("lessons")) {
                if (((JSONObject) item).getString("id").equals(call.required("id"))) {
                    return Reply.result(radio.lesson((JSONObject) item));
                }
            }
            throw Reply.fail(100, "课文不存在");
        });
    }

    // the categories with the number of radios in each
    private List<JSONObject> categories() {
        List<JSONObject> categories = new ArrayList<JSONObject>();
        for (Object item : data.getJSONArray("categories")) {
            JSONObject category = (JSONObject) ((JSONObject) item).clone();
            category.put("totalNumber", String.valueOf(find(category.getString("dictCode"), null, null).size()));
            categories.add(category);
        }
        return categories;
    }

    // the radios of the category, level and user (each when given), with their praise and comment counts
    private List<JSONObject> find(String type, String level, String userId) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        synchronized (radios) {
            for (JSONObject item : radios) {
                if ((type == null || type.equals(item.getString("radioType")))
                        && (level == null || level.equals(item.getString("radioLevel")))
                        && (userId == null || userId.equals(item.getString("userId")))) {
                    item.put("zanNumber", state.praises("5:" + item.getString("id")).size());
                    item.put("commentNum", comments(item.getString("id")).size());
                    found.add(item);
                }
            }
        }
        return found;
    }

    private JSONObject radio(String id) {
        synchronized (radios) {
            for (JSONObject item : radios) {
                if (item.getString("id").equals(id)) {
                    return item;
                }
            }
        }
        throw Reply.fail(100, "电台不存在");
    }

    private List<JSONObject> comments(String radioId) {
        return comments.computeIfAbsent(radioId, k -> Collections.synchronizedList(new ArrayList<JSONObject>()));
    }

    private JSONObject lesson(JSONObject lesson) {
        JSONObject row = (JSONObject) lesson.clone();
        row.put("recordUrl", server.getBaseUrl() + lesson.getString("recordUrl"));
        return row;
    }
}
