package org.renlabex.wenba.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.protocol.card.MemoryCardRequest;
import org.renlabex.wenba.protocol.card.MemoryCardSearchRequest;
import org.renlabex.wenba.protocol.card.ReadCardRequest;
import org.renlabex.wenba.protocol.card.UpdateMemoryCardRequest;
import org.renlabex.wenba.protocol.card.UpdateReadCardRequest;
import org.renlabex.wenba.protocol.comment.SendCommentRequest;
import org.renlabex.wenba.protocol.mine.DeleteMemoryCardRequest;
import org.renlabex.wenba.protocol.mine.DeleteReadCardRequest;
import org.renlabex.wenba.protocol.mine.MemoryCardListRequest;
import org.renlabex.wenba.protocol.mine.ReadCardListRequest;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.renlabex.wenba.protocol.response.ObjectResponse;
import org.renlabex.wenba.protocol.user3.LoginRequest;
import org.renlabex.wenba.protocol.user3.UserLoginRequest;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.seldenor.framework.cookie.RequestManager;

/** Read and memory cards through the app's requests: create, own list, edit, public search, comment, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardRequestTest {

    @Before
    public void setUp() throws Exception {
        StubBackend.start();
    }

    // a new user, logged in
    private static User newUser() throws Exception {
        String phone = "137" + (10000000 + (int) (Math.random() * 89999999));
        User user = new User();
        user.setAddress("loginsystem");
        user.setLoginName(phone);
        user.setPassword("pw");
        user.setNickName("小红");
        assertNull(StubBackend.send(new UserLoginRequest(user)).error);
        RequestManager.getInstance().setUserName(phone);
        RequestManager.getInstance().setPassword("pw");
        User loggedIn = (User) ((ObjectResponse<?>) StubBackend.send(new LoginRequest("loginsystem")).response).result;
        RequestManager.getInstance().setSessionId(loggedIn.getSessionId());
        return loggedIn;
    }

    @Test
    public void aReadCardIsCreatedEditedCommentedAndDeleted() throws Exception {
        User user = newUser();
        ReadCardInfo card = new ReadCardInfo();
        card.setAuthor("李白");
        card.setCardSource("静夜思");
        card.setDescription("思乡");
        card.setContent("床前明月光");
        card.setLabelName("月亮");
        assertNull(StubBackend.send(new ReadCardRequest(card)).error);

        ListResponse<?> mine = (ListResponse<?>) StubBackend.send(new ReadCardListRequest(10, 0, "")).response;
        assertEquals(1, mine.total);
        ReadCardInfo created = (ReadCardInfo) mine.items.get(0);
        assertEquals("床前明月光", created.getContent());
        assertEquals("2", created.getIssueStatus());

        created.setLabelName("思乡诗");
        assertNull(StubBackend.send(new UpdateReadCardRequest(created)).error);
        StubBackend.Outcome found = StubBackend.send(new org.renlabex.wenba.protocol.card.ReadCardListRequest(10, 0, "思乡诗"));
        assertEquals(created.getId(), ((ReadCardInfo) ((ListResponse<?>) found.response).items.get(0)).getId());

        StubBackend.Outcome commented = StubBackend.send(new SendCommentRequest(user.getId(), created.getId(), "好诗"));
        assertEquals("好诗", ((Comment) ((ObjectResponse<?>) commented.response).result).getContent());
        mine = (ListResponse<?>) StubBackend.send(new ReadCardListRequest(10, 0, "")).response;
        assertEquals(1, ((ReadCardInfo) mine.items.get(0)).getCommentNum());

        assertNull(StubBackend.send(new DeleteReadCardRequest(user.getId(), created.getId())).error);
        assertEquals(100005, StubBackend.send(new ReadCardListRequest(10, 0, "")).error.getErrorType());
    }

    @Test
    public void aMemoryCardKeepsItsRecordingAndOnlyItsAuthorMayDeleteIt() throws Exception {
        File recording = File.createTempFile("recording", ".amr");
        byte[] voice = {1, 2, 3, 4, 5};
        Files.write(recording.toPath(), voice);
        User author = newUser();
        MemoryCardInfo card = new MemoryCardInfo();
        card.setAuthor("杜甫");
        card.setCardSource("春望");
        card.setDescription("国破山河在");
        card.setContent("城春草木深");
        card.setLabelName("春天");
        card.setVoiceRecordUrl(recording.getPath());
        card.setVoiceRecordTime(5);
        assertNull(StubBackend.send(new MemoryCardRequest(card)).error);

        MemoryCardInfo created = (MemoryCardInfo) ((ListResponse<?>) StubBackend.send(new MemoryCardListRequest(10, 0, "")).response).items.get(0);
        assertEquals("城春草木深", created.getContent());
        assertEquals(Integer.valueOf(5), created.getVoiceRecordTime());
        try (InputStream in = new URL(created.getVoiceRecordUrl()).openStream()) {
            byte[] served = new byte[16];
            int n = in.read(served);
            assertArrayEquals(voice, java.util.Arrays.copyOf(served, n));
        }
        created.setLabelName("杜甫");
        assertNull(StubBackend.send(new UpdateMemoryCardRequest(created)).error);
        assertEquals(created.getId(), ((MemoryCardInfo) ((ListResponse<?>) StubBackend.send(
                new MemoryCardSearchRequest(10, 0, "杜甫")).response).items.get(0)).getId());

        User other = newUser();
        assertEquals(111, StubBackend.send(new DeleteMemoryCardRequest(other.getId(), created.getId())).error.getErrorType());
        assertEquals(100005, StubBackend.send(new MemoryCardListRequest(10, 0, "")).error.getErrorType());
    }
}
