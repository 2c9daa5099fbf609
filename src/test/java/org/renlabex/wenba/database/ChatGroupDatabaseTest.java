package org.renlabex.wenba.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.entitys.Message;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The local group-chat store: a group and its messages saved, then read back as the chat screens read them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatGroupDatabaseTest {

    private static Message message(String id, String date, String content) {
        Message m = new Message();
        m.setId(id);
        m.setSendDate(date);
        m.setContent(content);
        m.setGroupId("g1");
        m.setUserId("u1");
        m.setSendUserId("u2");
        return m;
    }

    private static ChatObject group(int unread) {
        ChatObject group = new ChatObject();
        group.id = "g1";
        group.userId = "u1";
        group.name = "三年级二班";
        group.unReadCount = unread;
        return group;
    }

    @Test
    public void groupAndItsMessagesAreReadBackInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        ChatObject group = group(2);
        group.newMessage = "明天见";
        group.sendDate = "2026-12-14 10:01";
        group.messageList.add(message("m2", "2026-12-14 10:01", "明天见"));
        group.messageList.add(message("m1", "2026-12-14 10:00", "你好"));
        ChatGroupDatabase.getInstance(context).insert(group);

        List<ChatObject> groups = ChatGroupDatabase.getInstance(context).getGroupList("u1");
        assertEquals(1, groups.size());
        ChatObject read = groups.get(0);
        assertEquals("三年级二班", read.name);
        assertEquals("明天见", read.newMessage);
        assertEquals(2, read.unReadCount);
        assertEquals(2, read.messageList.size());
        assertEquals("你好", read.messageList.get(0).getContent());
        assertEquals("明天见", read.messageList.get(1).getContent());
        assertEquals("u2", read.messageList.get(1).getSendUserId());
        assertEquals(0, ChatGroupDatabase.getInstance(context).getGroupList("u9").size());
    }

    @Test
    public void unreadCountsAddUpAndClearAndDeleteDropsMessages() {
        Context context = RuntimeEnvironment.getApplication();
        ChatGroupDatabase db = ChatGroupDatabase.getInstance(context);
        db.insertObject(group(3));
        db.insertObject(group(2));
        assertEquals(5, db.getAllUnreadCount("u1"));
        assertEquals(0, db.getAllUnreadCount(null));
        db.updateCountClear("g1", "u1");
        assertEquals(0, db.getAllUnreadCount("u1"));

        ChatObject group = group(0);
        group.messageList.add(message("m1", "2026-12-14 10:00", "你好"));
        db.insert(group);
        db.delete(group);
        assertNull(db.getGroup("g1", "u1"));
        assertEquals(0, GroupMessageDatabase.getInstance(context).getMessageList("g1", "u1").size());
    }
}
