package org.renlabex.wenba.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.net.URL;
import java.security.Permission;
import java.nio.charset.StandardCharsets;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.database.VisitDatabase;
import org.renlabex.wenba.entitys.Dict;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.entitys.UserVisitInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.im.WebDetailActivity;
import org.renlabex.wenba.modules.init.ImprovePersonalInfoActivity;
import org.renlabex.wenba.modules.init.LoginActivity;
import org.renlabex.wenba.modules.init.ModifyPasswordActivity;
import org.renlabex.wenba.modules.init.SelectJobActivity;
import org.renlabex.wenba.modules.mine.MineFragment;
import org.renlabex.wenba.modules.mine.MineCreateCardActivity;
import org.renlabex.wenba.modules.mine.MineKeyActivity;
import org.renlabex.wenba.modules.mine.MineReciteActivity;
import org.renlabex.wenba.modules.mine.MineReciteDetailActivity;
import org.renlabex.wenba.modules.mine.UpdCardLabelActivity;
import org.renlabex.wenba.modules.mine.UpdReadCardActivity;
import org.renlabex.wenba.modules.systemmsg.MsgActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.card.ReadCardRequest;
import org.renlabex.wenba.protocol.mine.ReadCardListRequest;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.renlabex.wenba.modules.init.InitActivity;
import org.renlabex.wenba.stub.StubServer;
import org.renlabex.wenba.wxapi.WXEntryActivity;
import org.renlabex.wenba.wxapi.WXPayEntryActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.seldenor.framework.utils.PreferenceUtils;

/** The personal centre, keys, pay, settings and the WeChat screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private StubServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        user = Session.login("小明");
    }

    @Test
    public void myKeysShowTheServersBalanceAndBuyOpensPay() throws Exception {
        server.giveKeys(user.getId(), 7);
        Session.relogin(user.getPhone(), "secret1");
        MineKeyActivity keys = Session.start(MineKeyActivity.class, null);
        assertEquals("7", ((TextView) keys.findViewById(R.id.currency_balance)).getText().toString());
        keys.findViewById(R.id.key_button).performClick();
        assertEquals(PayActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyingKeysIsAnsweredUnpaidAndTheBalanceStays() throws Exception {
        PayActivity pay = Session.start(PayActivity.class, null);
        ((EditText) pay.findViewById(R.id.et_amount)).setText("10");
        pay.findViewById(R.id.btn_next).performClick();
        Intent[] answer = new Intent[1];
        Session.waitFor(() -> (answer[0] = Session.nextStarted()) != null, 10000);
        assertEquals(WXPayEntryActivity.class.getName(), answer[0].getComponent().getClassName());
        WXPayEntryActivity result = Session.start(WXPayEntryActivity.class, answer[0]);
        assertEquals("支付失败！", ((TextView) result.findViewById(R.id.txt_status)).getText().toString());
        assertEquals(0f, user.getCurrency(), 0f);
        assertEquals(0f, server.state.user(user.getId()).getFloatValue("currency"), 0f);
    }

    @Test
    public void aKeyCountOutside1To5000IsRefused() throws Exception {
        PayActivity pay = Session.start(PayActivity.class, null);
        String[][] cases = {{"", "请输入购买钥匙数量"}, {"0", "输入钥匙数量不合法"}, {"5001", "一次最多只能购买5000把钥匙"}};
        for (String[] c : cases) {
            ((EditText) pay.findViewById(R.id.et_amount)).setText(c[0]);
            pay.findViewById(R.id.btn_next).performClick();
            Session.run(50);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        assertNull(Session.nextStarted());
    }

    @Test
    public void weChatShareScreenShowsTheInfoItIsGiven() throws Exception {
        Intent shown = new Intent().putExtra("extInfo", "来自微信的分享");
        Session.start(WXEntryActivity.class, shown);
        assertEquals("来自微信的分享", ShadowToast.getTextOfLatestToast());
        Session.start(WXEntryActivity.class, null);
        assertEquals(InitActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static MainActivity main() throws Exception {
        MainActivity main = Session.start(MainActivity.class, null);
        Session.waitFor(() -> WenbaApplication.getInstance().studyDetail != null, 5000);
        return main;
    }

    @Test
    public void personalCentreShowsStudyStatsLevelsAndVisits() throws Exception {
        assertNull(StubBackend.send(new ReciteScoreRequest(user.getId(), "1", "静夜思", "1", "80", "床前明月光", "1", "1")).error);
        UserVisitInfo visit = new UserVisitInfo();
        visit.setUserid(Integer.parseInt(user.getId()));
        visit.setItemid(5);
        visit.setItemtype(3);
        VisitDatabase.getInstance(RuntimeEnvironment.getApplication()).insert(visit);
        MainActivity main = main();
        main.findViewById(R.id.layout_rb_w).performClick();
        Session.run(50);
        MineFragment mine = (MineFragment) main.fragments.get(17);
        RecyclerView levels = (RecyclerView) mine.getView().findViewById(R.id.stv);
        Session.waitFor(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 3, 5000);
        assertEquals("80", ((TextView) mine.getView().findViewById(R.id.level_five)).getText().toString());
        String shown = texts(mine.getView());
        assertTrue(shown, shown.contains("记住了1个句子") && shown.contains("掌握了1个知识"));
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        main().findViewById(R.id.layout_rb_w).performClick();
        Session.run(50);
        ((TitleNavBarView) WenbaApplication.getInstance().mainActivity.fragments.get(17).getView()
                .findViewById(R.id.titleBar)).okButtonLayout.performClick();
        Intent settingsIntent = Session.nextStarted();
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        SettingsActivity settings = Session.start(SettingsActivity.class, settingsIntent);
        int[] rows = {R.id.system_notification_setting, R.id.help_setting, R.id.rank_setting, R.id.feedback_setting};
        Class<?>[] screens = {ImprovePersonalInfoActivity.class, ModifyPasswordActivity.class, FeedbackActivity.class, MsgActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent next = Session.nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 0) {
                assertEquals(1, next.getIntExtra("flag", 0));
            }
        }
    }

    @Test
    public void shareReportsDone() throws Exception {
        SettingsActivity settings = Session.start(SettingsActivity.class, null);
        settings.findViewById(R.id.share_setting).performClick();
        Session.run(50);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(OnekeyShare.getLastShared().get("text")).startsWith("在【文霸】里"));
    }

    @Test
    public void logoutClearsTheSavedLoginAndShowsLogin() throws Exception {
        SettingsActivity settings = Session.start(SettingsActivity.class, null);
        settings.findViewById(R.id.btn_invoke).performClick();
        settings.popupWindow.getContentView().findViewById(2131231133).performClick();
        assertEquals(LoginActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
        assertEquals("", PreferenceUtils.getInstance(settings).loadString("userid"));
        assertEquals("", PreferenceUtils.getInstance(settings).loadString("password"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void quitEndsTheApp() throws Exception {
        SettingsActivity settings = Session.start(SettingsActivity.class, null);
        settings.findViewById(R.id.btn_invoke).performClick();
        SecurityManager before = System.getSecurityManager();
        // System.exit ends the process: stop it at its permission check
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            settings.popupWindow.getContentView().findViewById(R.id.btn_invoke).performClick();
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackKeepsTwoItemsAndRefusesAnEmptyOne() throws Exception {
        FeedbackActivity feedback = Session.start(FeedbackActivity.class, null);
        String[] items = {"", "希望多些古诗", "朗读评分很好"};
        for (String item : items) {
            ((TitleNavBarView) feedback.findViewById(R.id.titleNavbar)).okButtonLayout.performClick();
            ((EditText) feedback.feedbackDialog.findViewById(R.id.joinContingentVerify_content)).setText(item);
            feedback.feedbackDialog.findViewById(R.id.joinContingentVerify_ok_button).performClick();
            if (item.isEmpty()) {
                Session.run(50);
                assertEquals("请输入反馈意见内容！", ShadowToast.getTextOfLatestToast());
            }
        }
        Session.waitFor(() -> feedback.feedbacks.size() == 2, 5000);
        assertEquals(new HashSet<String>(Arrays.asList("希望多些古诗", "朗读评分很好")), new HashSet<String>(
                Arrays.asList(feedback.feedbacks.get(0).getContent(), feedback.feedbacks.get(1).getContent())));
    }

    @Test
    public void systemMessagesListAndATapOpensTheDetail() throws Exception {
        main();
        MsgActivity msgs = Session.start(MsgActivity.class, null);
        ListView list = ((PullToRefreshListView) msgs.findViewById(R.id.listview)).getRefreshableView();
        Session.waitFor(() -> list.getChildCount() == 2, 5000);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = Session.nextStarted();
        assertEquals(WebDetailActivity.class.getName(), detail.getComponent().getClassName());
        WebDetailActivity page = Session.start(WebDetailActivity.class, detail);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(detail.getStringExtra("URL"), url);
        try (InputStream in = new URL(url).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(body, body.contains("每天背一段，积少成多。"));
        }
    }

    @Test
    public void screensNoCodeOpensWorkFromTheirIntents() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // pick a job
        Dict teacher = new Dict();
        teacher.setDictName("教师");
        ArrayList<Dict> dicts = new ArrayList<Dict>(Arrays.asList(teacher));
        SelectJobActivity jobs = Session.start(SelectJobActivity.class, new Intent(app, SelectJobActivity.class).putExtra("Dicts", dicts));
        ListView jobList = (ListView) jobs.findViewById(R.id.studysectionList);
        jobList.performItemClick(jobList.getChildAt(0), 0, 0);
        assertEquals("教师", ((Dict) shadowOf(jobs).getResultIntent().getSerializableExtra("Dict")).getDictName());
        // account and security
        AccountSecurityActivity account = Session.start(AccountSecurityActivity.class, null);
        assertEquals(user.getPhone(), ((TextView) account.findViewById(R.id.text_phone)).getText().toString());
        account.findViewById(R.id.layout_modifypwd).performClick();
        assertEquals(ModifyPasswordActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
        // privacy: the server keeps the choice
        PrivacyActivity privacy = Session.start(PrivacyActivity.class, null);
        ((CheckBox) privacy.findViewById(R.id.cb_friendauth)).setChecked(true);
        Session.waitFor(() -> "1".equals(user.getFriendAuth()), 5000);
        assertEquals(1, server.state.user(user.getId()).getIntValue("friendAuth"));
        // rewards: a draw opens the luck screen with the prize
        HortationActivity hortation = Session.start(HortationActivity.class, null);
        hortation.findViewById(R.id.submit_button).performClick();
        Intent[] luckIntent = new Intent[1];
        Session.waitFor(() -> (luckIntent[0] = Session.nextStarted()) != null, 5000);
        LuckActivity luck = Session.start(LuckActivity.class, luckIntent[0]);
        assertEquals("奖品：诗词书签一套", ((TextView) luck.findViewById(R.id.description_text)).getText().toString());
        assertEquals(View.VISIBLE, luck.findViewById(R.id.prize_layout).getVisibility());
        luck.findViewById(R.id.submit_button).performClick();
        Session.run(50);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请输入QQ号"));
        // my recitations, and one's detail
        assertNull(StubBackend.send(new ReciteScoreRequest(user.getId(), "1", "静夜思", "2", "85", "床前明月光", "1", "1")).error);
        MineReciteActivity recited = Session.start(MineReciteActivity.class,
                new Intent(app, MineReciteActivity.class).putExtra("itemId", "1").putExtra("reciteType", "2"));
        ListView recitedList = ((PullToRefreshListView) recited.findViewById(R.id.wb_pulllistview)).getRefreshableView();
        Session.waitFor(() -> recitedList.getChildCount() == 1, 5000);
        recitedList.performItemClick(recitedList.getChildAt(0), 0, 0);
        MineReciteDetailActivity detail = Session.start(MineReciteDetailActivity.class, Session.nextStarted());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("85%"));
        // my cards: the create screen shows its two pages; a read card edited, then its label, kept by the server
        MineCreateCardActivity cards = Session.start(MineCreateCardActivity.class, null);
        assertTrue(texts(cards.getWindow().getDecorView()), cards.findViewById(R.id.add_card_view_flow) != null);
        ReadCardInfo card = new ReadCardInfo();
        card.setAuthor("李白");
        card.setCardSource("静夜思");
        card.setDescription("思乡");
        card.setContent("床前明月光");
        card.setLabelName("月亮");
        assertNull(StubBackend.send(new ReadCardRequest(card)).error);
        card = (ReadCardInfo) ((ListResponse<?>) StubBackend.send(new ReadCardListRequest(10, 0, "")).response).items.get(0);
        UpdReadCardActivity edit = Session.start(UpdReadCardActivity.class,
                new Intent(app, UpdReadCardActivity.class).putExtra("readCardInfo", card).putExtra("position", 0));
        ((EditText) edit.findViewById(R.id.content_input)).setText("疑是地上霜");
        edit.findViewById(R.id.savebutton).performClick();
        UpdCardLabelActivity label = Session.start(UpdCardLabelActivity.class, Session.nextStarted());
        assertEquals("月亮", ((EditText) label.findViewById(R.id.message)).getText().toString());
        ((EditText) label.findViewById(R.id.message)).setText("思乡诗");
        label.findViewById(R.id.savebutton).performClick();
        Session.waitFor(label::isFinishing, 5000);
        ReadCardInfo kept = (ReadCardInfo) ((ListResponse<?>) StubBackend.send(new ReadCardListRequest(10, 0, "")).response).items.get(0);
        assertEquals("疑是地上霜", kept.getContent());
        assertEquals("思乡诗", kept.getLabelName());
    }
}
