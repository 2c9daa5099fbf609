package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Debates (a side once per user and debate, arguments, likes through add_praise_detail with item
 * type 3), literary knowledge, culture, belles-lettres, traditional and simplified characters,
 * weekly test results and whispers (the sentences to make are Interaction's). Content from data.json "knowledge"; the
 * debates, literary, culture and belles-lettres items can be shared to a group (modules 6, 3, 4, 5).
 */
final class Knowledge {
    private final State state;
    private final JSONObject data;
    /** debate id -> user id -> side ("1" square, "2" opposite), in the order chosen */
    private final Map<String, Map<String, String>> sides = new ConcurrentHashMap<String, Map<String, String>>();
    /** debate id -> arguments, newest first */
    private final Map<String, List<JSONObject>> arguments = new ConcurrentHashMap<String, List<JSONObject>>();
    /** user id -> weekly test results, newest first */
    private final Map<String, List<JSONObject>> weekTests = new ConcurrentHashMap<String, List<JSONObject>>();

    private Knowledge(StubServer server) {
        state = server.state;
        data = server.data.getJSONObject("knowledge");
        share("debates", "6", "debateContent", "squareTitle");
        share("literary", "3", "title", "summary");
        share("culture", "4", "title", "summary");
        share("belles", "5", "title", "summary");
    }

    private void share(String list, String moduleId, String title, String description) {
        for (JSONObject item : list(list)) {
            JSONObject known = new JSONObject(true);
            known.put("title", item.getString(title));
            known.put("author", item.getString("author"));
            known.put("description", item.getString(description));
            known.put("picUrl", item.getString("picUrl"));
            state.items.put(moduleId + ":" + item.getString("id"), known);
        }
    }

    static void register(StubServer server) {
        Knowledge k = new Knowledge(server);
        String ci = "app/chineseinteresting/";
        String kn = "app/knowledge/";

        server.handle(ci + "debate/get_debateinfo_list.action", call -> call.page(k.debates(call.user(), false)));
        server.handle(ci + "debate/get_user_debate_supporter_list.action", call -> call.page(k.debates(call.user(), true)));
        server.handle(ci + "debate/add_user_debate_supporter.action", call -> {
            String userId = call.user().getString("id");
            String side = call.required("squareOpposite");
            if (!"1".equals(side) && !"2".equals(side)) {
                throw Reply.fail(100, "立场不正确");
            }
            if (k.sides(k.debate(call.required("debateId")).getString("id")).putIfAbsent(userId, side) != null) {
                throw Reply.fail(117, "您已经选择过立场了");
            }
            return Reply.ok();
        });
        server.handle(ci + "debate/add_user_debate_comment.action", call -> {
            JSONObject user = call.user();
            String debateId = k.debate(call.required("debateId")).getString("id");
            String side = k.sides(debateId).get(user.getString("id"));
            if (side == null) {
                throw Reply.fail(117, "请先选择立场");
            }
            JSONObject argument = new JSONObject(true);
            argument.put("id", k.state.newId());
            argument.put("userId", user.getString("id"));
            argument.put("userName", user.getString("nickName"));
            argument.put("userPic", user.getString("picUrl"));
            argument.put("debateContent", call.required("debateContent"));
            argument.put("squareOpposite", side);
            argument.put("createDate", new java.text.SimpleDateFormat("yyyyMMdd HH:mm").format(new java.util.Date()));
            k.arguments(debateId).add(0, argument);
            return Reply.result(k.withLikes(argument));
        });
        server.handle(ci + "debate/get_user_debate_comment_list.action", call -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject argument : k.arguments(call.required("debateId"))) {
                rows.add(k.withLikes(argument));
            }
            return call.page(rows);
        });
        server.handle(ci + "debate/get_user_debate_rank_detail.action", call -> Reply.result(k.rank(call.user().getString("id"))));

        server.handle(kn + "literary/get_literary_classification_list.action",
                call -> call.page(k.counted(k.where("literaryClassifications", "literaryType", call.param("literaryType")), "literary", "literaryName", "id")));
        server.handle(kn + "literary/get_literary_list.action",
                call -> call.page(k.where("literary", "literaryName", call.param("literaryName"))));
        server.handle(kn + "chineseculture/get_chinese_culture_classification_list.action",
                call -> call.page(k.counted(k.list("cultureClassifications"), "culture", "knowledgeLevel", "dictCode")));
        server.handle(kn + "chineseculture/get_chinese_culture_list.action",
                call -> call.page(k.where("culture", "knowledgeLevel", call.param("knowledgeLevel"))));
        server.handle(kn + "bellesletters/get_belles_letters_list.action",
                call -> call.page(k.where("belles", "knowledgeLevel", call.param("knowledgeLevel"))));
        server.handle(kn + "chinesecharacters/get_chinese_characters_list.action", call -> {
            Map<String, JSONObject> groups = new LinkedHashMap<String, JSONObject>();
            for (JSONObject character : k.list("characters")) {
                JSONObject group = groups.computeIfAbsent(character.getString("pinyinAbstr"), initial -> {
                    JSONObject g = new JSONObject(true);
                    g.put("pinyinAbstr", initial);
                    g.put("knowledgeChineseCharactersList", new JSONArray());
                    return g;
                });
                group.getJSONArray("knowledgeChineseCharactersList").add(character);
            }
            return call.page(new ArrayList<JSONObject>(groups.values()));
        });
        server.handle(kn + "chinesecharacters/get_chinese_characters.action",
                call -> Reply.result(k.find("characters", call.required("id"))));

        // "socre" (sic) is what the app sends
        server.handle("app/common/modules/add_week_test_info.action", call -> {
            JSONObject user = call.user();
            JSONObject test = new JSONObject(true);
            test.put("id", k.state.newId());
            test.put("itmeName", call.required("itemName"));
            test.put("reciteType", call.required("reciteType"));
            test.put("testScore", call.required("socre"));
            test.put("testContent", call.param("content"));
            // my weekly tests show createDate 至 modifyDate: the week the test was for
            test.put("createDate", call.param("beginTime"));
            test.put("modifyDate", call.param("endTime"));
            k.weekTests(user.getString("id")).add(0, test);
            return Reply.ok();
        });
        server.handle(ci + "weektest/get_mine_week_test_list.action", call -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject test : k.weekTests(call.user().getString("id"))) {
                if (test.getString("reciteType").equals(call.param("reciteType"))) {
                    rows.add(test);
                }
            }
            return call.page(rows);
        });

        server.handle(ci + "wisper/get_wisper_list.action", call -> call.page(k.list("wispers")));
    }

    /** Copies of the data file's items, to fill in per call. */
    private List<JSONObject> list(String name) {
        List<JSONObject> items = new ArrayList<JSONObject>();
        for (Object item : data.getJSONArray(name)) {
            items.add((JSONObject) ((JSONObject) item).clone());
        }
        return items;
    }

    private List<JSONObject> where(String name, String field, String value) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject item : list(name)) {
            if (item.getString(field).equals(value)) {
                rows.add(item);
            }
        }
        return rows;
    }

    /** The categories, each with totalNumber: the count of items whose field holds its key. */
    private List<JSONObject> counted(List<JSONObject> categories, String items, String field, String key) {
        for (JSONObject category : categories) {
            category.put("totalNumber", String.valueOf(where(items, field, category.getString(key)).size()));
        }
        return categories;
    }

    private JSONObject find(String name, String id) {
        for (JSONObject item : list(name)) {
            if (item.getString("id").equals(id)) {
                return item;
            }
        }
        throw Reply.fail(100, "没有找到 " + id);
    }

    private JSONObject debate(String id) {
        return find("debates", id);
    }

    private Map<String, String> sides(String debateId) {
        return sides.computeIfAbsent(debateId, key -> java.util.Collections.synchronizedMap(new LinkedHashMap<String, String>()));
    }

    private List<JSONObject> arguments(String debateId) {
        return arguments.computeIfAbsent(debateId, key -> java.util.Collections.synchronizedList(new ArrayList<JSONObject>()));
    }


    private List<JSONObject> weekTests(String userId) {
        return weekTests.computeIfAbsent(userId, key -> java.util.Collections.synchronizedList(new ArrayList<JSONObject>()));
    }

    /** The debates with their vote split and the user's side ("" none); joined: only those the user took a side in. */
    private List<JSONObject> debates(JSONObject user, boolean joined) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject debate : list("debates")) {
            Map<String, String> chosen = sides(debate.getString("id"));
            String side = chosen.get(user.getString("id"));
            if (joined && side == null) {
                continue;
            }
            int square = debate.getIntValue("squareNumber");
            int opposite = debate.getIntValue("oppositeNumber");
            synchronized (chosen) {
                for (String s : chosen.values()) {
                    square += "1".equals(s) ? 1 : 0;
                    opposite += "2".equals(s) ? 1 : 0;
                }
            }
            debate.put("squareNumber", String.valueOf(square));
            debate.put("oppositeNumber", String.valueOf(opposite));
            debate.put("squareOpposite", side == null ? "" : side);
            debate.put("debateUserId", side == null ? "" : user.getString("id"));
            rows.add(debate);
        }
        return rows;
    }

    private JSONObject withLikes(JSONObject argument) {
        JSONObject row = (JSONObject) argument.clone();
        row.put("zanNumber", String.valueOf(state.praises("3:" + argument.getString("id")).size()));
        return row;
    }

    /** 50 points for each debate joined; likes counted on the user's arguments; rank among all users. */
    private JSONObject rank(String userId) {
        Map<String, Integer> joined = new ConcurrentHashMap<String, Integer>();
        int likes = 0;
        for (Map.Entry<String, Map<String, String>> debate : sides.entrySet()) {
            synchronized (debate.getValue()) {
                for (String id : debate.getValue().keySet()) {
                    joined.merge(id, 1, Integer::sum);
                }
            }
            for (JSONObject argument : new ArrayList<JSONObject>(arguments(debate.getKey()))) {
                if (argument.getString("userId").equals(userId)) {
                    likes += state.praises("3:" + argument.getString("id")).size();
                }
            }
        }
        int mine = joined.getOrDefault(userId, 0);
        int rank = 1;
        for (int other : joined.values()) {
            rank += other > mine ? 1 : 0;
        }
        JSONObject info = new JSONObject(true);
        info.put("userScore", String.valueOf(50 * mine));
        info.put("userRank", String.valueOf(rank));
        info.put("zanNumber", String.valueOf(likes));
        info.put("cyNumber", String.valueOf(mine));
        return info;
    }

}
