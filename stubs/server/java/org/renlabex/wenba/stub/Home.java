package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The home, personal centre and message paths: the home function grid, the user's rank and praise,
 * the key reward on trophies, the luck draw, the rank boards, the praises received, the level list,
 * the user's recitations, system messages, phone and privacy settings, and the handout files.
 * Content from the data file's "home" key.
 */
final class Home {
    private final State state;
    private final JSONObject data;
    /** user id -> the trophy steps (of luckStep) already rewarded */
    private final Map<String, Integer> rewarded = new ConcurrentHashMap<String, Integer>();
    /** user id -> luck draws made */
    private final Map<String, Integer> draws = new ConcurrentHashMap<String, Integer>();

    private Home(StubServer server) {
        this.state = server.state;
        this.data = server.data.getJSONObject("home");
    }

    static void register(StubServer server) {
        Home home = new Home(server);
        State state = server.state;
        JSONObject data = home.data;

        server.handle("app/home/get_home_function_list.action", call -> {
            call.user();
            return call.page(data.getJSONArray("functions"));
        });

        server.handle("app/home/get_home_ranked_info.action", call -> {
            JSONObject user = call.user();
            List<JSONObject> ranked = home.ranked(null, null);
            JSONObject info = new JSONObject(true);
            info.put("totalRank", home.rankOf(ranked, user.getString("id")));
            info.put("totalNumber", ranked.size());
            info.put("userLevel", home.level(home.score(user.getString("id"), null, null)));
            return Reply.result(info);
        });

        server.handle("app/home/get_home_praise.action", call -> {
            JSONObject praise = new JSONObject(true);
            praise.put("praiseNumber", String.valueOf(state.praised(call.user().getString("id")).size()));
            return Reply.result(praise);
        });

        server.handle("app/home/get_user_praise_detail.action",
                call -> call.page(new ArrayList<JSONObject>(state.praised(call.user().getString("id")))));

        // keyflag: the keys won for each luckStep trophies reached since the last reward, or "no";
        // credited here as the client adds them to its own count
        server.handle("app/home/get_user_luck_detail.action", call -> {
            JSONObject user = call.user();
            int step = data.getIntValue("luckStep");
            int reached = user.getIntValue("trophyNumber") / step;
            Integer before = home.rewarded.put(user.getString("id"), reached);
            int won = (reached - (before == null ? 0 : before)) * data.getIntValue("luckKeys");
            user.put("currency", user.getFloatValue("currency") + Math.max(won, 0));
            JSONObject detail = new JSONObject(true);
            detail.put("keyflag", won > 0 ? String.valueOf(won) : "no");
            return Reply.result(detail);
        });

        // the week/month board: scores of the recitations between beginTime and endTime (yyyy-MM-dd)
        server.handle("app/home/get_ranked_list.action",
                call -> home.board(call, call.param("beginTime"), call.param("endTime")));
        server.handle("app/home/get_total_ranked_list.action", call -> home.board(call, null, null));

        server.handle("app/mine/get_user_level_list.action", call -> {
            call.user();
            return call.page(data.getJSONArray("levels"));
        });

        // a prize of the pool, in turn for each user's draws
        server.handle("app/home/add_luck_draw.action", call -> {
            String userId = call.user().getString("id");
            JSONArray pool = data.getJSONArray("luckPool");
            Integer draws = home.draws.merge(userId, 1, Integer::sum);
            return Reply.result(pool.get((draws - 1) % pool.size()));
        });

        // the user's recitations of one type (and item, when given), as the mine recite list shows them
        server.handle("app/mine/get_mine_recite_list.action", call -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject recitation : new ArrayList<JSONObject>(state.recitations(call.user().getString("id")))) {
                String itemId = call.param("itemId");
                if (String.valueOf(call.param("reciteType")).equals(recitation.getString("reciteType"))
                        && (itemId == null || itemId.isEmpty() || "null".equals(itemId) || itemId.equals(recitation.getString("itemId")))) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", recitation.getString("itemId"));
                    row.put("itemId", recitation.getString("itemId"));
                    row.put("itemName", recitation.getString("itemName"));
                    row.put("reciteType", recitation.getString("reciteType"));
                    row.put("firstScore", recitation.getString("score"));
                    row.put("firstContent", recitation.getString("content"));
                    row.put("description", recitation.getString("content"));
                    row.put("modifyDate", recitation.getString("createDate"));
                    rows.add(row);
                }
            }
            return call.page(rows);
        });

        server.handle("app/msg/get_system_msg_list.action", call -> {
            call.user();
            return call.page(data.getJSONArray("systemMsgs"));
        });
        // the app opens it in a web view, with the session in the query
        server.handle("app/msg/get_system_msg_detail.action", call -> {
            if (state.sessions.get(String.valueOf(call.param("sessionId"))) == null) {
                throw Reply.fail(110, "请重新登录");
            }
            for (Object item : data.getJSONArray("systemMsgs")) {
                JSONObject msg = (JSONObject) item;
                if (msg.getString("id").equals(call.param("msgId"))) {
                    return Reply.result(msg);
                }
            }
            throw Reply.fail(100, "消息不存在");
        });

        server.handle("app/user/upd_user_phone.action", call -> {
            JSONObject user = own(call);
            String phone = call.required("phone");
            JSONObject other = state.userByLogin("phone", phone);
            if (other != null && other != user) {
                throw Reply.fail(106, "该手机号已注册");
            }
            user.put("phone", phone);
            return Reply.ok();
        });

        server.handle("app/user/upd_user_auth.action", call -> {
            JSONObject user = own(call);
            user.put("friendAuth", call.intParam("friendAuth", 0));
            user.put("searchAuth", call.intParam("searchAuth", 0));
            return Reply.ok();
        });

        for (Object item : data.getJSONArray("handouts")) {
            JSONObject handout = (JSONObject) item;
            state.uploads.put(handout.getString("path"), handout.getString("content").getBytes(StandardCharsets.UTF_8));
        }
    }

    // the session's user, who may change only his own account
    private static JSONObject own(Call call) {
        JSONObject user = call.user();
        if (!user.getString("id").equals(call.required("id"))) {
            throw Reply.fail(111, "无权操作");
        }
        return user;
    }

    // the user's recitation scores, those dated within [begin, end] when given
    private int score(String userId, String begin, String end) {
        int total = 0;
        for (JSONObject recitation : new ArrayList<JSONObject>(state.recitations(userId))) {
            String day = String.valueOf(recitation.getString("createDate")).substring(0, 10);
            String score = recitation.getString("score");
            if ((begin == null || day.compareTo(begin) >= 0) && (end == null || day.compareTo(end) <= 0)
                    && score != null && !score.isEmpty()) {
                total += Math.round(Float.parseFloat(score));
            }
        }
        return total;
    }

    // all users, best score first
    private List<JSONObject> ranked(String begin, String end) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject user : state.users.values()) {
            JSONObject row = new JSONObject(true);
            row.put("userId", user.getString("id"));
            row.put("userName", user.getString("nickName"));
            row.put("userPic", user.getString("picUrl"));
            row.put("integral", String.valueOf(score(user.getString("id"), begin, end)));
            rows.add(row);
        }
        Collections.sort(rows, (a, b) -> Integer.compare(b.getIntValue("integral"), a.getIntValue("integral")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rankNumber", String.valueOf(i + 1));
        }
        return rows;
    }

    private int rankOf(List<JSONObject> ranked, String userId) {
        for (JSONObject row : ranked) {
            if (row.getString("userId").equals(userId)) {
                return row.getIntValue("rankNumber");
            }
        }
        return 0;
    }

    private String level(int score) {
        String name = "";
        for (Object item : data.getJSONArray("levels")) {
            JSONObject level = (JSONObject) item;
            if (score >= level.getIntValue("levelScore")) {
                name = level.getString("levelName");
            }
        }
        return name;
    }

    // the user's own row, with one page of the board in textBookRankList (empty past the end)
    private JSONObject board(Call call, String begin, String end) {
        String userId = call.user().getString("id");
        List<JSONObject> ranked = ranked(begin, end);
        JSONObject mine = (JSONObject) ranked.get(rankOf(ranked, userId) - 1).clone();
        JSONObject page = call.page(ranked);
        mine.put("textBookRankList", page.containsKey("result") ? page.get("result") : new JSONArray());
        mine.put("total", ranked.size());
        return Reply.result(mine);
    }
}
