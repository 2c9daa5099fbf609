package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The games: poem-from-picture levels (breakthrough, unlock itemType "2"), right-or-wrong levels
 * (debatewrong, unlock itemType "1") with the error book, and the memory duel against a robot (pk).
 * Levels, questions, robots and duel texts come from data.json "games"; unlocks and keys from
 * {@link State}. A lost duel costs a key (115 when short); a won one costs none. A passed level
 * (80 and up) or a right answer earns a key, as the client adds it (CommonFinishActivity.setKeyAdd).
 */
final class Games {
    /** a plain 1x1 PNG served for the level and robot pictures */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4kWIEAANWAV/oF4RSAAAAAElFTkSuQmCC");

    /** user id -> level id -> {userContent, userScore} */
    private final Map<String, Map<String, JSONObject>> breakthroughs = new ConcurrentHashMap<String, Map<String, JSONObject>>();
    /** user id -> question id -> {yesWrong, userScore}, in answer order */
    private final Map<String, Map<String, JSONObject>> answers = new ConcurrentHashMap<String, Map<String, JSONObject>>();
    /** user id -> duels, newest first */
    private final Map<String, List<JSONObject>> duels = new ConcurrentHashMap<String, List<JSONObject>>();

    private final StubServer server;
    private final JSONObject data;

    private Games(StubServer server) {
        this.server = server;
        this.data = server.data.getJSONObject("games");
    }

    static void register(StubServer server) {
        Games games = new Games(server);
        for (String list : new String[] {"levels", "robots"}) {
            for (JSONObject item : games.items(list)) {
                server.state.uploads.put(item.getString("picUrl"), PICTURE);
            }
        }
        String ci = "app/chineseinteresting/";
        server.handle(ci + "breakthrough/get_break_through_list.action", games::levels);
        server.handle(ci + "breakthrough/add_breakthrough_detail.action", games::playLevel);
        server.handle(ci + "breakthrough/get_user_breakthrough_detail.action",
                call -> games.rank(call, games.breakthroughs));
        server.handle(ci + "debatewrong/get_debatewrong_list.action", games::questions);
        server.handle(ci + "debatewrong/add_debate_wrong_detail.action", games::answer);
        server.handle(ci + "debatewrong/get_error_book_list.action", games::errorBook);
        server.handle(ci + "debatewrong/get_user_debatewrong_detail.action",
                call -> games.rank(call, games.answers));
        server.handle(ci + "pk/get_user_pkinfo.action", games::pkUser);
        server.handle(ci + "pk/get_robot_list.action", call -> call.page(games.robots()));
        server.handle(ci + "pk/get_pkinfo.action", games::pkText);
        server.handle(ci + "pk/add_pk_info.action", games::addDuel);
        server.handle(ci + "pk/get_history_pk_list.action",
                call -> call.page(games.duels(call.user().getString("id"))));
    }

    private List<JSONObject> items(String list) {
        return data.getJSONArray(list).toJavaList(JSONObject.class);
    }

    private static Map<String, JSONObject> records(Map<String, Map<String, JSONObject>> map, String userId) {
        return map.computeIfAbsent(userId, k -> Collections.synchronizedMap(new LinkedHashMap<String, JSONObject>()));
    }

    private List<JSONObject> duels(String userId) {
        return duels.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<JSONObject>()));
    }

    private static int score(Map<String, JSONObject> records) {
        int total = 0;
        synchronized (records) {
            for (JSONObject record : records.values()) {
                total += record.getIntValue("userScore");
            }
        }
        return total;
    }

    // ---- breakthrough ----

    private JSONObject levels(Call call) {
        String userId = call.user().getString("id");
        Map<String, JSONObject> played = records(breakthroughs, userId);
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject level : items("levels")) {
            JSONObject row = new JSONObject(true);
            row.putAll(level);
            row.put("picUrl", server.getBaseUrl() + level.getString("picUrl"));
            boolean unlocked = server.state.unlocked(userId).contains("2:" + level.getString("id"));
            row.put("unnlockFlag", unlocked ? "yes" : "no");
            JSONObject record = played.get(level.getString("id"));
            row.put("userContent", record == null ? "" : record.getString("userContent"));
            row.put("userScore", record == null ? "0" : record.getString("userScore"));
            list.add(row);
        }
        return call.page(list);
    }

    private JSONObject playLevel(Call call) {
        String userId = call.user().getString("id");
        JSONObject record = new JSONObject(true);
        record.put("userContent", call.required("userContent"));
        record.put("userScore", String.valueOf(call.intParam("userScore", 0)));
        records(breakthroughs, userId).put(call.required("breakThroughId"), record);
        if (call.intParam("userScore", 0) >= 80) {
            earnKey(userId);
        }
        return Reply.ok();
    }

    /** The user's total score in the game and rank among the users who played it (1 = best). */
    private JSONObject rank(Call call, Map<String, Map<String, JSONObject>> game) {
        String userId = call.user().getString("id");
        int mine = score(records(game, userId));
        int rank = 1;
        for (Map.Entry<String, Map<String, JSONObject>> other : game.entrySet()) {
            if (!other.getKey().equals(userId) && score(other.getValue()) > mine) {
                rank++;
            }
        }
        JSONObject info = new JSONObject(true);
        info.put("userScore", String.valueOf(mine));
        info.put("userRank", String.valueOf(rank));
        return Reply.result(info);
    }

    // ---- right or wrong ----

    private JSONObject question(String id) {
        for (JSONObject question : items("questions")) {
            if (question.getString("id").equals(id)) {
                return question;
            }
        }
        throw Reply.fail(120, "关卡不存在");
    }

    private JSONObject questions(Call call) {
        String userId = call.user().getString("id");
        Map<String, JSONObject> answered = records(answers, userId);
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject question : items("questions")) {
            JSONObject row = new JSONObject(true);
            row.putAll(question);
            boolean unlocked = server.state.unlocked(userId).contains("1:" + question.getString("id"));
            row.put("unnlockFlag", unlocked ? "yes" : "no");
            JSONObject record = answered.get(question.getString("id"));
            if (record != null) {
                row.putAll(record);
            }
            list.add(row);
        }
        return call.page(list);
    }

    private JSONObject answer(Call call) {
        String userId = call.user().getString("id");
        String id = call.required("debateWrongId");
        question(id);
        JSONObject record = new JSONObject(true);
        record.put("yesWrong", call.required("yesWrong"));
        record.put("userScore", String.valueOf(call.intParam("userScore", 0)));
        records(answers, userId).put(id, record);
        if ("yes".equals(record.getString("yesWrong"))) {
            earnKey(userId);
        }
        return Reply.ok();
    }

    private void earnKey(String userId) {
        synchronized (server.state) {
            JSONObject user = server.state.user(userId);
            user.put("currency", user.getFloatValue("currency") + 1);
        }
    }

    /** The questions the user answered wrongly ("yesWrong" no), newest first. */
    private JSONObject errorBook(Call call) {
        List<JSONObject> wrong = new ArrayList<JSONObject>();
        Map<String, JSONObject> answered = records(answers, call.user().getString("id"));
        synchronized (answered) {
            for (Map.Entry<String, JSONObject> entry : answered.entrySet()) {
                if ("no".equals(entry.getValue().getString("yesWrong"))) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(question(entry.getKey()));
                    row.putAll(entry.getValue());
                    wrong.add(0, row);
                }
            }
        }
        return call.page(wrong);
    }

    // ---- memory duel ----

    private List<JSONObject> robots() {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject robot : items("robots")) {
            JSONObject row = new JSONObject(true);
            row.putAll(robot);
            row.put("picUrl", server.getBaseUrl() + robot.getString("picUrl"));
            list.add(row);
        }
        return list;
    }

    /** The texts in turn: the user's n-th duel gets text n. */
    private JSONObject pkText(Call call) {
        List<JSONObject> texts = items("texts");
        return Reply.result(texts.get(duels(call.user().getString("id")).size() % texts.size()));
    }

    /** Keeps the duel; the user wins with a score at least the robot's, and a loss costs a key. */
    private JSONObject addDuel(Call call) {
        String userId = call.user().getString("id");
        JSONObject robot = null;
        for (JSONObject row : robots()) {
            if (row.getString("id").equals(call.required("robotId"))) {
                robot = row;
            }
        }
        JSONObject text = null;
        for (JSONObject row : items("texts")) {
            if (row.getString("id").equals(call.required("pkId"))) {
                text = row;
            }
        }
        if (robot == null || text == null) {
            throw Reply.fail(120, "对手或内容不存在");
        }
        int userScore = call.intParam("userScore", 0);
        int robotScore = call.intParam("robotScore", 0);
        if (userScore < robotScore) {
            server.state.spendKeys(userId, 1);
        }
        JSONObject duel = new JSONObject(true);
        duel.put("id", server.state.newId());
        duel.put("createDate", Common.now());
        duel.put("userId", userId);
        duel.put("robotName", robot.getString("name"));
        duel.put("robotPic", robot.getString("picUrl"));
        duel.put("robotScore", String.valueOf(robotScore));
        duel.put("userScore", String.valueOf(userScore));
        duel.put("userTime", call.param("userTime"));
        duel.put("userContent", call.required("userContent"));
        duel.put("pkInfoContent", text.getString("content"));
        duel.put("pkInfoDescription", text.getString("description"));
        duels(userId).add(0, duel);
        return Reply.ok();
    }

    private JSONObject pkUser(Call call) {
        String userId = call.user().getString("id");
        int total = 0;
        int wins = 0;
        for (JSONObject duel : new ArrayList<JSONObject>(duels(userId))) {
            total += duel.getIntValue("userScore");
            wins += duel.getIntValue("userScore") >= duel.getIntValue("robotScore") ? 1 : 0;
        }
        int rank = 1;
        for (Map.Entry<String, List<JSONObject>> other : duels.entrySet()) {
            int score = 0;
            for (JSONObject duel : new ArrayList<JSONObject>(other.getValue())) {
                score += duel.getIntValue("userScore");
            }
            if (!other.getKey().equals(userId) && score > total) {
                rank++;
            }
        }
        JSONObject info = new JSONObject(true);
        info.put("id", userId);
        info.put("totalScore", String.valueOf(total));
        info.put("scoreRank", String.valueOf(rank));
        info.put("winNumber", String.valueOf(wins));
        info.put("lossNumber", String.valueOf(duels(userId).size() - wins));
        return Reply.result(info);
    }
}
