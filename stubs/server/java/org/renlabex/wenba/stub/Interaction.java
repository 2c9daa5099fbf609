package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Light reading, light writing and sentence-making: the topics from data.json ("interaction"), each
 * user's answers (one per topic), the rank detail (20 points and one participation per answer, praise
 * received), other users' answers with their praise (itemType "1" reading, "2" writing, kept by
 * {@link Common}), and the sentences made with a topic's words. An answer also adds to the user's
 * trophies what the app adds on its side: 80 a reading, 200 a composition, 30 a sentence.
 */
final class Interaction {
    private Interaction() {
    }

    /** A kind of exercise: its topics and, per topic, the answers (newest first). */
    private static final class Kind {
        final List<JSONObject> topics = new ArrayList<JSONObject>();
        final Map<String, List<JSONObject>> answers = new ConcurrentHashMap<String, List<JSONObject>>();

        Kind(JSONArray data) {
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    topics.add(data.getJSONObject(i));
                }
            }
        }

        List<JSONObject> answers(String topicId) {
            return answers.computeIfAbsent(topicId, k -> Collections.synchronizedList(new ArrayList<JSONObject>()));
        }

        JSONObject topic(String id) {
            for (JSONObject topic : topics) {
                if (topic.getString("id").equals(id)) {
                    return topic;
                }
            }
            throw Reply.fail(100, "题目不存在");
        }

        JSONObject answerOf(String topicId, String userId) {
            synchronized (answers(topicId)) {
                for (JSONObject answer : answers(topicId)) {
                    if (answer.getString("userId").equals(userId)) {
                        return answer;
                    }
                }
            }
            return null;
        }

        List<JSONObject> answersOf(String userId) {
            List<JSONObject> mine = new ArrayList<JSONObject>();
            for (JSONObject topic : topics) {
                JSONObject answer = answerOf(topic.getString("id"), userId);
                if (answer != null) {
                    mine.add(answer);
                }
            }
            return mine;
        }
    }

    static void register(StubServer server) {
        State state = server.state;
        JSONObject data = server.data.getJSONObject("interaction");
        Kind read = new Kind(data.getJSONArray("readInfos"));
        Kind writ = new Kind(data.getJSONArray("writInfos"));
        Kind sentence = new Kind(data.getJSONArray("sentences"));
        String base = "app/chineseinteresting/";

        // ---- light reading (praise itemType "1", group module "7") ----
        for (JSONObject topic : read.topics) {
            state.items.put("7:" + topic.getString("id"), topic);
        }
        server.handle(base + "read/get_readinfo_list.action", call -> call.page(readRows(read, read.topics, call.user())));
        server.handle(base + "read/get_mine_readinfo_list.action", call -> {
            String userId = call.user().getString("id");
            List<JSONObject> topics = new ArrayList<JSONObject>();
            for (JSONObject answer : read.answersOf(userId)) {
                topics.add(read.topic(answer.getString("topicId")));
            }
            return call.page(readRows(read, topics, call.user()));
        });
        server.handle(base + "read/add_readinfo_detail.action", call -> {
            JSONObject answer = answer(state, read, call, "readInfoId", 80);
            answer.put("answerOne", call.required("answerOne"));
            answer.put("answerTwo", call.param("answerTwo"));
            read.answers(answer.getString("topicId")).add(0, answer);
            return Reply.ok();
        });
        server.handle(base + "read/get_more_readinfo_answer_list.action",
                call -> call.page(answerRows(state, read, call.required("readInfoId"), "1")));
        server.handle(base + "read/get_user_read_rank_detail.action", call -> Reply.result(rank(state, read, call, "1")));

        // ---- light writing (praise itemType "2", group module "8") ----
        for (JSONObject topic : writ.topics) {
            state.items.put("8:" + topic.getString("id"), topic);
        }
        server.handle(base + "writ/get_writinfo_list.action", call -> call.page(writRows(writ, writ.topics, call.user())));
        server.handle(base + "writ/get_mine_writinfo_list.action", call -> {
            String userId = call.user().getString("id");
            List<JSONObject> topics = new ArrayList<JSONObject>();
            for (JSONObject answer : writ.answersOf(userId)) {
                topics.add(writ.topic(answer.getString("topicId")));
            }
            return call.page(writRows(writ, topics, call.user()));
        });
        server.handle(base + "writ/add_writinfo_detail.action", call -> {
            JSONObject answer = answer(state, writ, call, "writInfoId", 200);
            answer.put("content", call.required("content"));
            writ.answers(answer.getString("topicId")).add(0, answer);
            return Reply.ok();
        });
        server.handle(base + "writ/get_more_writinfo_answer_list.action",
                call -> call.page(answerRows(state, writ, call.required("writInfoId"), "2")));
        server.handle(base + "writ/get_user_writ_rank_detail.action", call -> Reply.result(rank(state, writ, call, "2")));

        // ---- sentence-making: a sentence must hold each of the topic's words ----
        server.handle(base + "sentence/get_sentence_info_list.action", call -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject topic : sentence.topics) {
                rows.add(sentenceRow(sentence, topic, call.user().getString("id")));
            }
            return call.page(rows);
        });
        // today's sentence: the first topic
        server.handle(base + "sentence/get_sentence_info.action",
                call -> Reply.result(sentenceRow(sentence, sentence.topics.get(0), call.user().getString("id"))));
        server.handle(base + "sentence/get_sentence_comment_list.action",
                call -> call.page(new ArrayList<JSONObject>(sentence.answers(call.required("sentenceMsgId")))));
        server.handle(base + "sentence/add_sentence_msg_comment.action", call -> {
            JSONObject user = call.user();
            JSONObject topic = sentence.topic(call.required("sentenceMsgId"));
            String content = call.required("content");
            for (String word : topic.getString("sentenceContent").split("[^0-9a-zA-Z\u4E00-\u9FA5]+")) {
                if (!content.contains(word)) {
                    throw Reply.fail(117, "造句没有用上【" + word + "】");
                }
            }
            JSONObject comment = new JSONObject(true);
            comment.put("id", state.newId());
            comment.put("sentenceMsgId", topic.getString("id"));
            comment.put("userId", user.getString("id"));
            comment.put("userNickName", user.getString("nickName"));
            comment.put("userPicUrl", user.getString("picUrl"));
            comment.put("content", content);
            comment.put("createDate", new SimpleDateFormat("yyyyMMdd HH:mm").format(new Date()));
            sentence.answers(topic.getString("id")).add(0, comment);
            addTrophies(user, 30);
            return Reply.result(comment);
        });
    }

    // a sentence topic with the count made and the user's own sentence
    private static JSONObject sentenceRow(Kind sentence, JSONObject topic, String userId) {
        JSONObject row = (JSONObject) topic.clone();
        row.put("totalNumber", String.valueOf(sentence.answers(topic.getString("id")).size()));
        JSONObject mine = sentence.answerOf(topic.getString("id"), userId);
        row.put("mineSententContent", mine == null ? "" : mine.getString("content"));
        return row;
    }

    // a user's answer to a topic, once each
    private static JSONObject answer(State state, Kind kind, Call call, String topicParam, int trophies) {
        JSONObject user = call.user();
        String topicId = kind.topic(call.required(topicParam)).getString("id");
        if (kind.answerOf(topicId, user.getString("id")) != null) {
            throw Reply.fail(117, "已经提交过了");
        }
        JSONObject answer = new JSONObject(true);
        answer.put("id", state.newId());
        answer.put("topicId", topicId);
        answer.put("userId", user.getString("id"));
        answer.put("createDate", new SimpleDateFormat("yyyyMMdd HH:mm").format(new Date()));
        addTrophies(user, trophies);
        return answer;
    }

    private static void addTrophies(JSONObject user, int n) {
        synchronized (user) {
            user.put("trophyNumber", user.getIntValue("trophyNumber") + n);
        }
    }

    private static List<JSONObject> readRows(Kind read, List<JSONObject> topics, JSONObject user) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject topic : topics) {
            JSONObject row = (JSONObject) topic.clone();
            row.put("joinNumber", String.valueOf(read.answers(topic.getString("id")).size()));
            JSONObject mine = read.answerOf(topic.getString("id"), user.getString("id"));
            if (mine != null) {
                row.put("mineAnswerOne", mine.getString("answerOne"));
                row.put("mineAnswerTwo", mine.getString("answerTwo"));
            }
            rows.add(row);
        }
        return rows;
    }

    private static List<JSONObject> writRows(Kind writ, List<JSONObject> topics, JSONObject user) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject topic : topics) {
            JSONObject row = (JSONObject) topic.clone();
            row.put("joinNumber", String.valueOf(writ.answers(topic.getString("id")).size()));
            JSONObject mine = writ.answerOf(topic.getString("id"), user.getString("id"));
            row.put("mineWritContent", mine == null ? "" : mine.getString("content"));
            rows.add(row);
        }
        return rows;
    }

    // the answers to a topic with their authors and praise
    private static List<JSONObject> answerRows(State state, Kind kind, String topicId, String itemType) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        synchronized (kind.answers(topicId)) {
            for (JSONObject answer : kind.answers(topicId)) {
                JSONObject row = (JSONObject) answer.clone();
                JSONObject author = state.user(answer.getString("userId"));
                row.put("userName", author.getString("nickName"));
                row.put("userPic", author.getString("picUrl"));
                row.put("zanNumber", String.valueOf(state.praises(itemType + ":" + answer.getString("id")).size()));
                rows.add(row);
            }
        }
        return rows;
    }

    // 20 points and one participation per answer; the rank among all users by points
    private static JSONObject rank(State state, Kind kind, Call call, String itemType) {
        String userId = call.user().getString("id");
        int score = 20 * kind.answersOf(userId).size();
        int rank = 1;
        for (String other : state.users.keySet()) {
            if (20 * kind.answersOf(other).size() > score) {
                rank++;
            }
        }
        int praised = 0;
        for (JSONObject answer : kind.answersOf(userId)) {
            praised += state.praises(itemType + ":" + answer.getString("id")).size();
        }
        JSONObject detail = new JSONObject(true);
        detail.put("userScore", String.valueOf(score));
        detail.put("userRank", String.valueOf(rank));
        detail.put("zanNumber", String.valueOf(praised));
        detail.put("cyNumber", String.valueOf(score / 20));
        return detail;
    }
}
