package org.renlabex.wenba.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.entitys.Message;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The local friend-chat store, as the message poller fills it: conversations with their messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatFriendHelperTest {

    @Test
    public void friendChatsAreSavedWithMessagesAndUnreadCountsAddUp() {
        Context context = RuntimeEnvironment.getApplication();
        ChatObject chat = new ChatObject();
        chat.id = "f1";
        chat.userId = "u1";
        chat.name = "小明";
        chat.unReadCount = 2;
        Message m = new Message();
        m.setId("m1");
        m.setSendDate("2026-12-14 10:00");
        m.setContent("你好");
        m.setSendUserId("f1");
        m.setUserId("u1");
        chat.messageList.add(m);
        ChatFriendHelper.getInstance(context).insertAll(Collections.singletonList(chat));

        chat.messageList.clear();
        chat.unReadCount = 1;
        ChatFriendHelper.getInstance(context).insertObject(chat);

        assertTrue(ChatFriendHelper.getInstance(context).isExists(chat));
        assertEquals(3, ChatFriendHelper.getInstance(context).getCount(chat));
        assertEquals("你好", FriendMessageDatabase.getInstance(context).getMessageList("f1", "u1").get(0).getContent());
    }
}
