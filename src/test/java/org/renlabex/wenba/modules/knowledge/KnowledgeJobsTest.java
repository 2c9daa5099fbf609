package org.renlabex.wenba.modules.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.entitys.DebateInfoUserComment;
import org.renlabex.wenba.entitys.KnowledgeBellesLettres;
import org.renlabex.wenba.entitys.KnowledgeLiteraryClassification;
import org.renlabex.wenba.entitys.SentenceComment;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.entitys.WeekTestInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.chineseinteresting.sentence.SentenceDetailActivity;
import org.renlabex.wenba.modules.chineseinteresting.sentence.SentenceListActivity;
import org.renlabex.wenba.modules.chineseinteresting.weektest.MineWeekTestListActivity;
import org.renlabex.wenba.modules.chineseinteresting.weektest.WeekTestActivity;
import org.renlabex.wenba.modules.chineseinteresting.weektest.WeekTestFinishActivity;
import org.renlabex.wenba.modules.chineseinteresting.wisper.WisperActivity;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.interesting.RuleActivity;
import org.renlabex.wenba.modules.interesting.debateinfo.ui.DebateInfoDetailActivity;
import org.renlabex.wenba.modules.interesting.debateinfo.ui.MineDebateSupporterActivity;
import org.renlabex.wenba.modules.knowledge.bellesletters.ui.KnowledgeBellesLettersDetailActivity;
import org.renlabex.wenba.modules.knowledge.chinesecharacters.ui.KnowledgeChineseCharactersDetailActivity;
import org.renlabex.wenba.modules.knowledge.chineseculture.ui.ChineseCultureActivity;
import org.renlabex.wenba.modules.knowledge.chineseculture.ui.KnowledgeChineseCultureDetailActivity;
import org.renlabex.wenba.modules.knowledge.literary.ui.KnowledgeLiteraryActivity;
import org.renlabex.wenba.modules.knowledge.literary.ui.KnowledgeLiteraryDetailActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.challenge.debate.DebateCommentSubmitRequest;
import org.renlabex.wenba.protocol.challenge.debate.DebateOppositeSubmitRequest;
import org.renlabex.wenba.protocol.request.CreateGroupRequest;
import org.renlabex.wenba.stub.StubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Debates, literary knowledge, culture, belles-lettres, characters, and the screens nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobsTest {
    private StubServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        user = Session.login("辩手");
    }

    /** The tab that the home item opens (MainActivity's "postion" extra). */
    private MainActivity tab(int index) {
        return Session.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("postion", index));
    }

    private static ListView list(View root, int id) throws InterruptedException {
        ListView list = (ListView) ((PullToRefreshBase<?>) root.findViewById(id)).getRefreshableView();
        Session.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        return list;
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static void click(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    /** Waits for the next activity the app asks to start. */
    private static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        Session.waitFor(() -> (next[0] = Session.nextStarted()) != null, 5000);
        return next[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the text in the latest dialog (a sheet item or a button). */
    private static void clickInDialog(String label) throws InterruptedException {
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label) != null, 5000);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label).performClick();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Creates a study group of the user (its leader) and returns its id. */
    private String groupOf(String name) throws Exception {
        assertNull(StubBackend.send(new CreateGroupRequest("1", null, "1", "一中", "1", "7", "1", "语文", name, "一起学")).error);
        return server.state.groupList().get(0).getString("id");
    }

    @Test
    public void debateListShowsTheVoteSplitAndOpensTheDetail() throws Exception {
        MainActivity main = tab(12);
        View root = main.fragments.get(12).getView();
        ListView debates = list(root, R.id.debate_list);
        DebateInfo first = (DebateInfo) debates.getAdapter().getItem(0);
        int square = Integer.parseInt(first.getSquareNumber()), total = square + Integer.parseInt(first.getOppositeNumber());
        assertTrue(total >= 3);
        assertEquals((int) (Math.round(100f * square / total) / 100f * 100) + "%", text(row(debates, 0), R.id.listening_topic_square_text));
        assertEquals(total + "人参与", text(row(debates, 0), R.id.listening_topic_number_text));
        click(debates, 1);
        Intent next = Session.nextStarted();
        assertEquals(DebateInfoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", ((DebateInfo) next.getSerializableExtra("debateInfo")).getId());
    }

    private DebateInfoDetailActivity debate(int position) throws Exception {
        MainActivity main = tab(12);
        ListView debates = list(main.fragments.get(12).getView(), R.id.debate_list);
        click(debates, position);
        return Session.start(DebateInfoDetailActivity.class, Session.nextStarted());
    }

    @Test
    public void debateDetailTakesASideKeepsAnArgumentAndSharesToAGroup() throws Exception {
        String groupId = groupOf("辩论小组");
        DebateInfoDetailActivity detail = debate(1);
        detail.findViewById(R.id.tv_debate_info_project).performClick();
        clickInDialog("支持正方");
        Session.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_debate_info_project).equals("支持\n正方"), 5000);
        ((TextView) detail.findViewById(R.id.et_debate_info_input)).setText("笔记帮助记忆");
        detail.findViewById(R.id.btn_debate_info_submit).performClick();
        ListView arguments = list(detail.getWindow().getDecorView(), R.id.listview_pulllist_base);
        assertEquals(1, arguments.getAdapter().getCount());
        detail.findViewById(R.id.iv_debate_info_header_navigation).performClick();
        clickInDialog("辩论小组");
        Session.waitFor(() -> !server.state.collections(groupId).isEmpty(), 5000);
        JSONObject shared = server.state.collections(groupId).get(0);
        assertEquals("6", shared.getString("moduleId"));
        assertEquals("读书要不要做笔记？", shared.getString("title"));
    }

    @Test
    public void aCommentIsLikedOnce() throws Exception {
        User other = Session.login("对手");
        assertNull(StubBackend.send(new DebateOppositeSubmitRequest(other.getId(), "301", "2")).error);
        assertNull(StubBackend.send(new DebateCommentSubmitRequest(other.getId(), "301", "手机让人分心", "2")).error);
        Session.login("读者");
        DebateInfoDetailActivity detail = debate(0);
        ListView arguments = list(detail.getWindow().getDecorView(), R.id.listview_pulllist_base);
        String commentId = ((DebateInfoUserComment) arguments.getAdapter().getItem(0)).getId();
        click(arguments, 0);
        Session.waitFor(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("1", text(row(arguments, 0), R.id.opposite_zan_num_text));
        Session.run(1000); // the list takes one tap a second
        click(arguments, 0);
        Session.waitFor(() -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(1, server.state.praises("3:" + commentId).size());
    }

    @Test
    public void aSideIsTakenOncePerDebate() throws Exception {
        ListView debates = list(tab(12).fragments.get(12).getView(), R.id.debate_list);
        DebateInfo first = (DebateInfo) debates.getAdapter().getItem(0);
        String square = first.getSquareNumber(), opposite = first.getOppositeNumber();
        click(debates, 0);
        DebateInfoDetailActivity detail = Session.start(DebateInfoDetailActivity.class, Session.nextStarted());
        detail.findViewById(R.id.tv_debate_info_project).performClick();
        clickInDialog("支持反方");
        Session.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_debate_info_project).equals("支持\n反方"), 5000);
        int dialogs = ShadowDialog.getShownDialogs().size();
        detail.findViewById(R.id.tv_debate_info_project).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(117, StubBackend.send(new DebateOppositeSubmitRequest(user.getId(), "301", "1")).error.getErrorType());
        debates = list(tab(12).fragments.get(12).getView(), R.id.debate_list);
        DebateInfo after = (DebateInfo) debates.getAdapter().getItem(0);
        assertEquals("2", after.getSquareOpposite());
        assertEquals(square, after.getSquareNumber());
        assertEquals(Integer.parseInt(opposite) + 1, Integer.parseInt(after.getOppositeNumber()));
    }

    @Test
    public void myDebatesListsTheDebatesJoined() throws Exception {
        assertNull(StubBackend.send(new DebateOppositeSubmitRequest(user.getId(), "302", "1")).error);
        View root = tab(12).fragments.get(12).getView();
        Session.waitFor(() -> text(root, R.id.debate_score).equals("得分:50") && text(root, R.id.debate_join).equals("参与:1"), 5000);
        root.findViewById(R.id.debate_action).performClick();
        MineDebateSupporterActivity mine = Session.start(MineDebateSupporterActivity.class, Session.nextStarted());
        ListView debates = list(mine.getWindow().getDecorView(), R.id.listview_pulllist_base);
        assertEquals(1, debates.getAdapter().getCount());
        assertEquals("302", ((DebateInfo) debates.getAdapter().getItem(0)).getId());
    }

    /** Shares the open detail to the user's group through its title bar, as the user does. */
    private void shareToGroup(Activity detail, String groupId, String group) throws Exception {
        detail.findViewById(R.id.btn_nav_send_group).performClick();
        clickInDialog(group);
        Session.waitFor(() -> !server.state.collections(groupId).isEmpty(), 5000);
    }

    @Test
    public void literaryCategoriesInTabsItemsMarkedVisitedDetailAndShares() throws Exception {
        String groupId = groupOf("文学小组");
        MainActivity main = tab(5);
        View root = main.fragments.get(5).getView();
        ListView categories = list(root, R.id.pull_refresh_list);
        assertEquals("先秦文学", text(row(categories, 0), R.id.nameView));
        assertEquals("2", text(row(categories, 0), R.id.numberView));
        root.findViewById(R.id.knowledge_literary_zhong_guo_xian_dai_wen_xue).performClick();
        Session.waitFor(() -> categories.getAdapter().getCount() == 1 && "鲁迅".equals(((KnowledgeLiteraryClassification) categories.getAdapter().getItem(0)).getName()), 5000);
        click(categories, 0);
        Intent opened = Session.nextStarted();
        KnowledgeLiteraryActivity items = Session.start(KnowledgeLiteraryActivity.class, opened);
        ListView list = list(items.getWindow().getDecorView(), R.id.listView);
        int unvisited = ((TextView) row(list, 0).findViewById(R.id.infoTitleView)).getCurrentTextColor();
        click(list, 0);
        assertTrue(unvisited != ((TextView) row(list, 0).findViewById(R.id.infoTitleView)).getCurrentTextColor());
        KnowledgeLiteraryDetailActivity detail = Session.start(KnowledgeLiteraryDetailActivity.class, Session.nextStarted());
        assertEquals("《呐喊》", text(detail.getWindow().getDecorView(), R.id.titleView));
        detail.findViewById(R.id.btn_nav_send_friend).performClick();
        assertTrue(String.valueOf(OnekeyShare.getLastShared().get("url")).endsWith("itemId=414&shareType=1"));
        shareToGroup(detail, groupId, "文学小组");
        assertEquals("《呐喊》", server.state.collections(groupId).get(0).getString("title"));

        // back on the tabs, the tab shown keeps its type: a pull-down reloads 鲁迅's tab
        items.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        shadowOf(main).receiveResult(opened, 0, shadowOf(items).getResultIntent());
        LiteraryFragment tab = (LiteraryFragment) main.fragments.get(5);
        tab.onResume();
        new LiteraryRefreshListener(tab).onPullDownToRefresh(tab.listView);
        Session.run(1000);
        assertEquals("鲁迅", ((KnowledgeLiteraryClassification) categories.getAdapter().getItem(0)).getName());
    }

    @Test
    public void cultureCategoriesItemsDetailAndShareToAGroup() throws Exception {
        String groupId = groupOf("国学小组");
        MainActivity main = tab(6);
        ListView categories = list(main.fragments.get(6).getView(), R.id.ptrlv_fragment_chinese_culture);
        assertEquals("传统节日", text(row(categories, 0), R.id.knowledge_chineseculture_item_name));
        click(categories, 0);
        ChineseCultureActivity items = Session.start(ChineseCultureActivity.class, Session.nextStarted());
        ListView list = list(items.getWindow().getDecorView(), R.id.chineseculture_listView1);
        assertEquals(2, list.getAdapter().getCount());
        click(list, 1);
        KnowledgeChineseCultureDetailActivity detail = Session.start(KnowledgeChineseCultureDetailActivity.class, Session.nextStarted());
        assertEquals("中秋节", text(detail.getWindow().getDecorView(), R.id.knowledge_chineseculture_detail_title_text));
        shareToGroup(detail, groupId, "国学小组");
        assertEquals("4", server.state.collections(groupId).get(0).getString("moduleId"));
        assertEquals("中秋节", server.state.collections(groupId).get(0).getString("title"));
    }

    @Test
    public void bellesLettresInTabsDetailAndShareToAGroup() throws Exception {
        String groupId = groupOf("美文小组");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("postion", 7)).setup();
        View root = main.get().fragments.get(7).getView();
        ListView list = list(root, R.id.pull_refresh_list);
        assertEquals(2, list.getAdapter().getCount());
        root.findViewById(R.id.knowledge_belles_letters_literary_common_sense).performClick();
        Session.waitFor(() -> list.getAdapter().getCount() == 1 && "匆匆".equals(((KnowledgeBellesLettres) list.getAdapter().getItem(0)).getTitle()), 5000);
        click(list, 0);
        Intent opened = Session.nextStarted();
        KnowledgeBellesLettersDetailActivity detail = Session.start(KnowledgeBellesLettersDetailActivity.class, opened);
        assertEquals("匆匆", text(detail.getWindow().getDecorView(), R.id.tv_knowledge_belles_lettres_detail_title));
        shareToGroup(detail, groupId, "美文小组");
        assertEquals("5", server.state.collections(groupId).get(0).getString("moduleId"));
        assertEquals("朱自清", server.state.collections(groupId).get(0).getString("author"));

        // back from the detail the list stays as it was; the next visit loads the first tab again
        detail.findViewById(R.id.btn_nav_cancel).performClick();
        main.pause();
        shadowOf(main.get()).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        main.resume();
        Session.run(300);
        assertEquals("匆匆", ((KnowledgeBellesLettres) list.getAdapter().getItem(0)).getTitle());
        main.pause().resume();
        Session.waitFor(() -> list.getAdapter().getCount() == 2, 5000);
    }

    @Test
    public void charactersByInitialAndTheDetailToggles() throws Exception {
        MainActivity main = tab(8);
        ListView groups = list(main.fragments.get(8).getView(), R.id.pulltorefilist_listview);
        View b = row(groups, 1);
        assertEquals("B", text(b, R.id.tv_knowledge_chinese_characters_classify_title));
        GridView grid = (GridView) b.findViewById(R.id.si_knowledge_chinese_characters);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        KnowledgeChineseCharactersDetailActivity detail = Session.start(KnowledgeChineseCharactersDetailActivity.class, Session.nextStarted());
        View screen = detail.getWindow().getDecorView();
        Session.waitFor(() -> text(screen, R.id.tv_summary).equals("筆：繁体，从竹从聿。"), 5000);
        detail.findViewById(R.id.tv_kcc_switch).performClick();
        assertEquals("笔：简体，写字画图的用具。", text(screen, R.id.tv_summary));
        detail.findViewById(R.id.tv_kcc_switch).performClick();
        assertEquals("筆：繁体，从竹从聿。", text(screen, R.id.tv_summary));
    }

    @Test
    public void rulesSentencesAndWhispersWorkFromTheirIntents() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        RuleActivity rule = Session.start(RuleActivity.class, new Intent(app, RuleActivity.class).putExtra("ruleFlag", "pkrule"));
        assertEquals("消耗一把钥匙", text(rule.getWindow().getDecorView(), R.id.interesting_rule_costView));

        SentenceListActivity sentences = Session.start(SentenceListActivity.class, new Intent(app, SentenceListActivity.class));
        ListView list = list(sentences.getWindow().getDecorView(), R.id.list_view);
        assertEquals(4, list.getAdapter().getCount());
        click(list, 2);
        SentenceDetailActivity detail = Session.start(SentenceDetailActivity.class, started());
        // the sentences made so far load first (none yet)
        Session.waitFor(() -> ShadowToast.showedToast("还没有人造句哦！"), 5000);
        detail.findViewById(R.id.make_btn).performClick();
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_verify_info) != null, 5000);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_verify_info)).setText("因为下雨，所以带伞。");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Session.waitFor(() -> ShadowToast.showedToast("恭喜你，获得30分！"), 5000);
        ListView made = list(detail.getWindow().getDecorView(), R.id.list_view);
        assertEquals("因为下雨，所以带伞。", ((SentenceComment) made.getAdapter().getItem(made.getAdapter().getCount() - 1)).getContent());

        WisperActivity whisper = Session.start(WisperActivity.class, new Intent(app, WisperActivity.class));
        ListView whispers = list(whisper.getWindow().getDecorView(), R.id.lstLesson);
        assertEquals("读书百遍，其义自见。", text(row(whispers, 1), R.id.tv_info_content));
    }

    @Test
    public void aWeeklyTestIsScoredKeptSharedAndListed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ArrayList<WeekTestInfo> questions = new ArrayList<WeekTestInfo>(JSON.parseArray(
                server.data.getJSONObject("knowledge").getJSONArray("weekTests").toJSONString(), WeekTestInfo.class));
        WeekTestActivity test = Session.start(WeekTestActivity.class, new Intent(app, WeekTestActivity.class)
                .putExtra("weekTestInfos", questions).putExtra("testType", "1")
                .putExtra("beginTime", "2015-05-04").putExtra("endTime", "2015-05-10"));
        for (int id = 0; test.findViewById(id) instanceof EditText; id++) {
            EditText blank = (EditText) test.findViewById(id);
            blank.setText(String.valueOf(blank.getTag()));
        }
        test.findViewById(R.id.btn_test_submit).performClick();
        WeekTestFinishActivity finish = Session.start(WeekTestFinishActivity.class, started());
        assertEquals("100", text(finish.getWindow().getDecorView(), R.id.tv_test_accuracyrate));
        finish.findViewById(R.id.title_ok_button_layout).performClick();
        assertTrue(String.valueOf(OnekeyShare.getLastShared().get("text"))
                .contains("【1、春眠不觉晓，处处闻啼鸟。2、床前明月光，疑是地上霜。】，获得：100分"));
        MineWeekTestListActivity mine = Session.start(MineWeekTestListActivity.class, new Intent(app, MineWeekTestListActivity.class));
        mine.findViewById(R.id.tv_tab_extracurricular).performClick();
        // the first tab's list may still be answering when the second is asked for
        ListView tests = (ListView) ((PullToRefreshBase<?>) mine.findViewById(R.id.lstLesson)).getRefreshableView();
        Session.waitFor(() -> {
            try {
                return "测验分：100".equals(text(row(tests, 0), R.id.tv_testScore));
            } catch (RuntimeException notYet) {
                return false;
            }
        }, 5000);
        assertEquals("2015-05-04至2015-05-10", text(row(tests, 0), R.id.tv_date));
        assertEquals("测验内容：\n1、春眠不觉晓，处处闻啼鸟。\n2、床前明月光，疑是地上霜。\n", text(row(tests, 0), R.id.tv_itemName));
    }
}
