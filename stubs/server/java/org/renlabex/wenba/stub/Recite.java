package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reciting: textbooks (app/tbkb), must-recite poems, master and classics (unlocked with keys),
 * extracurricular wenba groups, uploaded readings and their likes, background music, the review list
 * and the ranks. Texts come from data.json "recite"; the scores are the recitations that
 * add_recite_info keeps (Account), the best per item counting.
 */
final class Recite {
    /** user id -> the user's textbooks on the shelf (semester ids), newest first */
    private final Map<String, List<String>> shelves = new ConcurrentHashMap<String, List<String>>();
    /** uploaded readings, newest first */
    private final List<JSONObject> voices = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final StubServer server;
    private final JSONObject data;

    private Recite(StubServer server) {
        this.server = server;
        this.data = server.data.getJSONObject("recite");
    }

    static void register(StubServer server) {
        new Recite(server).paths();
    }

    private List<JSONObject> list(String key) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        JSONArray array = data.getJSONArray(key);
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private List<JSONObject> where(String key, String field, String value) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject item : list(key)) {
            if (item.getString(field).equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    private List<String> shelf(String userId) {
        return shelves.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<String>()));
    }

    /** The user's best score per item id for recitations of the kind ("1" recite, "2" test). */
    private Map<String, Integer> best(String userId, String reciteOrtest) {
        Map<String, Integer> best = new HashMap<String, Integer>();
        for (JSONObject recitation : new ArrayList<JSONObject>(server.state.recitations(userId))) {
            String kind = recitation.getString("reciteOrtest");
            if (!reciteOrtest.equals(kind == null || kind.isEmpty() ? "1" : kind)) {
                continue;
            }
            String score = recitation.getString("score");
            int value = score == null || score.isEmpty() ? 0 : Math.round(Float.parseFloat(score));
            best.merge(recitation.getString("itemId"), value, Math::max);
        }
        return best;
    }

    /** The item with the user's best recite (and test) score. */
    private JSONObject scored(JSONObject item, String userId) {
        JSONObject row = (JSONObject) item.clone();
        Integer recite = best(userId, "1").get(item.getString("id"));
        Integer test = best(userId, "2").get(item.getString("id"));
        row.put("reciteScore", recite == null ? "" : String.valueOf(recite));
        row.put("testScore", test == null ? "" : String.valueOf(test));
        return row;
    }

    private List<JSONObject> lessons(String semesterId) {
        List<JSONObject> lessons = new ArrayList<JSONObject>();
        for (JSONObject section : where("sections", "semesterId", semesterId)) {
            lessons.addAll(section.getJSONArray("textBookKnowledgeList").toJavaList(JSONObject.class));
        }
        return lessons;
    }

    private static int sum(List<JSONObject> items, Map<String, Integer> best) {
        int total = 0;
        for (JSONObject item : items) {
            total += best.getOrDefault(item.getString("id"), 0);
        }
        return total;
    }

    private static int count(List<JSONObject> items, Map<String, Integer> best) {
        int n = 0;
        for (JSONObject item : items) {
            n += best.containsKey(item.getString("id")) ? 1 : 0;
        }
        return n;
    }

    /** A textbook as the shelf shows it, with the user's progress. */
    private JSONObject textbook(String semesterId, String userId) {
        JSONObject semester = where("textbookTree", "id", semesterId).get(0);
        JSONObject grade = where("textbookTree", "id", semester.getString("parentId")).get(0);
        JSONObject type = where("textbookTree", "id", grade.getString("parentId")).get(0);
        List<JSONObject> lessons = lessons(semesterId);
        Map<String, Integer> recite = best(userId, "1");
        Map<String, Integer> test = best(userId, "2");
        int people = 0;
        for (List<String> shelf : shelves.values()) {
            people += shelf.contains(semesterId) ? 1 : 0;
        }
        JSONObject info = new JSONObject(true);
        info.put("id", semesterId);
        info.put("semesterId", semesterId);
        info.put("semesterName", grade.getString("name") + semester.getString("name"));
        info.put("gradeId", grade.getString("id"));
        info.put("gradeName", grade.getString("name"));
        info.put("textbookTypeId", type.getString("id"));
        info.put("textbookTypeName", type.getString("name"));
        info.put("textbookcover", semester.getString("textbookcover"));
        info.put("textbookCradNumber", String.valueOf(lessons.size()));
        info.put("reciteCardNumber", String.valueOf(count(lessons, recite)));
        info.put("reciteTotalScore", String.valueOf(sum(lessons, recite)));
        info.put("testTotalScore", String.valueOf(sum(lessons, test)));
        info.put("totalScore", String.valueOf(sum(lessons, recite) + sum(lessons, test)));
        info.put("recitepeopleNumber", String.valueOf(people));
        return info;
    }

    /** The board of the items' scores: each user's best scores summed, highest first; the caller's place. */
    private JSONObject rank(Call call, List<JSONObject> items) {
        JSONObject self = call.user();
        List<JSONObject> board = new ArrayList<JSONObject>();
        for (JSONObject user : server.state.users.values()) {
            Map<String, Integer> best = best(user.getString("id"), "1");
            if (count(items, best) == 0 && user != self) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("userId", user.getString("id"));
            row.put("userName", user.getString("nickName"));
            row.put("userPic", user.getString("picUrl"));
            row.put("integral", String.valueOf(sum(items, best)));
            board.add(row);
        }
        board.sort((a, b) -> b.getIntValue("integral") - a.getIntValue("integral"));
        JSONObject rank = new JSONObject(true);
        for (int i = 0; i < board.size(); i++) {
            board.get(i).put("rankNumber", String.valueOf(i + 1));
            if (board.get(i).getString("userId").equals(self.getString("id"))) {
                rank.putAll(board.get(i));
            }
        }
        board.removeIf(row -> row.getIntValue("integral") == 0);
        JSONObject page = call.page(board);
        rank.put("textBookRankList", page.containsKey("result") ? page.get("result") : new JSONArray());
        return Reply.result(rank);
    }

    private JSONObject masterClass(String id) {
        List<JSONObject> found = where("masterClassicsTypes", "id", id);
        if (found.isEmpty()) {
            found = where("wenbas", "id", id);
        }
        if (found.isEmpty()) {
            throw Reply.fail(100, "没有这一项");
        }
        return found.get(0);
    }

    private String attention(String userId, String id) {
        return server.state.unlocked(userId).contains("wenba:" + id) ? "yes" : "no";
    }

    private void paths() {
        State state = server.state;

        // the textbook tree: types (parentId 0), their grades, the grades' semesters
        server.handle("app/tbkb/get_textbook_list.action", call -> {
            List<JSONObject> children = where("textbookTree", "parentId", call.required("parentId"));
            return Reply.list(children, children.size());
        });
        // the textbook picked by type, grade and semester; it goes on the user's shelf
        server.handle("app/tbkb/get_textbook_info.action", call -> {
            String userId = call.user().getString("id");
            String semesterId = call.required("semesterId");
            if (where("textbookTree", "id", semesterId).isEmpty()) {
                throw Reply.fail(100, "没有这本课本");
            }
            List<String> shelf = shelf(userId);
            shelf.remove(semesterId);
            shelf.add(0, semesterId);
            return Reply.result(textbook(semesterId, userId));
        });
        server.handle("app/tbkb/get_textbook_user_recite_info_list.action", call -> {
            String userId = call.user().getString("id");
            List<JSONObject> books = new ArrayList<JSONObject>();
            for (String semesterId : new ArrayList<String>(shelf(userId))) {
                books.add(textbook(semesterId, userId));
            }
            return call.page(books);
        });
        server.handle("app/tbkb/del_textbook_user_recite_info.action", call -> {
            shelf(call.user().getString("id")).remove(call.required("textbookId"));
            return Reply.ok();
        });
        server.handle("app/tbkb/get_textbook_section_list.action", call -> {
            String userId = call.user().getString("id");
            List<JSONObject> sections = new ArrayList<JSONObject>();
            for (JSONObject section : where("sections", "semesterId", call.required("semesterId"))) {
                JSONObject row = (JSONObject) section.clone();
                JSONArray lessons = new JSONArray();
                List<JSONObject> items = section.getJSONArray("textBookKnowledgeList").toJavaList(JSONObject.class);
                for (JSONObject lesson : items) {
                    lessons.add(scored(lesson, userId));
                }
                row.put("textBookKnowledgeList", lessons);
                // the section's lessons the user recited, of all its lessons
                row.put("recitecard", String.valueOf(count(items, best(userId, "1"))));
                row.put("textBookNumber", String.valueOf(items.size()));
                sections.add(row);
            }
            return call.page(sections);
        });
        server.handle("app/tbkb/get_textbook_ranked_list.action",
                call -> rank(call, lessons(call.required("semester"))));

        server.handle("app/recite/mustrecite/get_mustrecite_type_list.action", call -> {
            Map<String, Integer> best = best(call.user().getString("id"), "1");
            List<JSONObject> types = new ArrayList<JSONObject>();
            for (JSONObject type : list("mustReciteTypes")) {
                List<JSONObject> passages = where("mustRecites", "mustReciteClassificationId", type.getString("id"));
                JSONObject row = (JSONObject) type.clone();
                row.put("recireNumber", String.valueOf(passages.size()));
                row.put("minerecireNumber", String.valueOf(count(passages, best)));
                row.put("worshipCount", String.valueOf(reciters(passages)));
                types.add(row);
            }
            return call.page(types);
        });
        server.handle("app/recite/mustrecite/get_mustrecite_list.action", call -> {
            String userId = call.user().getString("id");
            List<JSONObject> passages = new ArrayList<JSONObject>();
            for (JSONObject passage : where("mustRecites", "mustReciteClassificationId", call.required("mustReciteName"))) {
                passages.add(scored(passage, userId));
            }
            return call.page(passages);
        });
        server.handle("app/recite/mustrecite/get_mustrecite.action", call -> {
            List<JSONObject> found = where("mustRecites", "id", call.required("id"));
            if (found.isEmpty()) {
                return Reply.noData();
            }
            return Reply.result(scored(found.get(0), call.user().getString("id")));
        });
        server.handle("app/recite/mustrecite/get_mustrecite_ranked_list.action",
                call -> rank(call, where("mustRecites", "mustReciteClassificationId", call.required("semester"))));

        server.handle("app/recite/masterclassics/get_master_classics_type_list.action", call -> {
            String userId = call.user().getString("id");
            Map<String, Integer> best = best(userId, "1");
            List<JSONObject> types = new ArrayList<JSONObject>();
            for (JSONObject type : where("masterClassicsTypes", "masterClassiceType", call.required("masterClassiceType"))) {
                List<JSONObject> items = where("masterClassics", "masterClassicsClassificationId", type.getString("id"));
                JSONObject row = (JSONObject) type.clone();
                row.put("attentionFlag", attention(userId, type.getString("id")));
                row.put("worshipCount", String.valueOf(worshippers(type.getString("id"))));
                row.put("recireNumber", String.valueOf(items.size()));
                row.put("minerecireNumber", String.valueOf(count(items, best)));
                types.add(row);
            }
            return call.page(types);
        });
        server.handle("app/recite/masterclassics/get_master_classics_list.action", call -> {
            String userId = call.user().getString("id");
            List<JSONObject> items = new ArrayList<JSONObject>();
            for (JSONObject item : where("masterClassics", "masterClassicsClassificationId", call.required("masterClassicsId"))) {
                items.add(scored(item, userId));
            }
            return call.page(items);
        });
        server.handle("app/recite/masterclassics/get_master_classics_ranked_list.action",
                call -> rank(call, where("masterClassics", "masterClassicsClassificationId", call.required("semester"))));

        // unlock a master/classics class or a wenba with its keyNumber keys: 115 short; 116 unlocked
        // now (the client then takes the keys off its own balance); already unlocked answers ok
        server.handle("app/extracurricular/add_attention_wenba.action", call -> {
            String userId = call.user().getString("id");
            String id = call.required("sentenceGroupId");
            JSONObject item = masterClass(id);
            if (state.unlocked(userId).contains("wenba:" + id)) {
                return Reply.ok();
            }
            state.spendKeys(userId, item.getIntValue("keyNumber"));
            state.unlocked(userId).add("wenba:" + id);
            throw Reply.fail(116, "解锁成功");
        });
        server.handle("app/extracurricular/get_sentence_group_list.action", call -> {
            String userId = call.user().getString("id");
            List<JSONObject> wenbas = new ArrayList<JSONObject>();
            for (JSONObject wenba : where("wenbas", "leverId", call.required("leverId"))) {
                JSONObject row = (JSONObject) wenba.clone();
                row.put("attentionFlag", attention(userId, wenba.getString("id")));
                row.put("worshipCount", String.valueOf(worshippers(wenba.getString("id"))));
                wenbas.add(row);
            }
            return call.page(wenbas);
        });
        server.handle("app/extracurricular/get_extracurricular_content_list.action", call -> {
            String userId = call.user().getString("id");
            List<JSONObject> items = new ArrayList<JSONObject>();
            for (JSONObject item : where("extracurriculars", "wenbaId", call.required("extracurricularKnowledgeGroupId"))) {
                items.add(scored(item, userId));
            }
            return call.page(items);
        });
        // a silent MP3 for each piece, as Radio's recordings
        byte[] silence = Radio.silence();
        server.handle("app/backgroundmusic/get_background_music_list.action", call -> {
            List<JSONObject> music = new ArrayList<JSONObject>();
            for (JSONObject piece : list("backgroundMusic")) {
                JSONObject row = (JSONObject) piece.clone();
                state.uploads.putIfAbsent(piece.getString("recordUrl"), silence);
                row.put("recordUrl", server.getBaseUrl() + piece.getString("recordUrl"));
                music.add(row);
            }
            return Reply.list(music, music.size());
        });

        // a reading (multipart: id, itemId, uploadUserType, vocieType, file); one per user and item
        server.handle("app/common/modules/add_voice.action", call -> {
            JSONObject user = call.user();
            byte[] file = call.file("file");
            if (file == null) {
                throw Reply.fail(100, "缺少参数 file");
            }
            String path = "voice/" + state.newId() + ".mp3";
            state.uploads.put(path, file);
            String itemId = call.required("itemId");
            String type = call.required("vocieType");
            JSONObject voice = null;
            synchronized (voices) {
                for (JSONObject old : voices) {
                    if (old.getString("uploadUserId").equals(user.getString("id")) && old.getString("itemId").equals(itemId)
                            && old.getString("vocieType").equals(type)) {
                        voice = old;
                    }
                }
            }
            JSONObject remake = new JSONObject(true);
            remake.put("addOrUpdate", voice == null ? "add" : "update");
            if (voice == null) {
                voice = new JSONObject(true);
                voice.put("id", state.newId());
                voice.put("itemId", itemId);
                voice.put("vocieType", type);
                voice.put("uploadUserId", user.getString("id"));
                voices.add(0, voice);
            }
            voice.put("uploadUserName", user.getString("nickName"));
            voice.put("uploadUserPic", user.getString("picUrl"));
            voice.put("uploadUserType", call.param("uploadUserType"));
            voice.put("recordUrl", server.getBaseUrl() + path);
            return Reply.result(remake);
        });
        // the readings of an item; zanNumber counts the likes (praise itemType 4)
        server.handle("app/recite/mustrecite/get_voice_list.action", call -> {
            String userId = call.user().getString("id");
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject voice : new ArrayList<JSONObject>(voices)) {
                if (voice.getString("itemId").equals(call.required("itemId"))
                        && voice.getString("vocieType").equals(call.required("vocieType"))) {
                    JSONObject row = (JSONObject) voice.clone();
                    row.put("zanNumber", String.valueOf(state.praises("4:" + voice.getString("id")).size()));
                    // 2: another's reading, which the user may like
                    row.put("uploadUserType", voice.getString("uploadUserId").equals(userId) ? "1" : "2");
                    found.add(row);
                }
            }
            return call.page(found);
        });

        // the items the user recited, to review: reciteType 2 textbook, 8 master/classics, 7 must-recite
        server.handle("app/remind/get_remind_content_list.action", call -> {
            String userId = call.user().getString("id");
            String type = call.required("reciteType");
            String source = "2".equals(type) ? "lessons" : "8".equals(type) ? "masterClassics" : "mustRecites";
            Map<String, JSONObject> items = new LinkedHashMap<String, JSONObject>();
            for (JSONObject item : "lessons".equals(source) ? allLessons() : list(source)) {
                items.put(item.getString("id"), item);
            }
            List<JSONObject> due = new ArrayList<JSONObject>();
            for (String itemId : best(userId, "1").keySet()) {
                if (items.containsKey(itemId)) {
                    due.add(scored(items.get(itemId), userId));
                }
            }
            return call.page(due);
        });
    }

    private List<JSONObject> allLessons() {
        List<JSONObject> lessons = new ArrayList<JSONObject>();
        for (JSONObject section : list("sections")) {
            lessons.addAll(section.getJSONArray("textBookKnowledgeList").toJavaList(JSONObject.class));
        }
        return lessons;
    }

    /** How many users recited any of the items. */
    private int reciters(List<JSONObject> items) {
        int n = 0;
        for (String userId : server.state.users.keySet()) {
            n += count(items, best(userId, "1")) > 0 ? 1 : 0;
        }
        return n;
    }

    private int worshippers(String id) {
        int n = 0;
        for (Map.Entry<String, java.util.Set<String>> unlocks : server.state.unlocks.entrySet()) {
            n += unlocks.getValue().contains("wenba:" + id) ? 1 : 0;
        }
        return n;
    }
}
