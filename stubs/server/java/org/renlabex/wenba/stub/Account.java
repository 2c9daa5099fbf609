package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/** The common and account paths: version file, SMS codes, register, login, user info, uploads, feedback, messages. */
final class Account {
    // the salt the app signs its SMS requests with (SmsCodeRequest)
    static final String SMS_SALT = "YOUR_SMS_SIGN_SALT";
    private static final String[] USER_FIELDS = {"nickName", "realName", "email", "birthday", "provinceId", "cityId", "address"};
    private static final Random random = new Random();

    private Account() {
    }

    static void register(StubServer server) {
        State state = server.state;

        server.handle("download/android/wenba_student_version.json", call -> {
            JSONObject info = (JSONObject) server.data.getJSONObject("version").clone();
            info.put("url", server.getBaseUrl() + info.getString("url"));
            JSONObject reply = Reply.ok();
            reply.put("INFO", info);
            return reply;
        });
        // the install package that the version file names (a placeholder file)
        state.uploads.put(server.data.getJSONObject("version").getString("url"),
                "wenba_student.apk".getBytes(StandardCharsets.UTF_8));
        server.handle("app/common/init_static.action", call -> Reply.result(server.data.get("initStatic")));

        server.handle("app/user/send_sms.action", call -> {
            String phone = call.required("phone");
            if (!md5(phone + SMS_SALT).equals(call.param("sign"))) {
                throw Reply.fail(105, "签名错误");
            }
            if (call.intParam("smsType", 1) == 2 && state.userByLogin("phone", phone) == null) {
                throw Reply.fail(108, "该手机号未注册");
            }
            state.smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return Reply.ok();
        });
        server.handle("app/user/valid_sms.action", call -> {
            checkCode(state, call.required("phone"), call.param("validCode"));
            return Reply.ok();
        });

        server.handle("app/user/register.action", call -> {
            JSONObject user;
            if ("loginthree".equals(call.param("loginType"))) {
                String mark = call.required("thirdPartyMark");
                user = state.userByLogin("thirdPartyMark", mark);
                if (user == null) {
                    user = newUser(state, call);
                    user.put("thirdPartyMark", mark);
                    user.put("picUrl", call.param("picUrl"));
                    user.put("gender", call.intParam("gender", 1));
                }
            } else {
                String phone = call.required("phone");
                if (state.userByLogin("phone", phone) != null) {
                    throw Reply.fail(106, "该手机号已注册");
                }
                user = newUser(state, call);
                user.put("phone", phone);
                user.put("loginName", phone);
                state.passwords.put(user.getString("id"), call.required("password"));
            }
            return Reply.result(session(state, user));
        });

        server.handle("app/user/login.action", call -> {
            JSONObject user;
            if ("loginthree".equals(call.param("loginType"))) {
                user = state.userByLogin("thirdPartyMark", call.required("thirdPartyMark"));
                if (user == null) {
                    throw Reply.fail(108, "用户不存在");
                }
            } else {
                user = state.userByLogin("phone", call.required("phone"));
                if (user == null) {
                    throw Reply.fail(108, "用户不存在");
                }
                if (!java.util.Objects.equals(state.passwords.get(user.getString("id")), call.param("password"))) {
                    throw Reply.fail(107, "密码错误");
                }
            }
            return Reply.result(session(state, user));
        });

        server.handle("app/user/logout.action", call -> {
            if (call.sessionId() != null) {
                state.sessions.remove(call.sessionId());
            }
            return Reply.ok();
        });

        // A recitation's score, kept for the user; the study detail counts them.
        server.handle("app/common/modules/add_recite_info.action", call -> {
            JSONObject recitation = new JSONObject();
            recitation.put("itemId", call.required("itemId"));
            recitation.put("itemName", call.param("itemName"));
            recitation.put("reciteType", call.param("reciteType"));
            recitation.put("score", call.param("socre"));
            recitation.put("content", call.param("content"));
            recitation.put("reciteOrtest", call.param("reciteOrtest"));
            recitation.put("createDate", Common.now());
            state.recitations(call.user().getString("id")).add(recitation);
            return Reply.ok();
        });

        server.handle("app/mine/get_user_study_detail.action", call -> {
            List<JSONObject> recited = new ArrayList<JSONObject>(state.recitations(call.user().getString("id")));
            int total = 0;
            for (JSONObject recitation : recited) {
                String score = recitation.getString("score");
                total += score == null || score.isEmpty() ? 0 : Math.round(Float.parseFloat(score));
            }
            JSONObject detail = new JSONObject();
            for (String field : new String[] {"breakthroughNumber", "knowledgeNumber", "writNumber", "readNumber",
                    "beatPercent", "accuracyrate"}) {
                detail.put(field, "0");
            }
            detail.put("reciteNumber", String.valueOf(recited.size()));
            detail.put("reciteTotalScore", String.valueOf(total));
            return Reply.result(detail);
        });

        server.handle("app/common/get_user_info.action", call -> {
            JSONObject self = call.user();
            String id = call.param("id");
            return Reply.result(id == null || id.isEmpty() ? self : state.user(id));
        });

        server.handle("app/user/upd_user_info.action", call -> {
            JSONObject user = own(call);
            for (String field : USER_FIELDS) {
                if (call.param(field) != null) {
                    user.put(field, call.param(field));
                }
            }
            if (call.param("gender") != null) {
                user.put("gender", call.intParam("gender", 1));
            }
            return Reply.ok();
        });

        server.handle("app/user/upd_user_pwd.action", call -> {
            JSONObject user = own(call);
            if (!java.util.Objects.equals(state.passwords.get(user.getString("id")), call.param("oldPassword"))) {
                throw Reply.fail(107, "密码错误");
            }
            state.passwords.put(user.getString("id"), newPassword(call));
            return Reply.ok();
        });

        server.handle("app/user/reset_pwd.action", call -> {
            String phone = call.required("phone");
            checkCode(state, phone, call.param("validCode"));
            JSONObject user = state.userByLogin("phone", phone);
            if (user == null) {
                throw Reply.fail(108, "该手机号未注册");
            }
            state.passwords.put(user.getString("id"), newPassword(call));
            state.smsCodes.remove(phone);
            return Reply.ok();
        });

        server.handle("app/user/upload_user_pic.action", call -> {
            JSONObject user = call.user();
            user.put("picUrl", keep(server, call));
            return Reply.result(user);
        });

        server.handle("app/common/upload_pic.action", call -> {
            JSONObject user = call.user();
            String url = keep(server, call);
            // 4: the user's own photo
            if (call.intParam("bisType", 0) == 4) {
                user.put("picUrl", url);
            }
            JSONObject photo = new JSONObject(true);
            photo.put("id", state.newId());
            photo.put("photoId", call.param("id"));
            photo.put("url", url);
            state.photos.put(photo.getString("id"), photo);
            return Reply.result(photo);
        });

        server.handle("app/user/add_feed_back.action", call -> {
            JSONObject user = call.user();
            JSONObject feedback = new JSONObject(true);
            feedback.put("id", state.newId());
            feedback.put("content", call.required("content"));
            feedback.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            feedback.put("remake", "");
            state.feedbacks(user.getString("id")).add(0, feedback);
            return Reply.ok();
        });
        server.handle("app/user/get_user_feed_back_list.action", call ->
                call.page(new ArrayList<JSONObject>(state.feedbacks(call.user().getString("id")))));

        // the messages that came since the last call
        server.handle("app/common/get_all_msg.action", call -> {
            List<JSONObject> queue = state.messages(call.user().getString("id"));
            List<JSONObject> pending;
            synchronized (queue) {
                pending = new ArrayList<JSONObject>(queue);
                queue.clear();
            }
            return Reply.list(pending, pending.size());
        });
    }

    private static JSONObject newUser(State state, Call call) {
        JSONObject user = new JSONObject(true);
        user.put("id", state.newId());
        user.put("nickName", call.param("nickname"));
        user.put("userType", "2");
        user.put("gender", 1);
        // a new user has no keys
        user.put("currency", 0f);
        user.put("trophyNumber", 0);
        user.put("inGroupStatus", 0);
        state.users.put(user.getString("id"), user);
        return user;
    }

    // a new session of the user, given back in the user's sessionId
    private static JSONObject session(State state, JSONObject user) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        state.sessions.put(sessionId, user.getString("id"));
        JSONObject reply = (JSONObject) user.clone();
        reply.put("sessionId", sessionId);
        return reply;
    }

    // the session's user, who may change only his own account
    private static JSONObject own(Call call) {
        JSONObject user = call.user();
        String id = call.param("id");
        if (id != null && !id.equals(user.getString("id"))) {
            throw Reply.fail(111, "无权操作");
        }
        return user;
    }

    private static String newPassword(Call call) {
        String password = call.required("newPassword");
        if (call.param("confirmPwd") != null && !password.equals(call.param("confirmPwd"))) {
            throw Reply.fail(100, "两次输入的密码不一致");
        }
        return password;
    }

    private static void checkCode(State state, String phone, String code) {
        String sent = state.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw Reply.fail(109, "验证码错误");
        }
    }

    // keeps the uploaded file and gives its URL
    private static String keep(StubServer server, Call call) {
        byte[] file = call.file("file");
        if (file == null) {
            throw Reply.fail(100, "缺少参数 file");
        }
        String path = "upload/" + server.state.newId() + ".jpg";
        server.state.uploads.put(path, file);
        return server.getBaseUrl() + path;
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
