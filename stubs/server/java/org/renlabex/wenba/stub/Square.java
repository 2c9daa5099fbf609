package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The square: posts with their photos (uploaded through upload_pic, joined by id) and comments, the
 * feed, one user's posts, the posts related to a user (those the user commented on, and the user's
 * own posts that others commented on), comment, delete one's own comment and post.
 */
final class Square {
    private Square() {
    }

    // the lists read "yyyyMMdd HH:mm"
    private static String now() {
        return new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(new Date());
    }

    static void register(StubServer server) {
        State state = server.state;
        // newest first; each post holds its comments, oldest first
        List<JSONObject> posts = Collections.synchronizedList(new ArrayList<JSONObject>());

        server.handle("app/piazza/add_piazzainfo.action", call -> {
            JSONObject user = call.user();
            JSONObject post = new JSONObject(true);
            post.put("id", state.newId());
            post.put("userId", user.getString("id"));
            post.put("userNickName", user.getString("nickName"));
            post.put("userPicUrl", user.getString("picUrl"));
            post.put("content", call.required("content"));
            post.put("createDate", now());
            JSONArray pics = new JSONArray();
            if (call.param("picIds") != null) {
                for (String picId : call.param("picIds").split(",")) {
                    JSONObject photo = state.photos.get(picId);
                    if (photo != null) {
                        JSONObject pic = new JSONObject(true);
                        pic.put("id", picId);
                        pic.put("url", photo.getString("url"));
                        pics.add(pic);
                    }
                }
            }
            post.put("pics", pics);
            post.put("picNum", pics.size());
            post.put("comments", new JSONArray());
            post.put("commentNum", 0);
            posts.add(0, post);
            return Reply.ok();
        });

        // ?userId: -1 every post, else that user's posts
        server.handle("app/piazza/get_piazzainfo_list.action", call -> {
            String userId = call.param("userId");
            List<JSONObject> found = new ArrayList<JSONObject>();
            synchronized (posts) {
                for (JSONObject post : posts) {
                    if (userId == null || "-1".equals(userId) || userId.equals(post.getString("userId"))) {
                        found.add(post);
                    }
                }
            }
            return call.page(found);
        });
        server.handle("app/piazza/get_related_mine_piazzainfo_list.action", call -> {
            String userId = call.param("userId") != null ? call.param("userId") : call.user().getString("id");
            List<JSONObject> found = new ArrayList<JSONObject>();
            synchronized (posts) {
                for (JSONObject post : posts) {
                    boolean mine = userId.equals(post.getString("userId"));
                    for (Object comment : post.getJSONArray("comments")) {
                        if (mine != userId.equals(((JSONObject) comment).getString("userId"))) {
                            found.add(post);
                            break;
                        }
                    }
                }
            }
            return call.page(found);
        });
        server.handle("app/piazza/del_mine_piazzainfo.action", call -> {
            JSONObject post = post(posts, call.required("piazzaInfoId"));
            if (!call.user().getString("id").equals(post.getString("userId"))) {
                throw Reply.fail(111, "无权操作");
            }
            posts.remove(post);
            return Reply.ok();
        });

        server.handle("app/piazza/add_piazzainfo_comment.action", call -> {
            JSONObject user = call.user();
            JSONObject post = post(posts, call.required("piazzaId"));
            JSONObject comment = new JSONObject(true);
            comment.put("id", state.newId());
            comment.put("piazzaId", post.getString("id"));
            comment.put("userId", user.getString("id"));
            comment.put("userNickName", user.getString("nickName"));
            comment.put("userPicUrl", user.getString("picUrl"));
            comment.put("content", call.required("content"));
            comment.put("createDate", now());
            synchronized (post) {
                post.getJSONArray("comments").add(comment);
                post.put("commentNum", post.getJSONArray("comments").size());
            }
            return Reply.result(comment);
        });
        server.handle("app/piazza/get_piazzainfo_comment_list.action",
                call -> call.page(post(posts, call.required("piazzaId")).getJSONArray("comments")));
        // id: the user; commentId: one of the user's own comments
        server.handle("app/piazza/del_piazza_comment.action", call -> {
            String userId = call.user().getString("id");
            String commentId = call.required("commentId");
            synchronized (posts) {
                for (JSONObject post : posts) {
                    for (Object item : post.getJSONArray("comments")) {
                        JSONObject comment = (JSONObject) item;
                        if (comment.getString("id").equals(commentId)) {
                            if (!userId.equals(comment.getString("userId"))) {
                                throw Reply.fail(111, "无权操作");
                            }
                            synchronized (post) {
                                post.getJSONArray("comments").remove(comment);
                                post.put("commentNum", post.getJSONArray("comments").size());
                            }
                            return Reply.ok();
                        }
                    }
                }
            }
            throw Reply.fail(100, "评论不存在");
        });
    }

    private static JSONObject post(List<JSONObject> posts, String id) {
        synchronized (posts) {
            for (JSONObject post : posts) {
                if (post.getString("id").equals(id)) {
                    return post;
                }
            }
        }
        throw Reply.fail(100, "说说不存在");
    }
}
