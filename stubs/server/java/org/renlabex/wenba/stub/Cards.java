package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Read cards and memory cards: create (a memory card with its recording), edit, the public and the
 * own lists (by keyword), delete, and comments on a read card. A new or edited card waits for review
 * (issueStatus "2"); with no reviewer here, the public lists show every card.
 */
final class Cards {
    private static final String[] FIELDS = {"author", "cardSource", "description", "content", "labelName"};

    private Cards() {
    }

    static void register(StubServer server) {
        State state = server.state;
        // newest first
        List<JSONObject> readCards = Collections.synchronizedList(new ArrayList<JSONObject>());
        List<JSONObject> memoryCards = Collections.synchronizedList(new ArrayList<JSONObject>());
        JSONObject seed = server.data.getJSONObject("interaction");
        if (seed != null) {
            readCards.addAll(seed.getJSONArray("readCards").toJavaList(JSONObject.class));
            memoryCards.addAll(seed.getJSONArray("memoryCards").toJavaList(JSONObject.class));
        }

        server.handle("app/card/read/add_read_crad.action", call -> {
            JSONObject card = newCard(state, call);
            card.put("visitCount", "0");
            readCards.add(0, card);
            return Reply.ok();
        });
        server.handle("app/card/memory/add_memory_card.action", call -> {
            JSONObject card = newCard(state, call);
            card.put("voiceRecordTime", call.intParam("voiceRecordTime", 0));
            byte[] voice = call.file("file");
            if (voice != null) {
                String path = "upload/" + state.newId() + ".amr";
                state.uploads.put(path, voice);
                card.put("voiceRecordUrl", server.getBaseUrl() + path);
            }
            memoryCards.add(0, card);
            return Reply.ok();
        });

        server.handle("app/card/read/upd_read_card.action", call -> edit(call, own(call, readCards, call.param("readCardId"))));
        server.handle("app/card/memory/upd_memory_card.action", call -> edit(call, own(call, memoryCards, call.param("memoryCardId"))));

        server.handle("app/card/read/get_read_card_list.action", call -> call.page(find(readCards, call, null)));
        server.handle("app/card/memory/get_memory_card_list.action", call -> call.page(scored(state, call, find(memoryCards, call, null))));
        server.handle("app/mine/get_mine_read_card_list.action", call -> call.page(find(readCards, call, call.user())));
        server.handle("app/mine/get_mine_memory_card_list.action", call -> call.page(find(memoryCards, call, call.user())));

        server.handle("app/mine/del_read_card.action", call -> {
            readCards.remove(own(call, readCards, call.param("readCardId")));
            return Reply.ok();
        });
        server.handle("app/mine/del_memory_card.action", call -> {
            memoryCards.remove(own(call, memoryCards, call.param("memoryCardId")));
            return Reply.ok();
        });

        server.handle("app/card/read/add_read_card_msg_comment.action",
                call -> comment(state, call, card(readCards, call.param("readCardMsgId")), "2"));
        server.handle("app/card/memory/add_memory_card_msg_comment.action",
                call -> comment(state, call, card(memoryCards, call.param("memoryCardMsgId")), "1"));
        // commentType "2" read card, "1" memory card ("3", radio recordings, is Radio's)
        server.handle("app/card/get_card_comment_list.action", call -> {
            String type = call.required("commentType");
            String id = call.required("cardMsgId");
            List<?> comments = card("2".equals(type) ? readCards : memoryCards, id).getJSONArray("comments");
            synchronized (comments) {
                return call.page(new ArrayList<Object>(comments));
            }
        });
        server.handle("app/card/read/del_read_card_comment.action", call -> {
            String userId = call.user().getString("id");
            for (List<JSONObject> cards : java.util.Arrays.asList(readCards, memoryCards)) {
                synchronized (cards) {
                    for (JSONObject card : cards) {
                        synchronized (card) {
                            for (Object o : card.getJSONArray("comments")) {
                                JSONObject comment = (JSONObject) o;
                                if (comment.getString("id").equals(call.param("cardCommentId")) && comment.getString("userId").equals(userId)) {
                                    card.getJSONArray("comments").remove(comment);
                                    card.put("commentNum", card.getIntValue("commentNum") - 1);
                                    return Reply.ok();
                                }
                            }
                        }
                    }
                }
            }
            throw Reply.fail(111, "无权操作");
        });
        // a read card opened: one more visit
        server.handle("app/card/read/add_read_card_detail.action", call -> {
            call.user();
            JSONObject card = card(readCards, call.required("itemId"));
            synchronized (card) {
                card.put("visitCount", String.valueOf(card.getIntValue("visitCount") + 1));
            }
            return Reply.ok();
        });
    }

    private static JSONObject comment(State state, Call call, JSONObject card, String type) {
        JSONObject user = call.user();
        JSONObject comment = new JSONObject(true);
        comment.put("id", state.newId());
        comment.put("userId", user.getString("id"));
        comment.put("userNickName", user.getString("nickName"));
        comment.put("userPicUrl", user.getString("picUrl"));
        comment.put("content", call.required("content"));
        comment.put("createDate", now());
        comment.put("commtentType", type);
        comment.put("publicOrgMsgId", card.getString("id"));
        synchronized (card) {
            card.getJSONArray("comments").add(0, comment);
            card.put("commentNum", card.getIntValue("commentNum") + 1);
        }
        return Reply.result(comment);
    }

    // the memory cards with the user's best recite ("1") and test ("2") scores and recite count
    private static List<JSONObject> scored(State state, Call call, List<JSONObject> cards) {
        List<JSONObject> recitations = new ArrayList<JSONObject>(state.recitations(call.user().getString("id")));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject card : cards) {
            JSONObject row = (JSONObject) card.clone();
            int recited = 0;
            for (JSONObject recitation : recitations) {
                if (card.getString("id").equals(recitation.getString("itemId"))) {
                    String field = "2".equals(recitation.getString("reciteOrtest")) ? "testScore" : "reciteScore";
                    recited += "testScore".equals(field) ? 0 : 1;
                    row.put(field, String.valueOf(Math.max(row.getIntValue(field), recitation.getIntValue("score"))));
                }
            }
            row.put("reciteNumber", String.valueOf(recited));
            rows.add(row);
        }
        return rows;
    }

    private static JSONObject newCard(State state, Call call) {
        JSONObject card = new JSONObject(true);
        card.put("id", state.newId());
        card.put("userId", call.user().getString("id"));
        for (String field : FIELDS) {
            card.put(field, call.param(field));
        }
        card.put("createDate", now());
        card.put("modifyDate", card.getString("createDate"));
        card.put("issueStatus", "2");
        card.put("commentNum", 0);
        card.put("comments", new JSONArray());
        return card;
    }

    private static JSONObject edit(Call call, JSONObject card) {
        for (String field : FIELDS) {
            if (call.param(field) != null) {
                card.put(field, call.param(field));
            }
        }
        card.put("modifyDate", now());
        card.put("issueStatus", "2");
        return Reply.ok();
    }

    private static JSONObject card(List<JSONObject> cards, String id) {
        synchronized (cards) {
            for (JSONObject card : cards) {
                if (card.getString("id").equals(id)) {
                    return card;
                }
            }
        }
        throw Reply.fail(100, "卡片不存在");
    }

    // the card, which only its author may change
    private static JSONObject own(Call call, List<JSONObject> cards, String id) {
        JSONObject card = card(cards, id);
        String userId = call.user().getString("id");
        if (!userId.equals(card.getString("userId")) || (call.param("id") != null && !userId.equals(call.param("id")))) {
            throw Reply.fail(111, "无权操作");
        }
        return card;
    }

    // the cards (of the user, when given) whose text holds the keyword
    private static List<JSONObject> find(List<JSONObject> cards, Call call, JSONObject user) {
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
        List<JSONObject> found = new ArrayList<JSONObject>();
        synchronized (cards) {
            for (JSONObject card : cards) {
                if (user != null && !user.getString("id").equals(card.getString("userId"))) {
                    continue;
                }
                boolean match = keyword.isEmpty();
                for (int i = 0; !match && i < FIELDS.length; i++) {
                    match = card.getString(FIELDS[i]) != null && card.getString(FIELDS[i]).contains(keyword);
                }
                if (match) {
                    found.add(card);
                }
            }
        }
        return found;
    }

    // as the card and comment lists read it
    private static String now() {
        return new SimpleDateFormat("yyyyMMdd HH:mm").format(new Date());
    }
}
