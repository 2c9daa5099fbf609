package org.renlabex.wenba.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.entitys.FeedBack;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.entitys.UserStudyDetail;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.protocol.response.ObjectResponse;
import org.renlabex.wenba.protocol.user.UserStudyDetailRequest;
import org.renlabex.wenba.protocol.user2.FeedBackListRequest;
import org.renlabex.wenba.protocol.user2.SubmitFeedbackRequest;
import org.renlabex.wenba.protocol.user3.ChangePasswordByCodeRequest;
import org.renlabex.wenba.protocol.user3.LoginRequest;
import org.renlabex.wenba.protocol.user3.SmsCodeRequest;
import org.renlabex.wenba.protocol.user3.UserLoginRequest;
import org.renlabex.wenba.stub.StubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.response.ResponseError;

/** Register, log in, session, error codes and the offline receiver, through the app's requests and RequestManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountRequestTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
    }

    private static String newPhone() {
        return "139" + (10000000 + (int) (Math.random() * 89999999));
    }

    private static User register(String phone, String password) throws InterruptedException {
        User user = new User();
        user.setAddress("loginsystem");
        user.setLoginName(phone);
        user.setPassword(password);
        user.setNickName("小明");
        StubBackend.Outcome registered = StubBackend.send(new UserLoginRequest(user));
        assertNull(registered.error);
        return (User) ((ObjectResponse<?>) registered.response).result;
    }

    private static StubBackend.Outcome login(String phone, String password) throws InterruptedException {
        RequestManager.getInstance().setUserName(phone);
        RequestManager.getInstance().setPassword(password);
        return StubBackend.send(new LoginRequest("loginsystem"));
    }

    @Test
    public void registeredUserLogsInAndIsReadBackWithItsSession() throws Exception {
        String phone = newPhone();
        User registered = register(phone, "secret1");
        assertEquals("小明", registered.getNickName());

        StubBackend.Outcome loggedIn = login(phone, "secret1");
        assertNull(loggedIn.error);
        User user = (User) ((ObjectResponse<?>) loggedIn.response).result;
        assertEquals(registered.getId(), user.getId());
        assertEquals(0f, user.getCurrency(), 0f);
        assertNotNull(user.getSessionId());
        RequestManager.getInstance().setSessionId(user.getSessionId());

        // the user the session names
        StubBackend.Outcome read = StubBackend.send(new ApiRequest() {
            {
                setMethod(1);
                setAbsoluteURI(ApiUrls.getUserInfoUrl);
            }

            @Override
            public Response createResponse() {
                return new ObjectResponse<User>(User.class);
            }
        });
        assertNull(read.error);
        assertEquals(user.getId(), ((User) ((ObjectResponse<?>) read.response).result).getId());

        // and what the user wrote comes back to him
        assertNull(StubBackend.send(new SubmitFeedbackRequest(user.getId(), "背诵时能暂停吗？")).error);
        StubBackend.Outcome list = StubBackend.send(new FeedBackListRequest(10, 0, user.getId()));
        assertNull(list.error);
        ListResponse<?> feedbacks = (ListResponse<?>) list.response;
        assertEquals(1, feedbacks.total);
        assertEquals("背诵时能暂停吗？", ((FeedBack) feedbacks.items.get(0)).getContent());
    }

    @Test
    public void wrongPasswordReachesTheErrorListenerWith107() throws Exception {
        String phone = newPhone();
        register(phone, "right");
        StubBackend.Outcome loggedIn = login(phone, "wrong");
        assertNull(loggedIn.response);
        assertEquals(107, loggedIn.error.getErrorType());
    }

    @Test
    public void anEmptyPageIsNoData() throws Exception {
        String phone = newPhone();
        register(phone, "pw");
        User user = (User) ((ObjectResponse<?>) login(phone, "pw").response).result;
        RequestManager.getInstance().setSessionId(user.getSessionId());
        StubBackend.Outcome list = StubBackend.send(new FeedBackListRequest(10, 0, user.getId()));
        assertNull(list.response);
        assertEquals(100005, list.error.getErrorType());
    }

    @Test
    public void theSmsCodeSentResetsThePassword() throws Exception {
        String phone = newPhone();
        register(phone, "old");
        assertNull(StubBackend.send(new SmsCodeRequest(phone, 2)).error);
        assertEquals(109, StubBackend.send(new ChangePasswordByCodeRequest(phone, "000000x", "new")).error.getErrorType());
        assertNull(StubBackend.send(new ChangePasswordByCodeRequest(phone, server.smsCode(phone), "new")).error);
        assertNull(login(phone, "new").error);
    }

    @Test
    public void aRequestWhileTheNetworkIsDownGoesToTheNetErrorReceiver() throws Exception {
        final CountDownLatch reported = new CountDownLatch(1);
        final ResponseError[] netError = new ResponseError[1];
        RequestManager.getInstance().setDefNetErrorReceiver((error, request, thread) -> {
            netError[0] = error;
            reported.countDown();
        });
        StubBackend.networkUp = false;
        StubBackend.Outcome outcome = new StubBackend.Outcome();
        RequestManager.getInstance().asynGetResponse(new FeedBackListRequest(10, 0, "1"), outcome, outcome);
        assertTrue("no net error reported", reported.await(20, TimeUnit.SECONDS));
        assertEquals(100001, netError[0].getErrorType());
        assertNull(outcome.response);
    }

    @Test
    public void submittedRecitationsCountInTheStudyDetail() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        User user = (User) ((ObjectResponse<?>) login(phone, "secret1").response).result;
        RequestManager.getInstance().setSessionId(user.getSessionId());
        assertNull(StubBackend.send(new ReciteScoreRequest(user.getId(), "k1", "静夜思", "1", "90", "床前明月光", "", "")).error);
        assertNull(StubBackend.send(new ReciteScoreRequest(user.getId(), "k2", "春晓", "1", "80", "春眠不觉晓", "", "")).error);

        StubBackend.Outcome read = StubBackend.send(new UserStudyDetailRequest());
        UserStudyDetail detail = (UserStudyDetail) ((ObjectResponse<?>) read.response).result;
        assertEquals("2", detail.getReciteNumber());
        assertEquals("170", detail.getReciteTotalScore());
    }
}
