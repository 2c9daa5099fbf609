package org.renlabex.wenba.modules.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import static org.junit.Assert.assertNull;
import android.app.Dialog;
import android.view.ViewGroup;
import java.util.List;
import org.renlabex.wenba.entitys.ReadInfo;
import org.renlabex.wenba.entitys.ReadInfoAnswer;
import org.renlabex.wenba.modules.interaction.readinfo.ui.MineReadActivity;
import org.renlabex.wenba.modules.interaction.readinfo.ui.MoreReadAnswerActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.exchange.readinfo.ReadInfoAnswerSubmitRequest;
import org.renlabex.wenba.protocol.exchange.readinfo.ReadInfoOffsetRequest;
import org.renlabex.wenba.protocol.request.CreateGroupRequest;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.renlabex.wenba.entitys.SentenceComment;
import org.renlabex.wenba.entitys.SentenceInfo;
import org.renlabex.wenba.modules.interaction.sentence.ui.SentenceDetailActivity;
import org.renlabex.wenba.protocol.sentence.SentenceCommentList;
import org.renlabex.wenba.protocol.sentence.SentenceCommentPost;
import org.renlabex.wenba.protocol.sentence.SentenceInfoList;
import com.iflytek.cloud.SpeechRecognizer;
import org.renlabex.wenba.entitys.WritInfo;
import org.renlabex.wenba.entitys.WritInfoAnswer;
import org.renlabex.wenba.modules.interaction.writinfo.ui.MineWritActivity;
import org.renlabex.wenba.modules.interaction.writinfo.ui.MoreWritAnswerActivity;
import org.renlabex.wenba.modules.interaction.writinfo.ui.WritInfoDetailActivity;
import org.renlabex.wenba.protocol.exchange.writinfo.WritInfoOffsetRequest;
import org.renlabex.wenba.protocol.exchange.writinfo.WritInfoSubmitRequest;
import cn.sharesdk.onekeyshare.OnekeyShare;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.accumulation.AccumulationFragment;
import org.renlabex.wenba.modules.accumulation.CommentListActivity;
import org.renlabex.wenba.modules.accumulation.MemoryCardDetailActivity;
import org.renlabex.wenba.modules.accumulation.MemoryCardIatActivity;
import org.renlabex.wenba.modules.accumulation.MemoryCardReciteFinishActivity;
import org.renlabex.wenba.modules.accumulation.MemoryCardTestActivity;
import org.renlabex.wenba.modules.accumulation.ReadCardDetailActivity;
import org.renlabex.wenba.modules.accumulation.view.MemoryCardView;
import org.renlabex.wenba.modules.accumulation.view.ReadCardView;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.card.MemoryCardSearchRequest;
import org.renlabex.wenba.protocol.card.ReadCardListRequest;
import android.view.MotionEvent;
import org.renlabex.wenba.protocol.comment.SendCommentRequest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.interaction.readinfo.ui.ReadInfoDetailActivity;
import org.renlabex.wenba.stub.StubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading, sentence-making, writing, and the memory and read cards, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class InteractionJobsTest {
    private StubServer server;
    private User me;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        me = Session.login("小明");
        RuntimeEnvironment.getApplication().getSharedPreferences("order_message", 0).edit()
                .putBoolean("readFragment", false).putBoolean("sentenceFragment", false)
                .putBoolean("writFragment", false).commit();
    }

    /** The main screen with the tab of the given button chosen, as a user taps it. */
    private static MainActivity tab(int buttonId) {
        MainActivity main = Session.start(MainActivity.class, null);
        main.findViewById(buttonId).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    private static ListView list(View root, int id) {
        return ((org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView) root.findViewById(id))
                .getRefreshableView();
    }

    private static void clickRow(ListView list, int row) {
        list.performItemClick(list.getChildAt(row), row, row);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first page of a list request's items. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> items(org.seldenor.framework.response.ApiRequest request) {
        try {
            return (List<T>) ((ListResponse<?>) StubBackend.send(request).response).items;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the n-th item (from 0) of the action sheet on show. */
    private static void pickSheetItem(int n) throws InterruptedException {
        // the sheet shows once the user's groups are in (a loading dialog may show first)
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content) != null, 5000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewGroup) sheet.findViewById(R.id.lLayout_content)).getChildAt(n).performClick();
    }

    /** Taps a view in the adapter's row. */
    private static void clickInRow(ListView list, int row, int id) {
        list.getAdapter().getView(row, null, list).findViewById(id).performClick();
    }

    private static ReadInfo reading(int n) throws Exception {
        return InteractionJobsTest.<ReadInfo>items(new ReadInfoOffsetRequest(10, 0)).get(n);
    }

    @Test
    public void readingListAnswerAndScore() throws Exception {
        MainActivity main = tab(R.id.layout_rb_t);
        ReadInfoListFragment fragment = (ReadInfoListFragment) main.fragments.get(13);
        Session.waitFor(() -> fragment.readInfos.size() == 2 && fragment.rankLabel.getText().length() > 0, 5000);
        assertEquals("得分:0", fragment.scoreLabel.getText().toString());

        clickRow(list(fragment.getView(), R.id.listView), 0);
        Intent next = Session.nextStarted();
        ReadInfoDetailActivity detail = Session.start(ReadInfoDetailActivity.class, next);
        assertEquals("春天的小草", text(detail, R.id.title_text));
        ((EditText) detail.findViewById(R.id.answer_one_edit)).setText("从土里");
        ((EditText) detail.findViewById(R.id.answer_two_edit)).setText("我要长大");
        detail.findViewById(R.id.read_info_detail_refresh).performClick();
        Session.waitFor(() -> detail.findViewById(R.id.read_info_detail_submit).getVisibility() == View.VISIBLE, 5000);
        // the client's 80 points, and the server's
        assertEquals(80, WenbaApplication.getInstance().user.getTrophyNumber());
        assertEquals(80, server.state.user(me.getId()).getIntValue("trophyNumber"));
        assertEquals("参考答案：从土里。", text(detail, R.id.reference_answer_one_text));
        assertEquals("我的答案：从土里", text(detail, R.id.answer_one_edit));

        detail.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        shadowOf(main).receiveResult(next, 0, shadowOf(detail).getResultIntent());
        Session.run(50);
        assertEquals("得分:20", fragment.scoreLabel.getText().toString());
        assertEquals("从土里", fragment.readInfos.get(0).getMineAnswerOne());
    }

    @Test
    public void readingSharedToMyGroup() throws Exception {
        assertNull(StubBackend.send(new CreateGroupRequest("1", null, "1", "实验小学", "1", "3", "1", "语文", "读书组", "一起读")).error);
        String groupId = server.state.groupList().get(0).getString("id");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadInfoDetailActivity.class)
                .putExtra("readInfo", reading(0)).putExtra("position", 0);
        ReadInfoDetailActivity detail = Session.start(ReadInfoDetailActivity.class, intent);
        detail.findViewById(R.id.back_image).performClick();
        pickSheetItem(0);
        Session.waitFor(() -> "分享成功！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        JSONObject shared = server.state.collections(groupId).get(0);
        assertEquals("7", shared.getString("moduleId"));
        assertEquals("1", shared.getString("userType"));
        assertEquals("春天的小草", shared.getString("title"));
    }

    @Test
    public void othersReadingAnswersPraisedOnceEach() throws Exception {
        ReadInfo second = reading(1);
        assertNull(StubBackend.send(new ReadInfoAnswerSubmitRequest(me.getId(), second.getId(), "大海", "", "1")).error);
        User other = Session.login("小红");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreReadAnswerActivity.class).putExtra("readInfo", second);
        MoreReadAnswerActivity more = Session.start(MoreReadAnswerActivity.class, intent);
        ListView list = list(more.getWindow().getDecorView(), R.id.mainui_morereadlist_listview);
        Session.waitFor(() -> list.getAdapter().getCount() > 0, 5000);
        ReadInfoAnswer answer = (ReadInfoAnswer) list.getAdapter().getItem(0);
        assertEquals("小明", answer.getUserName());
        assertEquals("大海", answer.getAnswerOne());

        clickInRow(list, 0, R.id.mainui_morereadextice_item_zan);
        Session.waitFor(() -> "1".equals(answer.getZanNumber()), 5000);
        clickInRow(list, 0, R.id.mainui_morereadextice_item_zan);
        Session.waitFor(() -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("1", answer.getZanNumber());
        assertEquals(1, server.state.praises("1:" + answer.getId()).size());
        assertTrue(server.state.praises("1:" + answer.getId()).contains(other.getId()));
    }

    @Test
    public void myReadingHistory() throws Exception {
        assertNull(StubBackend.send(new ReadInfoAnswerSubmitRequest(me.getId(), reading(1).getId(), "大海", "", "1")).error);
        MainActivity main = tab(R.id.layout_rb_t);
        main.fragments.get(13).getView().findViewById(R.id.read_mine).performClick();
        MineReadActivity mine = Session.start(MineReadActivity.class, Session.nextStarted());
        ListView list = list(mine.getWindow().getDecorView(), R.id.mainui_morereadlist_listview);
        Session.waitFor(() -> list.getAdapter().getCount() > 0, 5000);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("大海", ((ReadInfo) list.getAdapter().getItem(0)).getMineAnswerOne());
    }

    /** Opens the make-a-sentence dialog, types the sentence and submits it. */
    private static void makeSentence(SentenceDetailActivity detail, String sentence) {
        detail.findViewById(R.id.btn_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_verify_info)).setText(sentence);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void sentenceMadeWithTheWordStandsAmongOthers() throws Exception {
        assertNull(StubBackend.send(new SentenceCommentPost(me.getId(), "91", "春风吹绿了柳树，细雨滋润了大地")).error);
        Session.login("小刚");
        MainActivity main = tab(R.id.layout_rb_u);
        SentenceListFragment fragment = (SentenceListFragment) main.fragments.get(14);
        Session.waitFor(() -> fragment.sentences.size() == 4, 5000);
        assertEquals("春风，细雨", fragment.sentences.get(0).getSentenceContent());
        clickRow(fragment.listView.getRefreshableView(), 0);
        SentenceDetailActivity detail = Session.start(SentenceDetailActivity.class, Session.nextStarted());
        ListView list = list(detail.getWindow().getDecorView(), R.id.detail_listview);
        Session.waitFor(() -> list.getAdapter().getCount() == 1, 5000);

        makeSentence(detail, "春风轻轻吹，细雨沙沙下");
        Session.waitFor(() -> list.getAdapter().getCount() == 2, 5000);
        assertEquals("春风轻轻吹，细雨沙沙下", ((SentenceComment) list.getAdapter().getItem(1)).getContent());
        assertEquals("小刚", ((SentenceComment) list.getAdapter().getItem(1)).getUserNickName());
        assertEquals(30, WenbaApplication.getInstance().user.getTrophyNumber());
        assertEquals(2, InteractionJobsTest.<SentenceComment>items(new SentenceCommentList("91", 10, 0)).size());
    }

    @Test
    public void sentenceWithoutTheWordOrEmptyIsRefused() throws Exception {
        SentenceInfo info = InteractionJobsTest.<SentenceInfo>items(new SentenceInfoList(10, 0)).get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SentenceDetailActivity.class)
                .putExtra("sentenceInfo", info).putExtra("position", 1);
        SentenceDetailActivity detail = Session.start(SentenceDetailActivity.class, intent);
        String[][] refused = {{"", "请输入你的造句内容！"}, {"今天下雨了", "内容没包含【高兴】哦！"}, {"高兴", "造句内容不正确哦！"}};
        for (String[] sentence : refused) {
            makeSentence(detail, sentence[0]);
            // the comment list's load may toast after it
            Session.waitFor(() -> ShadowToast.showedToast(sentence[1]), 5000);
        }
        Session.run(200);
        assertEquals("0", InteractionJobsTest.<SentenceInfo>items(new SentenceInfoList(10, 0)).get(1).getTotalNumber());
    }

    @Test
    public void sentenceCopiedFromTheWordsWithTheirCommaIsRefused() throws Exception {
        SentenceInfo info = InteractionJobsTest.<SentenceInfo>items(new SentenceInfoList(10, 0)).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SentenceDetailActivity.class)
                .putExtra("sentenceInfo", info).putExtra("position", 0);
        SentenceDetailActivity detail = Session.start(SentenceDetailActivity.class, intent);
        makeSentence(detail, "春风，细雨");
        Session.waitFor(() -> ShadowToast.showedToast("造句内容不正确哦！"), 5000);
        Session.run(200);
        assertEquals(info.getTotalNumber(), InteractionJobsTest.<SentenceInfo>items(new SentenceInfoList(10, 0)).get(0).getTotalNumber());
    }

    private static final String TYPED = "我的妈妈是一名老师，她每天很早就起床，给我做好早饭，然后去学校上课。";
    private static final String HEARD = "晚上她还要批改作业，可是不管多累，她都会陪我读书，给我讲故事。"
            + "妈妈常说，读书能让人看到更大的世界。我爱我的妈妈，我要好好学习，长大以后也像她一样，做一个对别人有用的人。";

    private static WritInfo writing(int n) throws Exception {
        return InteractionJobsTest.<WritInfo>items(new WritInfoOffsetRequest(10, 0)).get(n);
    }

    @Test
    public void compositionTypedAndHeardIsKeptAndShown() throws Exception {
        MainActivity main = tab(R.id.layout_rb_v);
        WritFragment fragment = (WritFragment) main.fragments.get(15);
        Session.waitFor(() -> fragment.writs.size() == 2, 5000);
        clickRow(fragment.listView.getRefreshableView(), 0);
        WritInfoDetailActivity detail = Session.start(WritInfoDetailActivity.class, Session.nextStarted());
        assertEquals("我的妈妈", text(detail, R.id.title));
        detail.findViewById(R.id.original).performClick();
        EditText input = (EditText) detail.findViewById(R.id.inputText);
        input.setText(TYPED);
        SpeechRecognizer.setHeardText(HEARD);
        detail.findViewById(R.id.btn_speech).performClick();
        Session.waitFor(() -> input.getText().toString().equals(TYPED + HEARD), 5000);

        detail.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        Session.waitFor(() -> detail.findViewById(R.id.minelayout).getVisibility() == View.VISIBLE, 5000);
        assertEquals(TYPED + HEARD, text(detail, R.id.minecontent));
        assertEquals(200, WenbaApplication.getInstance().user.getTrophyNumber());
        assertEquals(TYPED + HEARD, writing(0).getMineWritContent());
    }

    @Test
    public void compositionOfHundredCharactersOrLessIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WritInfoDetailActivity.class)
                .putExtra("writInfo", writing(1)).putExtra("position", 1);
        WritInfoDetailActivity detail = Session.start(WritInfoDetailActivity.class, intent);
        detail.findViewById(R.id.original).performClick();
        ((EditText) detail.findViewById(R.id.inputText)).setText((TYPED + HEARD).substring(0, 100));
        detail.findViewById(R.id.submit).performClick();
        Session.waitFor(() -> "作文内容不能少于100字哦！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        ((EditText) detail.findViewById(R.id.inputText)).setText("  ");
        detail.findViewById(R.id.submit).performClick();
        Session.waitFor(() -> "作文内容不能空！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("", writing(1).getMineWritContent());
    }

    @Test
    public void compositionSharedToMyGroup() throws Exception {
        assertNull(StubBackend.send(new CreateGroupRequest("1", null, "1", "实验小学", "1", "3", "1", "语文", "写作组", "一起写")).error);
        String groupId = server.state.groupList().get(0).getString("id");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WritInfoDetailActivity.class)
                .putExtra("writInfo", writing(1)).putExtra("position", 1);
        WritInfoDetailActivity detail = Session.start(WritInfoDetailActivity.class, intent);
        detail.findViewById(R.id.method_image).performClick();
        pickSheetItem(0);
        Session.waitFor(() -> server.state.collections(groupId).size() == 1, 5000);
        assertEquals("8", server.state.collections(groupId).get(0).getString("moduleId"));
        assertEquals("难忘的一天", server.state.collections(groupId).get(0).getString("title"));
    }

    @Test
    public void othersCompositionsPraisedAndMine() throws Exception {
        WritInfo second = writing(1);
        assertNull(StubBackend.send(new WritInfoSubmitRequest(me.getId(), second.getId(), TYPED + HEARD)).error);
        MainActivity main = tab(R.id.layout_rb_v);
        main.fragments.get(15).getView().findViewById(R.id.writ_change_btn).performClick();
        MineWritActivity mine = Session.start(MineWritActivity.class, Session.nextStarted());
        ListView mineList = list(mine.getWindow().getDecorView(), R.id.writ_list);
        Session.waitFor(() -> mineList.getAdapter().getCount() == 1, 5000);
        assertEquals(TYPED + HEARD, ((WritInfo) mineList.getAdapter().getItem(0)).getMineWritContent());

        Session.login("小红");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreWritAnswerActivity.class).putExtra("writInfo", second);
        MoreWritAnswerActivity more = Session.start(MoreWritAnswerActivity.class, intent);
        ListView list = list(more.getWindow().getDecorView(), R.id.writ_list);
        Session.waitFor(() -> list.getAdapter().getCount() > 0, 5000);
        WritInfoAnswer answer = (WritInfoAnswer) list.getAdapter().getItem(0);
        assertEquals("小明", answer.getUserName());
        clickInRow(list, 0, R.id.more_writ_answer_praise);
        Session.waitFor(() -> "1".equals(answer.getZanNumber()), 5000);
        assertEquals(1, server.state.praises("2:" + answer.getId()).size());
    }

    /** The text of the latest toast, also of one shown with a view of its own. */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() instanceof TextView
                ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first view of the type under the root. */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static MemoryCardInfo memoryCard(String id) {
        for (MemoryCardInfo card : InteractionJobsTest.<MemoryCardInfo>items(new MemoryCardSearchRequest(100, 0, ""))) {
            if (card.getId().equals(id)) {
                return card;
            }
        }
        return null;
    }

    private static ReadCardInfo readCard(String id) {
        for (ReadCardInfo card : InteractionJobsTest.<ReadCardInfo>items(new ReadCardListRequest(100, 0, ""))) {
            if (card.getId().equals(id)) {
                return card;
            }
        }
        return null;
    }

    private static int rowOf(ListView list, String content) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            String text = item instanceof ReadCardInfo ? ((ReadCardInfo) item).getContent() : ((MemoryCardInfo) item).getContent();
            if (content.equals(text)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void dailyAccumulationListsMemoryAndReadCards() throws Exception {
        MainActivity main = Session.start(MainActivity.class, null);
        AccumulationFragment fragment = new AccumulationFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commitNow();
        ListView memoryList = list(find(fragment.getView(), MemoryCardView.class), R.id.content_listview);
        Session.waitFor(() -> rowOf(memoryList, "床前明月光，疑是地上霜。举头望明月，低头思故乡。") >= 0, 5000);

        fragment.getView().findViewById(R.id.accumulation_readCardView).performClick();
        ListView readList = list(find(fragment.getView(), ReadCardView.class), R.id.content_listview);
        Session.waitFor(() -> rowOf(readList, "燕子去了，有再来的时候。") >= 0, 5000);
        int visits = Integer.parseInt(readCard("52").getVisitCount());
        clickRow(readList, rowOf(readList, "燕子去了，有再来的时候。"));
        ReadCardDetailActivity detail = Session.start(ReadCardDetailActivity.class, Session.nextStarted());
        Session.waitFor(() -> Integer.parseInt(readCard("52").getVisitCount()) == visits + 1, 5000);
        assertTrue(detail.findViewById(R.id.accumulation_fragment_list_list).isShown());
    }

    @Test
    public void memoryCardReadAloudRecitedByVoiceAndScored() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoryCardDetailActivity.class)
                .putExtra("memoryCardInfo", memoryCard("61")).putExtra("position", 0);
        MemoryCardDetailActivity detail = Session.start(MemoryCardDetailActivity.class, intent);
        detail.findViewById(R.id.wb_memory_speaker__icon_one).performClick();
        Session.waitFor(() -> "播放完成".equals(toast()), 5000);

        detail.findViewById(R.id.wb_recite).performClick();
        MemoryCardIatActivity iat = Session.start(MemoryCardIatActivity.class, Session.nextStarted());
        // an empty try is refused and leaves nothing behind for the next
        iat.findViewById(R.id.back_button).performClick();
        Session.waitFor(() -> "您还没有背诵！".equals(toast()), 5000);
        SpeechRecognizer.setHeardText("床前明月光，疑是地上霜。举头望明月，低头思故里。");
        iat.findViewById(R.id.speak_button).performClick();
        Session.waitFor(() -> text(iat, R.id.content_edittext).endsWith("故里。"), 5000);
        iat.findViewById(R.id.back_button).performClick();
        Session.waitFor(() -> shadowOf(iat).peekNextStartedActivity() != null, 5000);

        MemoryCardReciteFinishActivity report = Session.start(MemoryCardReciteFinishActivity.class, Session.nextStarted());
        // 20 characters, one missed and one extra: (20 - 2) / 20
        assertEquals("90", text(report, R.id.score_tv));
        assertEquals("少背：[乡]", text(report, R.id.less_tv));
        assertEquals("多背：[里]", text(report, R.id.more_tv));
        assertEquals("恭喜你，这是个了不起的成绩！", text(report, R.id.comment_tv));
        assertEquals(90, WenbaApplication.getInstance().user.getTrophyNumber());
        ((TitleNavBarView) report.findViewById(R.id.titlenavbar)).okButtonLayout.performClick();
        assertTrue(String.valueOf(OnekeyShare.getLastShared().get("text")).contains("90"));
        assertEquals("90", memoryCard("61").getReciteScore());
    }

    @Test
    public void memoryCardFillInTestScored() throws Exception {
        MemoryCardTestActivity test = memoryCardTestFilled(0);
        test.findViewById(R.id.memory_test_submit).performClick();
        Session.waitFor(() -> shadowOf(test).peekNextStartedActivity() != null, 5000);
        Intent report = Session.nextStarted();
        assertEquals("testFlag", report.getStringExtra("reciteOrtest"));
        assertEquals(100, report.getIntExtra("accuracyrate", 0));
        assertEquals("100", memoryCard("62").getTestScore());
    }

    @Test
    public void memoryCardTestSubmittedAgainScoresTheSame() throws Exception {
        MemoryCardTestActivity test = memoryCardTestFilled(1);
        // back from the report, the user submits the same answer again
        for (int round = 0; round < 2; round++) {
            test.findViewById(R.id.memory_test_submit).performClick();
            Session.waitFor(() -> shadowOf(test).peekNextStartedActivity() != null, 5000);
            Intent report = Session.nextStarted();
            // one character of the five-character line left out: (5 - 1) / 5
            assertEquals(80, report.getIntExtra("accuracyrate", 0));
            assertEquals(1, ((List<?>) report.getSerializableExtra("lessback")).size());
        }
    }

    /** Card 62's fill-in test with each blank typed from its line, the last dropLast characters left out. */
    private static MemoryCardTestActivity memoryCardTestFilled(int dropLast) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoryCardTestActivity.class)
                .putExtra("memoryCardInfo", memoryCard("62")).putExtra("position", 1);
        MemoryCardTestActivity test = Session.start(MemoryCardTestActivity.class, intent);
        ViewGroup blanks = (ViewGroup) test.findViewById(R.id.memory_test_linearLayout);
        for (int i = 0; i < blanks.getChildCount(); i++) {
            if (blanks.getChildAt(i) instanceof EditText) {
                String line = String.valueOf(blanks.getChildAt(i).getTag());
                ((EditText) blanks.getChildAt(i)).setText(line.substring(0, line.length() - dropLast));
            }
        }
        return test;
    }

    @Test
    public void commentsPostedAndListedOnCards() throws Exception {
        // flag 2 (a radio recording) is RadioJobsTest's
        Intent[] intents = {
                new Intent().putExtra("flag", 0).putExtra("readCardInfo", readCard("51")),
                new Intent().putExtra("flag", 1).putExtra("memoryCardInfo", memoryCard("61"))};
        for (Intent intent : intents) {
            intent.setClass(RuntimeEnvironment.getApplication(), CommentListActivity.class);
            CommentListActivity comments = Session.start(CommentListActivity.class, intent);
            ListView list = list(comments.getWindow().getDecorView(), R.id.wb_comment_list_wd);
            comments.findViewById(R.id.wb_comment_title_input_toggle).performClick();
            String said = "写得真好，" + intent.getIntExtra("flag", 0);
            ((EditText) comments.findViewById(R.id.wb_message_input_edit)).setText(said);
            comments.findViewById(R.id.wb_message_input_send).performClick();
            Session.waitFor(() -> list.getAdapter().getCount() > 0
                    && said.equals(((Comment) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).getContent()), 5000);

            CommentListActivity again = Session.start(CommentListActivity.class, intent);
            ListView listed = list(again.getWindow().getDecorView(), R.id.wb_comment_list_wd);
            Session.waitFor(() -> listed.getAdapter().getCount() > 0
                    && said.equals(((Comment) listed.getAdapter().getItem(0)).getContent()), 5000);
        }
    }

    @Test
    public void pagingEndsAfterTheLastReading() throws Exception {
        MainActivity main = tab(R.id.layout_rb_t);
        ReadInfoListFragment fragment = (ReadInfoListFragment) main.fragments.get(13);
        Session.waitFor(() -> fragment.readInfos.size() == 2, 5000);
        // rows taller than the list: the user scrolls to the last one's end, then pulls
        ListView rows = fragment.listView.getRefreshableView();
        while (rows.canScrollVertically(1)) {
            rows.scrollListBy(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        int[][] pull = {{MotionEvent.ACTION_DOWN, 700}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_MOVE, 100},
                {MotionEvent.ACTION_UP, 100}};
        for (int[] event : pull) {
            fragment.listView.onTouchEvent(MotionEvent.obtain(0, 0, event[0], 0, event[1], 0));
        }
        Session.waitFor(() -> "没有更多信息".equals(toast()), 5000);
        assertEquals(2, fragment.readInfos.size());
    }

    /** The accumulation screens that nothing opens, each from the Intent with the extras its code reads. */
    @Test
    public void screensNothingOpensWorkFromTheirIntents() throws Exception {
        assertNull(StubBackend.send(new SendCommentRequest(me.getId(), "52", "时间过得真快")).error);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadCardDetailActivity.class)
                .putExtra("readCardInfo", readCard("52"));
        ReadCardDetailActivity card = Session.start(ReadCardDetailActivity.class, intent);
        ListView list = list(card.getWindow().getDecorView(), R.id.accumulation_fragment_list_list);
        list.getAdapter().getView(0, null, list);
        assertEquals("时间过得真快", ((ReadCardInfo) list.getAdapter().getItem(0)).getComments().get(0).getContent());

        intent = new Intent(RuntimeEnvironment.getApplication(), MemoryCardReciteFinishActivity.class)
                .putExtra("reciteOrtest", "testFlag").putExtra("accuracyrate", 50).putExtra("reciteContent", "1、春眠\n")
                .putExtra("showyuanContent", "春眠不觉晓").putExtra("memoryCardInfo", memoryCard("62"))
                .putExtra("lessback", new java.util.ArrayList<String>(java.util.Arrays.asList("晓")))
                .putExtra("moreback", new java.util.ArrayList<String>()).putExtra("position", 1);
        MemoryCardReciteFinishActivity report = Session.start(MemoryCardReciteFinishActivity.class, intent);
        assertEquals("测验成绩单", text(report, R.id.tv_title));
        assertEquals("50", text(report, R.id.score_tv));
        assertEquals("你还需努力", text(report, R.id.comment_tv));
    }
}
