package org.renlabex.wenba.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.BootBroadcastReceiver;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.database.ChatFriendHelper;
import org.renlabex.wenba.database.ChatGroupDatabase;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.group.ui.MineGroupActivity;
import org.renlabex.wenba.modules.mine.MineKeyActivity;
import org.renlabex.wenba.modules.piazza.ui.PiazzaInfoActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.interaction.PraiseRequest;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.service.AlarmManagerBroadcastReceiver;
import org.renlabex.wenba.service.DownloadHandoutsService;
import org.renlabex.wenba.service.ServiceBinder;
import org.renlabex.wenba.stub.StubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.utils.PreferenceUtils;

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
        // the personal centre reads the study detail that the home tab asks for
        Session.waitFor(() -> home.adapter != null && WenbaApplication.getInstance().studyDetail != null, 5000);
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

    /** A tab's first-visit tip, on the tab the main screen starts on, drops from a title bar in the window. */
    @Test
    public void eachTabsFirstTipShowsWithTheWindowsToken() throws Exception {
        PopupWindow previous = null;
        for (int tab = 1; tab <= 15; tab++) {
            Session.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra("postion", tab));
            idle();
            PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertNotSame("tab " + tab, previous, tip);
            // without the anchor's window token a device refuses the popup's window (BadTokenException)
            assertNotNull("tab " + tab, ((WindowManager.LayoutParams) tip.getContentView().getRootView().getLayoutParams()).token);
            previous = tip;
        }
    }

    @Test
    public void homeGridItemsAndReviewButtonOpenTheirTabs() throws Exception {
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        ListView rows = home.listView.getRefreshableView();
        idle();
        assertEquals("背诵", ((TextView) rows.getChildAt(0).findViewById(R.id.functionId)).getText().toString());
        // the server's grid names the tabs 1..15 in order; the last item (z_ti) opens none
        int tab = 1;
        for (int r = 0; r < 4; r++) {
            for (int j = 0; j < 4; j++) {
                // back on the home tab, scrolled to the row as a user brings it into view
                main.selectTab(0);
                rows.setSelection(r);
                idle();
                ViewGroup grid = (ViewGroup) rows.getChildAt(r - rows.getFirstVisiblePosition()).findViewById(R.id.detailFunction);
                grid.getChildAt(j).performClick();
                idle();
                assertEquals(tab <= 15 ? tab : 0, main.tabSwitcher.getCurrentTab());
                tab++;
            }
        }
        main.selectTab(0);
        idle();
        ((TitleNavBarView) home.getView().findViewById(R.id.title_bar)).okButtonLayout.performClick();
        idle();
        assertEquals(18, main.tabSwitcher.getCurrentTab());
    }

    @Test
    public void homeShowsTheUsersNameRankLevelPraiseTrophiesAndKeys() throws Exception {
        assertNull(StubBackend.send(new ReciteScoreRequest(user.getId(), "1", "静夜思", "1", "1000000000", "床前明月光", "1", "1")).error);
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
        // the reward is given once per step
        home.verifyDialog = null;
        home.showKeyDialog();
        Session.run(500);
        assertNull(home.verifyDialog);
        // the server keeps the keys: a fresh login shows them on the home screen
        Session.relogin(user.getPhone(), "secret1");
        HomeFragment again = (HomeFragment) main().fragments.get(0);
        Session.waitFor(() -> "5".contentEquals(again.textView9.getText()), 5000);
        assertEquals(5f, WenbaApplication.getInstance().user.getCurrency(), 0f);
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
        // the first tile opens the 陷阱辞辩 tab, the sixth the 趣味互动 tab
        main.findViewById(R.id.home_first_entry_layout).performClick();
        idle();
        assertEquals(9, main.tabSwitcher.getCurrentTab());
        main.selectTab(0);
        main.findViewById(R.id.home_second_entry_layout_6).performClick();
        idle();
        assertEquals(10, main.tabSwitcher.getCurrentTab());
        main.selectTab(0);
        idle();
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

    @Test
    public void rankBoardShowsTotalWeekAndMonthWithPeriodsAndPaging() throws Exception {
        assertNull(StubBackend.send(new ReciteScoreRequest(user.getId(), "1", "静夜思", "1", "88888", "床前明月光", "1", "1")).error);
        RankDetailActivity rank = Session.start(RankDetailActivity.class, null);
        Session.waitFor(() -> rank.rankItems.size() > 0, 5000);
        assertEquals("小明", rank.scoreText.getText().toString());
        assertEquals("88888分", rank.rankText.getText().toString());
        // pull up until the end of the board
        int users = server.state.users.size();
        RankPullRefreshListener pull = new RankPullRefreshListener(rank);
        for (int pages = 1; pages < (users + 9) / 10; pages++) {
            int before = rank.rankItems.size();
            pull.onPullUpToRefresh(rank.listView);
            Session.waitFor(() -> rank.rankItems.size() > before, 5000);
        }
        assertEquals(users, rank.rankItems.size());
        for (int i = 0; i < users; i++) {
            TextBookRank row = rank.rankItems.get(i);
            assertEquals(String.valueOf(i + 1), row.getRankNumber());
            assertTrue(i == 0 || Integer.parseInt(rank.rankItems.get(i - 1).getIntegral()) >= Integer.parseInt(row.getIntegral()));
            if (row.getUserId().equals(user.getId())) {
                assertEquals(row.getRankNumber(), rank.nameText.getText().toString());
            }
        }
        pull.onPullUpToRefresh(rank.listView);
        Session.waitFor(() -> "没有更多信息".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(users, rank.rankItems.size());
        // the last 7 days; the last 30 days, and the 30 before them, which leave today's recitation out
        TextView period = (TextView) rank.findViewById(R.id.rank_detail_month_text);
        rank.rankText.setText("");
        rank.findViewById(R.id.rank_dialog_week_tab).performClick();
        Session.waitFor(() -> rank.rankText.length() > 0, 5000);
        assertTrue(period.getText().toString().startsWith("最近7天"));
        rank.findViewById(R.id.rank_dialog_month_tab).performClick();
        String month = period.getText().toString();
        assertTrue(month.startsWith("最近30天"));
        Session.waitFor(() -> rank.rankItems.size() > 0, 5000);
        rank.rankText.setText("");
        rank.findViewById(R.id.rank_detail_month_next).performClick();
        assertTrue(!month.equals(period.getText().toString()));
        Session.waitFor(() -> rank.rankText.length() > 0, 5000);
        assertEquals("0分", rank.rankText.getText().toString());
    }

    @Test
    public void praiseDetailListsThePraisesReceived() throws Exception {
        User fan = Session.login("小红");
        assertNull(StubBackend.send(new PraiseRequest(fan.getId(), "9", "3", user.getId())).error);
        Session.relogin(user.getPhone(), "secret1");
        PraiseDetailActivity praises = Session.start(PraiseDetailActivity.class, null);
        Session.waitFor(() -> praises.praiseDetails.size() == 1, 5000);
        assertEquals("小红 赞了你", praises.praiseDetails.get(0).getPraiseContent());
        assertEquals(1, praises.listView.getRefreshableView().getAdapter().getCount());
    }

    private static JSONObject message(int msgType, String content, String from, String groupId) {
        JSONObject msg = new JSONObject();
        msg.put("msgType", msgType);
        msg.put("contentType", 1);
        msg.put("content", content);
        msg.put("sendDate", "2015-06-01 10:00:00");
        msg.put("sendUserId", from);
        msg.put("sendUserName", "小红");
        msg.put("groupId", groupId);
        msg.put("groupName", groupId == null ? null : "三年二班");
        return msg;
    }

    // the alarm's broadcast, and the poll its timer runs 10 s later
    private static void poll() throws Exception {
        AlarmManagerBroadcastReceiver receiver = new AlarmManagerBroadcastReceiver();
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent());
        Field task = AlarmManagerBroadcastReceiver.class.getDeclaredField("timerTask");
        task.setAccessible(true);
        ((TimerTask) task.get(receiver)).run();
    }

    private static int flag(String name) {
        return PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).loadInt(name);
    }

    @Test
    public void pollingStoresFriendGroupReminderAndSystemMessagesAndNotifies() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        server.postMessage(user.getId(), message(1, "你好", "2001", null));
        server.postMessage(user.getId(), message(2, "明天交作业", "2001", "3001"));
        server.postMessage(user.getId(), message(7, "该复习《静夜思》了", null, null));
        server.postMessage(user.getId(), message(14, "系统升级", null, null));
        poll();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Session.waitFor(() -> shadowOf(notifications).getNotification(2131492985) != null, 5000);
        assertEquals("有新消息", shadowOf(notifications).getNotification(2131492985).extras.getCharSequence("android.text").toString());
        assertEquals("2001", ChatFriendHelper.getInstance(app).getFriendList(user.getId()).get(0).id);
        assertEquals("三年二班", ChatGroupDatabase.getInstance(app).getGroupList(user.getId()).get(0).name);
        assertEquals(1, flag("newremind"));
        assertEquals(1, flag("newsystemmsg"));
    }

    @Test
    public void pollingWithNoUserInMemoryLogsInFromTheSavedLogin() throws Exception {
        WenbaApplication.getInstance().user = null;
        RequestManager.getInstance().setSessionId("");
        server.postMessage(user.getId(), message(14, "系统升级", null, null));
        poll();
        Session.waitFor(() -> flag("newsystemmsg") == 1, 5000);
        assertEquals(user.getId(), WenbaApplication.getInstance().user.getId());
    }

    @Test
    public void pollingLogsInAgainOnErrcode110() throws Exception {
        RequestManager.getInstance().setSessionId("expired");
        server.postMessage(user.getId(), message(7, "该复习了", null, null));
        poll();
        Session.waitFor(() -> flag("newremind") == 1, 5000);
        assertTrue(!"expired".equals(RequestManager.getInstance().getSessionId()));
    }

    @Test
    public void bootStartsThePollingAlarm() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new BootBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(30000, alarm.interval);
        assertEquals(AlarmManagerBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void handoutDownloadSavesTheServedFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        Intent bind = new Intent(app, DownloadHandoutsService.class);
        DownloadHandoutsService service =
                ((ServiceBinder) Robolectric.buildService(DownloadHandoutsService.class, bind).create().get().onBind(bind)).getService();
        TextView progress = new TextView(app);
        service.executeDownload(app, server.getBaseUrl() + "download/handouts/lesson1.txt", progress, new ImageView(app),
                "lesson1.txt", new View(app));
        File saved = new File(Environment.getExternalStorageDirectory(), "WENBA/lesson1.txt");
        Session.waitFor(() -> saved.length() > 0 && "已下载".contentEquals(progress.getText()), 5000);
        assertEquals("第一课讲义：静夜思", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals(2, service.getHandoutsDownloadState("lesson1.txt"));
    }
}
