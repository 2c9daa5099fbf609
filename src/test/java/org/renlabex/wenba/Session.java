package org.renlabex.wenba;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.response.ObjectResponse;
import org.renlabex.wenba.protocol.user3.LoginRequest;
import org.renlabex.wenba.protocol.user3.UserLoginRequest;
import org.renlabex.wenba.stub.StubServer;
import org.renlabex.wenba.util.SettingsUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.utils.PreferenceUtils;

/**
 * A user's session for the job tests: a user registered on the stand-in backend and logged in through
 * the app's own requests, kept where the login screen keeps it; and the looper run while the
 * network answers.
 */
public final class Session {
    private Session() {
    }

    public static StubServer server() throws Exception {
        return StubBackend.start();
    }

    /** Registers a new user with the given nickname and logs in as the login screen does. */
    public static User login(String nickName) throws Exception {
        String phone = "137" + (10000000 + (int) (Math.random() * 89999999));
        User user = new User();
        user.setAddress("loginsystem");
        user.setLoginName(phone);
        user.setPassword("secret1");
        user.setNickName(nickName);
        assertNull(StubBackend.send(new UserLoginRequest(user)).error);
        return relogin(phone, "secret1");
    }

    /** Logs in again with the phone and password (e.g. as a second user), as the login screen does. */
    public static User relogin(String phone, String password) throws Exception {
        RequestManager.getInstance().setUserName(phone);
        RequestManager.getInstance().setPassword(password);
        StubBackend.Outcome outcome = StubBackend.send(new LoginRequest("loginsystem"));
        assertNull(outcome.error);
        User user = (User) ((ObjectResponse<?>) outcome.response).result;
        assertNotNull(user);
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils prefs = PreferenceUtils.getInstance(context);
        prefs.putString("userid", phone);
        prefs.putString("password", password);
        prefs.putString("logintype", "loginsystem");
        WenbaApplication app = WenbaApplication.getInstance();
        app.user = user;
        RequestManager.getInstance().setSessionId(user.getSessionId());
        app.settings = new SettingsUtil(context, phone);
        return user;
    }

    /** Starts the activity with the intent, as its caller does. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("not reached in time", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for the given real time, with its timers. */
    public static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
