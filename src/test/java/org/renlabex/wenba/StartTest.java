package org.renlabex.wenba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.init.CircleFlowIndicatorActivity;
import org.renlabex.wenba.modules.init.LoginActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.user3.UserLoginRequest;
import org.renlabex.wenba.stub.StubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.seldenor.framework.utils.PreferenceUtils;

/**
 * The start job: the splash leads to the guide, the main screen or the login screen; a forced update
 * keeps the user at the login screen with only the update offered.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        StubBackend.start();
    }

    private static void savedLogin(String phone, String password) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("order_message", Context.MODE_PRIVATE).edit()
                .putBoolean("firststart", false).commit();
        PreferenceUtils prefs = PreferenceUtils.getInstance(context);
        prefs.putString("logintype", "loginsystem");
        prefs.putString("userid", phone);
        prefs.putString("password", password);
    }

    private static String registeredPhone() throws Exception {
        String phone = "138" + (10000000 + (int) (Math.random() * 89999999));
        User user = new User();
        user.setAddress("loginsystem");
        user.setLoginName(phone);
        user.setPassword("secret1");
        user.setNickName("小红");
        assertNull(StubBackend.send(new UserLoginRequest(user)).error);
        return phone;
    }

    @Test
    public void firstStartLeadsToTheGuide() throws Exception {
        Host host = new Host();
        host.launch();
        Activity shown = host.runUntil(CircleFlowIndicatorActivity.class, 20000);
        assertTrue(shown.getClass().getName(), shown instanceof CircleFlowIndicatorActivity);
    }

    @Test
    public void savedPasswordLogsInAndOpensTheMainScreen() throws Exception {
        String phone = registeredPhone();
        savedLogin(phone, "secret1");
        Host host = new Host();
        host.launch();
        Activity shown = host.runUntil(MainActivity.class, 20000);
        assertTrue(shown.getClass().getName(), shown instanceof MainActivity);
        assertEquals(phone, ((WenbaApplication) shown.getApplication()).user.getPhone());
    }

    @Test
    public void wrongSavedPasswordOpensTheLoginScreen() throws Exception {
        savedLogin(registeredPhone(), "wrong");
        Host host = new Host();
        host.launch();
        Activity shown = host.runUntil(LoginActivity.class, 20000);
        assertTrue(shown.getClass().getName(), shown instanceof LoginActivity);
    }

    @Test
    public void forcedUpdateStopsTheAutoLoginAndOffersOnlyTheUpdate() throws Exception {
        savedLogin(registeredPhone(), "secret1");
        StubServer server = StubBackend.start();
        server.setVersion("1.7", 1);
        try {
            Host host = new Host();
            host.launch();
            Activity shown = host.runUntil(LoginActivity.class, 20000);
            assertTrue(shown.getClass().getName(), shown instanceof LoginActivity);
            Session.waitFor(() -> ShadowDialog.getLatestDialog() != null, 10000);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("软件更新", ((TextView) update.findViewById(R.id.title_dialog)).getText().toString());
            assertEquals(View.GONE, update.findViewById(R.id.cancel_linear).getVisibility());
            assertFalse(shadowOf(update).isCancelable());
            // the splash asked for the login screen once
            assertNull(Session.nextStarted());
        } finally {
            server.setVersion("1.6", 0);
        }
    }
}
