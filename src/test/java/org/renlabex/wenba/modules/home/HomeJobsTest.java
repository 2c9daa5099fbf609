package org.renlabex.wenba.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.group.ui.MineGroupActivity;
import org.renlabex.wenba.modules.mine.MineKeyActivity;
import org.renlabex.wenba.modules.piazza.ui.PiazzaInfoActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.interaction.PraiseRequest;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.stub.StubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen, home, personal centre, settings and background jobs. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private StubServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        user = Session.login("小明");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity main() throws Exception {
        MainActivity main = Session.start(MainActivity.class, null);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        Session.waitFor(() -> home.adapter != null, 5000);
        return main;
    }

    @Test
    public void tabsOpenFromTheTabBar() throws Exception {
        MainActivity main = main();
        for (int i = 0; i < main.tabContainer.getChildCount(); i++) {
            main.tabContainer.getChildAt(i).performClick();
            idle();
            assertEquals(i, main.tabSwitcher.getCurrentTab());
            assertTrue(main.fragments.get(i).isVisible());
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void homeGridItemsAndReviewButtonOpenTheirTabs() throws Exception {
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        ListView rows = home.listView.getRefreshableView();
        idle();
        assertEquals("背诵", ((TextView) rows.getChildAt(0).findViewById(R.id.functionId)).getText().toString());
        // the server's grid names the tabs 1..15 in order; the last item (z_ti) opens none
        int tab = 1;
        for (int r = 0; r < 4; r++) {
            ViewGroup grid = (ViewGroup) rows.getChildAt(r).findViewById(R.id.detailFunction);
            for (int j = 0; j < grid.getChildCount(); j++) {
                grid.getChildAt(j).performClick();
                idle();
                assertEquals(Math.min(tab++, 15), main.tabSwitcher.getCurrentTab());
            }
        }
        assertEquals(16, tab - 1);
        ((TitleNavBarView) home.getView().findViewById(R.id.title_bar)).okButtonLayout.performClick();
        idle();
        assertEquals(18, main.tabSwitcher.getCurrentTab());
    }

    @Test
    public void homeShowsTheUsersNameRankLevelPraiseTrophiesAndKeys() throws Exception {
        assertNull(StubBackend.send(new ReciteScoreRequest(user.getId(), "1", "静夜思", "1", "99999", "床前明月光", "1", "1")).error);
        User fan = Session.login("小红");
        assertNull(StubBackend.send(new PraiseRequest(fan.getId(), "7", "3", user.getId())).error);
        server.giveKeys(user.getId(), 3);
        Session.relogin(user.getPhone(), "secret1");
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        Session.waitFor(() -> home.textView7.getText().length() > 0 && home.textView4.getText().length() > 0, 5000);
        assertEquals("小明", ((TitleNavBarView) home.getView().findViewById(R.id.title_bar)).getMessageTextView().getText().toString());
        assertEquals("1", home.textView4.getText().toString());
        assertEquals("进", home.textView5.getText().toString());
        assertEquals("1", home.textView7.getText().toString());
        assertEquals("0", home.textView2.getText().toString());
        assertEquals("3", home.textView9.getText().toString());
    }

    @Test
    public void trophiesReachingTheStepGiveTheKeyRewardOnce() throws Exception {
        server.state.user(user.getId()).put("trophyNumber", 500);
        user.setTrophyNumber(500);
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        Session.waitFor(() -> home.verifyDialog != null, 5000);
        assertTrue(home.verifyDialog.isShowing());
        assertEquals(5f, user.getCurrency(), 0f);
        // the reward is given once per step; the server's balance does not move
        home.verifyDialog = null;
        home.showKeyDialog();
        Session.run(500);
        assertNull(home.verifyDialog);
        assertEquals(0f, server.state.user(user.getId()).getFloatValue("currency"), 0f);
    }

    @Test
    public void bindPhoneDialogBindsThePhoneAndCancelKeepsItClosed() throws Exception {
        user.setPhone(null);
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        String phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        ((EditText) home.phoneBindDialog.findViewById(R.id.joinContingentVerify_content)).setText(phone);
        home.phoneBindDialog.findViewById(R.id.joinContingentVerify_ok_button).performClick();
        Session.waitFor(() -> phone.equals(user.getPhone()), 5000);
        assertEquals(phone, server.state.user(user.getId()).getString("phone"));
        user.setPhone(null);
        home.onResume();
        home.phoneBindDialog.findViewById(R.id.joinContingentVerify_cancel_button).performClick();
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("order_message", 0).getBoolean("banderPhone", true));
    }

    @Test
    public void homeTilesOpenRankPraiseGroupsSquareAndKeys() throws Exception {
        MainActivity main = main();
        Session.nextStarted();
        int[] tiles = {R.id.home_second_entry_layout_5, R.id.home_second_entry_layout_7, R.id.home_second_entry_layout_8,
                R.id.home_second_entry_layout_2, R.id.home_second_entry_layout_3, R.id.home_second_entry_layout_4};
        Class<?>[] screens = {RankDetailActivity.class, RankDetailActivity.class, PraiseDetailActivity.class,
                MineGroupActivity.class, PiazzaInfoActivity.class, MineKeyActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), Session.nextStarted().getComponent().getClassName());
        }
    }
}
