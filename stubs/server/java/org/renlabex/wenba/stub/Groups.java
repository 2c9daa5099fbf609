package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Study groups beyond the core in {@link Common}: search, join requests and invitations (each a
 * request message that its addressee accepts or refuses with process_msg), members, removing a
 * member, quitting and disbanding (the leader's actions refused to others with ERRCODE 111), and
 * chat: send_msg keeps the message and queues it for the other members (or the friend), who get
 * it with get_all_msg.
 *
 * <p>Message types as the app reads them: 1 friend chat, 2 group chat, 10 a request to join (to
 * the leader), 5 an invitation (to the invited user). Content types: 1 text, 2 photo URL, 4 voice URL.
 */
final class Groups {
    /** request id -> the request (msgType 10 or 5) with its group, its user and who answers it */
    private final Map<String, JSONObject> requests = new ConcurrentHashMap<String, JSONObject>();
    private final State state;

    private Groups(State state) {
        this.state = state;
    }

    static void register(StubServer server) {
        Groups groups = new Groups(server.state);
        State state = server.state;

        // POST id, keywords, pageOffset, pageSize: groups whose name holds the keywords
        server.handle("app/group/search_group_info.action", call -> {
            String userId = call.user().getString("id");
            String keywords = call.param("keywords") == null ? "" : call.param("keywords").trim();
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject group : state.groupList()) {
                if (group.getString("groupName").contains(keywords)) {
                    found.add(groups.row(group, userId));
                }
            }
            return call.page(found);
        });

        // POST id, groupId, remark: asks the leader (a message of type 10)
        server.handle("app/group/join_group.action", call -> {
            JSONObject user = call.user();
            JSONObject group = groups.group(call.required("groupId"));
            if (state.members(group.getString("id")).contains(user.getString("id"))) {
                throw Reply.fail(120, "已是小组成员");
            }
            groups.request(10, group, user, group.getString("leaderId"), call.required("remark"));
            return Reply.ok();
        });

        // POST id, inviteUserId, groupId, remark: the leader invites a user (a message of type 5)
        server.handle("app/group/manager_invite_user.action", call -> {
            JSONObject group = groups.led(call);
            JSONObject invited = state.user(call.required("inviteUserId"));
            if (state.members(group.getString("id")).contains(invited.getString("id"))) {
                throw Reply.fail(120, "已是小组成员");
            }
            groups.request(5, group, invited, invited.getString("id"), call.required("remark"));
            return Reply.ok();
        });

        // GET id, msgId: the request behind a message
        server.handle("app/reqmsg/get_req_msg_detail.action", call -> {
            call.user();
            JSONObject request = groups.requests.get(call.required("msgId"));
            if (request == null) {
                throw Reply.fail(121, "消息不存在");
            }
            return Reply.result(request);
        });

        // POST id, reqMsgId, processType (1 accept, 2 refuse): only the request's addressee
        server.handle("app/reqmsg/process_msg.action", call -> {
            String userId = call.user().getString("id");
            JSONObject request = groups.requests.get(call.required("reqMsgId"));
            if (request == null || !userId.equals(request.getString("toUserId"))) {
                throw Reply.fail(111, "无权操作");
            }
            groups.requests.remove(request.getString("id"));
            List<String> members = state.members(request.getString("groupId"));
            if ("1".equals(call.param("processType")) && !members.contains(request.getString("userId"))) {
                members.add(request.getString("userId"));
            }
            return Reply.ok();
        });

        // GET id, groupId: members, and for the leader the open requests to join
        server.handle("app/group/get_group_user_list.action", call -> {
            String userId = call.user().getString("id");
            JSONObject group = groups.group(call.required("groupId"));
            JSONObject lists = new JSONObject(true);
            JSONArray reqMsgList = new JSONArray();
            for (JSONObject request : groups.requests.values()) {
                if (userId.equals(request.getString("toUserId")) && group.getString("id").equals(request.getString("groupId"))) {
                    reqMsgList.add(request);
                }
            }
            lists.put("reqMsgList", reqMsgList);
            lists.put("userList", groups.users(state.members(group.getString("id")), group, false));
            return Reply.result(lists);
        });

        // POST id, groupId, keywords, pageSize, pageOffset: users to invite, with their status in the group
        server.handle("app/group/search_user_list_in_group.action", call -> {
            JSONObject group = groups.led(call);
            String keywords = call.param("keywords") == null ? "" : call.param("keywords").trim();
            List<String> ids = new ArrayList<String>();
            for (JSONObject user : state.users.values()) {
                if (user.getString("nickName") != null && user.getString("nickName").contains(keywords)
                        && !user.getString("id").equals(group.getString("leaderId"))) {
                    ids.add(user.getString("id"));
                }
            }
            ids.sort(null);
            return call.page(groups.users(ids, group, false));
        });

        // POST id, groupId, phoneStr (the address book as JSON [{name, phone}]): each contact as a
        // user, inGroupStatus 3 when the phone has no account yet
        server.handle("app/group/search_group_user_by_phone_book.action", call -> {
            JSONObject group = groups.led(call);
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (Object item : JSON.parseArray(call.required("phoneStr"))) {
                JSONObject contact = (JSONObject) item;
                JSONObject user = state.userByLogin("phone", contact.getString("phone"));
                if (user == null) {
                    JSONObject stranger = new JSONObject(true);
                    stranger.put("nickName", contact.getString("name"));
                    stranger.put("phone", contact.getString("phone"));
                    stranger.put("inGroupStatus", 3);
                    found.add(stranger);
                } else {
                    List<String> one = new ArrayList<String>();
                    one.add(user.getString("id"));
                    found.addAll(groups.users(one, group, true));
                }
            }
            return Reply.list(found, found.size());
        });

        // POST id, groupId: the members the leader may remove
        server.handle("app/group/get_group_user_for_del.action", call -> {
            JSONObject group = groups.led(call);
            List<String> ids = new ArrayList<String>(state.members(group.getString("id")));
            ids.remove(group.getString("leaderId"));
            return Reply.list(groups.users(ids, group, false), ids.size());
        });

        // GET id, groupId, userId: the leader removes a member
        server.handle("app/group/del_group_user.action", call -> {
            JSONObject group = groups.led(call);
            String userId = call.required("userId");
            if (userId.equals(group.getString("leaderId")) || !state.members(group.getString("id")).remove(userId)) {
                throw Reply.fail(119, "不在该群组中");
            }
            return Reply.ok();
        });

        // GET id, groupId: a member leaves; the leader disbands instead
        server.handle("app/group/exit_group.action", call -> {
            String userId = call.user().getString("id");
            JSONObject group = groups.group(call.required("groupId"));
            if (userId.equals(group.getString("leaderId"))) {
                throw Reply.fail(111, "组长不能退出小组");
            }
            if (!state.members(group.getString("id")).remove(userId)) {
                throw Reply.fail(119, "不在该群组中");
            }
            return Reply.ok();
        });

        // GET id, groupId: the leader disbands the group
        server.handle("app/group/del_group.action", call -> {
            JSONObject group = groups.led(call);
            state.groups.remove(group);
            state.members.remove(group.getString("id"));
            return Reply.ok();
        });

        // multipart: id, bisType (1 friend, 2 group), bisId, talkType (1 text, 2 photo, 4 voice),
        // talkContent, file, voiceTime
        server.handle("app/talk/send_msg.action", call -> {
            JSONObject user = call.user();
            int bisType = call.intParam("bisType", 2);
            int talkType = call.intParam("talkType", 1);
            JSONObject message = new JSONObject(true);
            message.put("id", state.newId());
            message.put("msgType", bisType == 1 ? 1 : 2);
            message.put("contentType", talkType);
            if (talkType == 1) {
                message.put("content", call.required("talkContent"));
            } else {
                byte[] file = call.file("file");
                if (file == null) {
                    throw Reply.fail(100, "缺少参数 file");
                }
                String path = "upload/" + state.newId() + (talkType == 4 ? ".mp3" : ".jpg");
                state.uploads.put(path, file);
                message.put("content", server.getBaseUrl() + path);
                message.put("voiceRecordTime", call.param("voiceTime"));
            }
            message.put("sendUserId", user.getString("id"));
            message.put("sendUserName", user.getString("nickName"));
            message.put("sendUserPic", user.getString("picUrl"));
            message.put("sendDate", new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(new Date()));
            List<String> to = new ArrayList<String>();
            if (bisType == 1) {
                to.add(state.user(call.required("bisId")).getString("id"));
            } else {
                JSONObject group = groups.group(call.required("bisId"));
                if (!state.members(group.getString("id")).contains(user.getString("id"))) {
                    throw Reply.fail(119, "不在该群组中");
                }
                groups.about(message, group);
                to.addAll(state.members(group.getString("id")));
                to.remove(user.getString("id"));
            }
            for (String userId : to) {
                state.messages(userId).add((JSONObject) message.clone());
            }
            return Reply.result(message);
        });
    }

    JSONObject group(String id) {
        for (JSONObject group : state.groupList()) {
            if (group.getString("id").equals(id)) {
                return group;
            }
        }
        throw Reply.fail(122, "小组不存在");
    }

    // the group of the call's groupId, which only its leader may manage
    JSONObject led(Call call) {
        JSONObject group = group(call.required("groupId"));
        if (!call.user().getString("id").equals(group.getString("leaderId"))) {
            throw Reply.fail(111, "无权操作");
        }
        return group;
    }

    // the group as one user sees it: 1 a member, 7 asked or invited, 0 neither
    JSONObject row(JSONObject group, String userId) {
        JSONObject row = (JSONObject) group.clone();
        row.put("userNum", String.valueOf(state.members(group.getString("id")).size()));
        row.put("inGroupStatus", status(group, userId));
        return row;
    }

    int status(JSONObject group, String userId) {
        if (state.members(group.getString("id")).contains(userId)) {
            return 1;
        }
        for (JSONObject request : requests.values()) {
            if (request.getString("groupId").equals(group.getString("id")) && request.getString("userId").equals(userId)) {
                return 7;
            }
        }
        return 0;
    }

    // the users with their status in the group; from the address book a user who may be invited is 1
    List<JSONObject> users(List<String> ids, JSONObject group, boolean phoneBook) {
        List<JSONObject> users = new ArrayList<JSONObject>();
        for (String id : ids) {
            JSONObject user = (JSONObject) state.user(id).clone();
            int status = status(group, id);
            user.put("inGroupStatus", phoneBook && status == 0 ? 1 : status);
            users.add(user);
        }
        return users;
    }

    // a request message to the user who answers it, queued for get_all_msg
    void request(int msgType, JSONObject group, JSONObject user, String toUserId, String remark) {
        JSONObject request = new JSONObject(true);
        request.put("id", state.newId());
        request.put("msgType", msgType);
        request.put("contentType", 1);
        request.put("content", msgType == 10 ? user.getString("nickName") + "申请加入小组" : "邀请你加入小组");
        request.put("remark", remark);
        request.put("userId", user.getString("id"));
        request.put("userNickName", user.getString("nickName"));
        request.put("sendUserId", user.getString("id"));
        request.put("sendUserName", user.getString("nickName"));
        request.put("sendUserPic", user.getString("picUrl"));
        request.put("toUserId", toUserId);
        request.put("sendDate", new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(new Date()));
        about(request, group);
        requests.put(request.getString("id"), request);
        state.messages(toUserId).add((JSONObject) request.clone());
    }

    // the group's fields that a message carries
    void about(JSONObject message, JSONObject group) {
        message.put("groupId", group.getString("id"));
        message.put("groupName", group.getString("groupName"));
        message.put("groupPicUrl", group.getString("groupPic"));
        message.put("leaderId", group.getString("leaderId"));
        message.put("isIssueGroup", "0");
        message.put("textbookTypeCode", group.getString("textbookTypeCode"));
        message.put("textbookGradeCode", group.getString("textbookGradeCode"));
        message.put("textbookSemesterCode", group.getString("textbookSemesterCode"));
    }
}
