package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Paths that several areas share: praise (once per user and item), unlock with a key (115 short,
 * 116 already unlocked), and the groups core (create, a user's groups, items shared to a group).
 * Area stand-ins read the same state: {@link State#praised}, {@link State#unlocked}, {@link State#groups}.
 */
final class Common {
    private Common() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static void register(StubServer server) {
        State state = server.state;

        server.handle("app/common/add_praise_detail.action", call -> {
            String userId = call.user().getString("id");
            String key = call.required("itemType") + ":" + call.required("itemId");
            if (!state.praises(key).add(userId)) {
                throw Reply.fail(118, "已经赞过了");
            }
            if (call.param("bepraiseUserId") != null && state.users.containsKey(call.param("bepraiseUserId"))) {
                JSONObject praise = new JSONObject(true);
                praise.put("praiseContent", call.user().getString("nickName") + " 赞了你");
                praise.put("createDate", now());
                state.praised(call.param("bepraiseUserId")).add(0, praise);
            }
            return Reply.ok();
        });

        server.handle("app/chineseinteresting/add_unlock.action", call -> {
            String userId = call.user().getString("id");
            String key = call.required("itemType") + ":" + call.required("itemId");
            if (state.unlocked(userId).contains(key)) {
                throw Reply.fail(116, "已解锁");
            }
            state.spendKeys(userId, 1);
            state.unlocked(userId).add(key);
            JSONObject unlock = new JSONObject(true);
            unlock.put("id", state.newId());
            unlock.put("userId", userId);
            unlock.put("itemId", call.param("itemId"));
            unlock.put("itemType", call.param("itemType"));
            return Reply.result(unlock);
        });

        server.handle("app/group/add_group_info.action", call -> {
            JSONObject user = call.user();
            JSONObject group = new JSONObject(true);
            group.put("id", state.newId());
            group.put("groupName", call.required("groupName"));
            group.put("groupPic", call.param("picUrl"));
            group.put("slogan", call.param("description"));
            group.put("leaderId", user.getString("id"));
            group.put("schoolName", call.param("schoolName"));
            group.put("textbookName", call.param("textbookName"));
            group.put("textbookTypeCode", call.param("textbookTypeCode"));
            group.put("textbookGradeCode", call.param("textbookGradeCode"));
            group.put("textbookSemesterCode", call.param("textbookSemesterCode"));
            group.put("provinceId", call.param("provinceId"));
            group.put("cityId", call.param("cityId"));
            group.put("groupUserLimit", "50");
            group.put("createDate", now());
            state.groups.add(0, group);
            state.members(group.getString("id")).add(user.getString("id"));
            return Reply.ok();
        });

        // GET ?id=<user id>: the groups the user is in
        server.handle("app/group/get_group_list.action", call -> {
            String userId = call.param("id") != null ? call.param("id") : call.user().getString("id");
            List<JSONObject> mine = new ArrayList<JSONObject>();
            for (JSONObject group : state.groupList()) {
                List<String> members = state.members(group.getString("id"));
                if (members.contains(userId)) {
                    JSONObject row = (JSONObject) group.clone();
                    row.put("userNum", String.valueOf(members.size()));
                    row.put("inGroupStatus", 1);
                    mine.add(row);
                }
            }
            return call.page(mine);
        });

        // an item of another area shared to the group; its title and picture from State#items
        server.handle("app/group/add_group_user_collection.action", call -> {
            JSONObject user = call.user();
            String groupId = call.required("groupId");
            if (!state.members(groupId).contains(user.getString("id"))) {
                throw Reply.fail(119, "不在该群组中");
            }
            JSONObject item = new JSONObject(true);
            item.put("id", state.newId());
            item.put("userId", user.getString("id"));
            item.put("userName", user.getString("nickName"));
            item.put("groupId", groupId);
            item.put("itemId", call.required("itemId"));
            item.put("moduleId", call.required("moduleId"));
            item.put("userType", call.param("userType"));
            item.put("createDate", now());
            JSONObject known = state.items.get(call.param("moduleId") + ":" + call.param("itemId"));
            if (known != null) {
                item.put("title", known.getString("title"));
                item.put("author", known.getString("author"));
                item.put("description", known.getString("description"));
                item.put("picUrl", known.getString("picUrl"));
            }
            state.collections(groupId).add(0, item);
            return Reply.ok();
        });
        server.handle("app/group/get_group_user_collection_list.action",
                call -> call.page(state.collections(call.required("groupId"))));
    }
}
