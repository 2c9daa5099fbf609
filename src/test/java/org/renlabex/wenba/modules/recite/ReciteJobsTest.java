package org.renlabex.wenba.modules.recite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.recorder.BaseRecordActivity;
import org.renlabex.wenba.modules.base.recorder.VoiceRecorder;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.cogradient.ChangeTextBookActivity;
import org.renlabex.wenba.modules.cogradient.RankListActivity;
import org.renlabex.wenba.modules.cogradient.TbkbReciteFinishActivity;
import org.renlabex.wenba.modules.cogradient.TextBookReciteContentActivity;
import org.renlabex.wenba.modules.cogradient.TextBookSectionActivity;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.entitys.VoiceInfo;
import org.renlabex.wenba.modules.recite.mustrecite.ui.MineReadActivity;
import org.renlabex.wenba.modules.recite.mustrecite.ui.MustReciteContentActivity;
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.modules.remind.RemindFragment;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.entitys.ResouceDictionary;
import org.renlabex.wenba.entitys.SubResouceDictionary;
import org.renlabex.wenba.modules.cogradient.HelpActivity;
import org.renlabex.wenba.modules.cogradient.MineReciteTextBookActivity;
import org.renlabex.wenba.modules.cogradient.ResultActivity;
import org.renlabex.wenba.modules.cogradient.TextBookTestActivity;
import org.renlabex.wenba.entitys.ExtracurricularRecord;
import org.renlabex.wenba.modules.recite2.ExtracurricularRecordHelper;
import org.renlabex.wenba.modules.recite2.RbjjContentActivity;
import org.renlabex.wenba.modules.recite2.RbjjReciteContentActivity;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.RemindInfo;
import org.renlabex.wenba.entitys.WorshipContent;
import org.renlabex.wenba.modules.cogradient.ReciteContentActivity;
import org.renlabex.wenba.modules.cogradient.ReciteIatActivity;
import org.renlabex.wenba.modules.remind.RemindContentActivity;
import org.renlabex.wenba.modules.remind.RemindIatActivity;
import org.renlabex.wenba.modules.remind.RemindReciteFinishActivity;
import org.renlabex.wenba.modules.remind.rbjj.RemindRbjjReciteContentActivity;
import org.renlabex.wenba.modules.remind.rbjj.RemindRbjjReciteFinishActivity;
import org.renlabex.wenba.modules.worship.WorshipContentActivity;
import org.renlabex.wenba.modules.worship.WorshipIatActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.classics.recite.MustReciteInfoListRequest;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.renlabex.wenba.protocol.sentence2.SentenceGroupPostRequest;
import com.alibaba.fastjson.JSON;
import android.widget.EditText;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.protocol.classics.recite.MustReciteInfoRequest;
import org.renlabex.wenba.protocol.response.ObjectResponse;
import org.robolectric.RuntimeEnvironment;
import android.support.v7.widget.RecyclerView;
import org.renlabex.wenba.protocol.textbook.TextBookUserReciteInfoRequest;
import org.renlabex.wenba.stub.StubServer;
import org.renlabex.wenba.util.ClickUtil;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import com.iflytek.cloud.SpeechRecognizer;

/** The reciting jobs, each through its screens on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ReciteJobsTest {
    private StubServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        user = Session.login("小明");
    }

    /** The tab of the main screen, as the home grid opens it. */
    private static MainActivity tab(int index) throws Exception {
        MainActivity main = Session.start(MainActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("postion", index));
        Session.run(300);
        return main;
    }

    /** Picks the item of the action sheet that shows. */
    private static void sheet(int item) throws Exception {
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content) != null, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup items = dialog.findViewById(R.id.lLayout_content);
        items.getChildAt(item).performClick();
        ShadowDialog.reset();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    private static int rows(Activity activity, int id) {
        ListView list = list(activity, id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static void click(AdapterView<?> list, int position) {
        ClickUtil.setLastClickTime(); // a tap a moment after the last one
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The user puts textbook 人教版 三年级 上学期 on the shelf, as the add-textbook screen asks. */
    private void addTextbook() throws Exception {
        assertEquals(null, StubBackend.send(new TextBookUserReciteInfoRequest("110301", "11", "1103")).error);
    }

    @Test
    public void shelfShowsTheUsersTextbooksAndLongPressDeletes() throws Exception {
        MainActivity main = tab(1);
        TextBookReciteFragment shelf = (TextBookReciteFragment) main.fragments.get(1);
        Session.waitFor(() -> shelf.emptyLayout.getVisibility() == View.VISIBLE, 5000);
        shelf.getView().findViewById(R.id.tv_tbkbfragment_empty_changetext).performClick();
        assertEquals(ChangeTextBookActivity.class.getName(), Session.nextStarted().getComponent().getClassName());

        addTextbook();
        shelf.loadData(false);
        Session.waitFor(() -> shelf.reciteInfos.size() == 1, 5000);
        assertEquals("人教版", shelf.reciteInfos.get(0).getTextbookTypeName());
        assertEquals("0/3", shelf.reciteInfos.get(0).getReciteCardNumber() + "/" + shelf.reciteInfos.get(0).getTextbookCradNumber());
        // the end of paging
        new TextBookRefreshListener(shelf).onPullUpToRefresh(shelf.listView);
        Session.waitFor(() -> "没有更多信息".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(1, shelf.reciteInfos.size());

        shelf.listView.getRefreshableView().getOnItemLongClickListener().onItemLongClick(null, null, 0, 0);
        shelf.deleteDialog.findViewById(R.id.okButton).performClick();
        Session.waitFor(() -> shelf.reciteInfos.isEmpty(), 5000);
        shelf.loadData(false);
        Session.run(300);
        assertEquals(View.VISIBLE, shelf.emptyLayout.getVisibility());

        shelf.getView().findViewById(R.id.btn_nav_cancel).performClick();
        assertEquals(0, main.tabSwitcher.getCurrentTab());
    }

    @Test
    public void addTextbookByTypeGradeSemesterOpensItsSections() throws Exception {
        ChangeTextBookActivity add = Session.start(ChangeTextBookActivity.class, null);
        add.findViewById(R.id.cel_tv_class).performClick();
        sheet(0); // 人教版
        add.findViewById(R.id.cel_tv_grade).performClick();
        sheet(0); // 三年级
        add.findViewById(R.id.cel_tv_semester).performClick();
        sheet(0); // 上学期
        assertEquals("人教版 三年级 上学期", text(add, R.id.cel_tv_class) + " " + text(add, R.id.cel_tv_grade) + " "
                + text(add, R.id.cel_tv_semester));
        add.findViewById(R.id.btn_reset).performClick();
        Session.waitFor(() -> add.isFinishing(), 5000);
        Intent sections = Session.nextStarted();
        assertEquals(TextBookSectionActivity.class.getName(), sections.getComponent().getClassName());
        assertEquals("110301", sections.getStringExtra("semesterId"));

        TextBookSectionActivity page = Session.start(TextBookSectionActivity.class, sections);
        Session.waitFor(() -> rows(page, R.id.pull_refresh_list) == 2, 5000);
        assertEquals("0/3", text(page, R.id.cardcount_tv));
        MainActivity main = tab(1);
        TextBookReciteFragment shelf = (TextBookReciteFragment) main.fragments.get(1);
        Session.waitFor(() -> shelf.reciteInfos.size() == 1, 5000);
    }

    private TextBookSectionActivity sections() throws Exception {
        addTextbook();
        MainActivity main = tab(1);
        TextBookReciteFragment shelf = (TextBookReciteFragment) main.fragments.get(1);
        Session.waitFor(() -> shelf.reciteInfos.size() == 1, 5000);
        click(shelf.listView.getRefreshableView(), 0);
        TextBookSectionActivity page = Session.start(TextBookSectionActivity.class, Session.nextStarted());
        Session.waitFor(() -> rows(page, R.id.pull_refresh_list) == 2, 5000);
        return page;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        return (T) Session.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Recites by voice on the screen the host's button (openId) opens: the recognizer hears the text, the
     * 4 s countdown runs, submit (submitId) scores it and opens the result screen, whose button (backId)
     * returns the result to the host.
     */
    private static <T extends Activity> T recite(Activity host, int openId, int submitId, int backId, String heard)
            throws Exception {
        host.findViewById(openId).performClick();
        Intent started = Session.nextStarted();
        Activity iat = start(started);
        SpeechRecognizer.setHeardText(heard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        iat.findViewById(submitId).performClick();
        Session.waitFor(() -> shadowOf(iat).peekNextStartedActivity() != null, 5000);
        Intent result = Session.nextStarted();
        T finish = start(result);
        finish.findViewById(backId).performClick();
        shadowOf(iat).receiveResult(result, shadowOf(finish).getResultCode(), shadowOf(finish).getResultIntent());
        shadowOf(host).receiveResult(started, shadowOf(iat).getResultCode(), shadowOf(iat).getResultIntent());
        return finish;
    }

    @Test
    public void sectionsLessonReciteAndRank() throws Exception {
        TextBookSectionActivity page = sections();
        click(list(page, R.id.pull_refresh_list), 0);
        Intent lessonIntent = Session.nextStarted();
        TextBookReciteContentActivity lesson = Session.start(TextBookReciteContentActivity.class, lessonIntent);
        assertEquals("静夜思", text(lesson, R.id.title));

        // homophones 名 and 双 are corrected; 日 is a wrong character, and 月 is missed
        TbkbReciteFinishActivity finish = recite(lesson, R.id.test, R.id.view_submit, R.id.finish_share_button,
                "床前名日光，疑是地上双。举头望明月，低头思故乡。");
        assertEquals("床前明日光，疑是地上霜。举头望明月，低头思故乡。", text(finish, R.id.finish_input_text).split("\n")[1]);
        assertEquals("90", text(finish, R.id.tv_finish_score));
        assertEquals("多背：[日]", text(finish, R.id.finish_more_text));
        assertEquals("少背：[月]", text(finish, R.id.finish_less_text));
        assertTrue(text(finish, R.id.finish_message).startsWith("恭喜你"));
        // the score travels back to the lesson: swiped back to the first item, it shows
        lesson.moveSmoothScroll(0);
        Session.run(200);
        assertEquals("90分", text(lesson, R.id.score));

        // the rank board moved by the score sent
        page.findViewById(R.id.back).performClick();
        RankListActivity rank = start(Session.nextStarted());
        Session.waitFor(() -> "90分".equals(text(rank, R.id.cel_tv_rank)), 5000);
        assertEquals("1", text(rank, R.id.cel_tv_name));
    }

    @Test
    public void mustReciteCategoriesPassagesContentReciteAndRank() throws Exception {
        MainActivity main = tab(2);
        MustReciteFragment fragment = (MustReciteFragment) main.fragments.get(2);
        ListView categories = ((PullToRefreshListView) fragment.getView().findViewById(R.id.id_lv_mustrecite_list)).getRefreshableView();
        Session.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() >= 2, 5000);
        click(categories, categories.getHeaderViewsCount());
        Activity list = start(Session.nextStarted());
        Session.waitFor(() -> rows(list, R.id.synchronous_conteng_list) == 2, 5000);
        assertEquals("进度:0/2", text(list, R.id.main_progress));
        click(list(list, R.id.synchronous_conteng_list), list(list, R.id.synchronous_conteng_list).getHeaderViewsCount());
        Session.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null, 5000);
        Intent contentIntent = Session.nextStarted();
        Activity content = start(contentIntent);
        assertEquals("锄禾日当午，汗滴禾下土。谁知盘中餐，粒粒皆辛苦。", text(content, R.id.shared_activity_content));

        // word for word: full marks, nothing missed or extra
        Activity finish = recite(content, R.id.shared_activity_picture_view_click, R.id.right_label, R.id.button_share_bituson,
                "锄禾日当午，汗滴禾下土。谁知盘中餐，粒粒皆辛苦。");
        assertEquals("100", text(finish, R.id.score));
        assertEquals(View.GONE, finish.findViewById(R.id.less_back_list).getVisibility());
        shadowOf(list).receiveResult(contentIntent, shadowOf(content).getResultCode(), shadowOf(content).getResultIntent());
        Session.waitFor(() -> "100分".equals(text(list, R.id.main_rating)), 5000);
        assertEquals("排名:1", text(list, R.id.main_badge));
        assertEquals("进度:1/2", text(list, R.id.main_progress));
    }

    @Test
    public void masterUnlockWithKeysThenReciteWithMissedCharacters() throws Exception {
        MainActivity main = tab(3);
        MasterFragment grid = (MasterFragment) main.fragments.get(3);
        Session.waitFor(() -> grid.classifications.size() == 2, 5000);
        // no keys: the buy prompt
        click(grid.gridView.getRefreshableView(), 0);
        Session.waitFor(() -> grid.purchaseDialog != null && grid.purchaseDialog.isShowing(), 5000);
        assertEquals("目前，你拥有0把钥匙，需要补充。", ((TextView) grid.purchaseDialog.findViewById(R.id.wb_dlg_bottomcontent)).getText().toString());
        grid.purchaseDialog.findViewById(R.id.wb_zf_dlg_sure).performClick();
        assertEquals(org.renlabex.wenba.modules.mine.MineKeyActivity.class.getName(), Session.nextStarted().getComponent().getClassName());

        server.giveKeys(user.getId(), 3);
        Session.relogin(user.getPhone(), "secret1");
        click(grid.gridView.getRefreshableView(), 0);
        grid.purchaseDialog.findViewById(R.id.wb_zf_dlg_sure).performClick();
        Session.waitFor(() -> shadowOf(grid.getActivity()).peekNextStartedActivity() != null, 5000);
        Intent listIntent = Session.nextStarted();
        assertEquals(listIntent.toString(), "attentionEnter", listIntent.getStringExtra("flag"));
        assertEquals(1f, server.state.user(user.getId()).getFloatValue("currency"), 0f);
        assertTrue(server.state.unlocked(user.getId()).contains("wenba:51"));

        Activity list = start(listIntent);
        Session.waitFor(() -> rows(list, R.id.am_listView) == 1, 5000);
        click(list(list, R.id.am_listView), list(list, R.id.am_listView).getHeaderViewsCount());
        Activity content = start(Session.nextStarted());
        // 指 and 孺子 are missed
        Activity finish = recite(content, R.id.header_reading, R.id.check_off, R.id.finish_btn, "横眉冷对千夫，俯首甘为牛。");
        assertEquals("少背：[指, 孺, 子]", text(finish, R.id.lessback_textview));
        assertEquals("78", text(finish, R.id.accuracyrate_textview));
    }

    /** The content screen of a must-recite passage, with the extras its list screen puts. */
    private static Activity passage(String id) throws Exception {
        MustReciteInfo info = (MustReciteInfo) ((ObjectResponse<?>) StubBackend.send(new MustReciteInfoRequest(id)).response).result;
        return Session.start(MustReciteContentActivity.class, new Intent(RuntimeEnvironment.getApplication(), MustReciteContentActivity.class)
                .putExtra("mustReciteInfo", info).putExtra("mustReciteClassificationName", "唐诗")
                .putExtra("mustReciteClassificationId", "41").putExtra("position", 0).putExtra("total", 2));
    }

    /** Whether the file begins with an MP3 frame's sync bits. */
    private static boolean mp3(String path) {
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            return in.read() == 0xFF && (in.read() & 0xE0) == 0xE0;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    @Test
    public void recordOverMusicUploadThenAnotherUserListensAndLikesOnce() throws Exception {
        // the device has an SD card with room; it plays an MP3 as 3 s of sound, and can't open any other file
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        ShadowMediaPlayer.setMediaInfoProvider(source -> mp3((String) ReflectionHelpers.getField(source, "dataSource"))
                ? new ShadowMediaPlayer.MediaInfo(3000, 0) : null);
        Activity content = passage("4101");
        content.findViewById(R.id.shared_activity_layout_back).performClick();
        MineReadActivity read = start(Session.nextStarted());
        RecyclerView music = read.findViewById(R.id.bg_music_list);
        Session.waitFor(() -> music.getAdapter() != null && music.getAdapter().getItemCount() == 2, 5000);
        music.measure(0, 0);
        music.layout(0, 0, 1000, 200);
        music.findViewHolderForAdapterPosition(0).itemView.performClick(); // 高山流水 downloads
        java.io.File piece = new java.io.File(Environment.getExternalStorageDirectory(), "WENBA/gaoshan.mp3");
        long whole;
        try (java.io.InputStream in = new java.net.URL(server.getBaseUrl() + "music/gaoshan.mp3").openStream()) {
            whole = in.readAllBytes().length;
        }
        Session.waitFor(() -> piece.length() == whole, 5000);
        read.findViewById(R.id.must_recite_begin_play_record_layout).performClick(); // record
        Session.waitFor(() -> "开始录音".equals(ShadowToast.getTextOfLatestToast()), 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(read.recorder.mediaPlayer.isPlaying()); // the music plays under the recording
        read.findViewById(R.id.must_recite_begin_play_record_layout).performClick(); // pause
        read.findViewById(R.id.must_recite_submit_play_record_btn).performClick(); // done
        read.findViewById(R.id.must_recite_play_transmitteddata_layout).performClick(); // upload
        Session.waitFor(() -> "上传成功，获得50分！".equals(ShadowToast.getTextOfLatestToast()), 5000);

        Session.login("小刚");
        content = passage("4101");
        content.findViewById(R.id.shared_activity_layout_content).performClick();
        Activity voices = start(Session.nextStarted());
        Session.waitFor(() -> rows(voices, R.id.play_voice_lv_content) == 1, 5000);
        ListView list = list(voices, R.id.play_voice_lv_content);
        int row = list.getHeaderViewsCount();
        View item = list.getAdapter().getView(row, null, list);
        assertEquals("0", ((TextView) item.findViewById(R.id.voice_item_zan)).getText().toString().replaceAll("\\D", ""));
        item.findViewById(R.id.voice_item_container).performClick(); // play
        Session.waitFor(() -> "开始朗读...".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // it downloads and plays, though the music before it was downloaded only to be kept
        VoiceRecorder player = ((BaseRecordActivity) voices).recorder;
        Session.waitFor(() -> player.mediaPlayer != null && player.mediaPlayer.isPlaying(), 5000);
        click(list, row); // like
        Session.waitFor(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        click(list, row);
        Session.waitFor(() -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()), 5000);
        VoiceInfo voice = (VoiceInfo) list.getAdapter().getItem(row);
        assertEquals(1, server.state.praises("4:" + voice.getId()).size());
        assertEquals("1", voice.getZanNumber());
    }

    private static void find(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private void recited(String itemId, String reciteType, int score) throws Exception {
        assertEquals(null, StubBackend.send(new ReciteScoreRequest(user.getId(), itemId, "", reciteType, String.valueOf(score),
                "", "1", "")).error);
    }

    @Test
    public void reviewTabListsWhatWasRecitedAndOpensIt() throws Exception {
        recited("3001", "2", 60);
        recited("5101", "8", 70);
        MainActivity main = tab(18);
        RemindFragment remind = (RemindFragment) main.fragments.get(18);
        Session.waitFor(() -> "巧背课本(1)".equals(remind.textbookTab.getText().toString()), 5000);
        List<View> pages = new java.util.ArrayList<View>();
        find(remind.getView(), PullToRefreshListView.class, pages);
        ListView textbook = ((PullToRefreshListView) pages.get(0)).getRefreshableView();
        click(textbook, textbook.getHeaderViewsCount());
        Intent lesson = Session.nextStarted();
        assertEquals(TextBookReciteContentActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("60", ((List<TextBookKnowledge>) lesson.getSerializableExtra("textBookKnowledges")).get(0).getReciteScore());

        remind.getView().findViewById(R.id.tab_master_classics).performClick();
        ListView master = ((PullToRefreshListView) pages.get(1)).getRefreshableView();
        Session.waitFor(() -> master.getAdapter().getCount() - master.getHeaderViewsCount() - master.getFooterViewsCount() == 1, 5000);
        click(master, master.getHeaderViewsCount());
        Intent content = Session.nextStarted();
        assertEquals("自嘲", ((MasterClassicsInfo) content.getSerializableExtra("masterClassicsInfo")).getTitle());

        remind.getView().findViewById(R.id.btn_nav_cancel).performClick();
        assertEquals(0, main.tabSwitcher.getCurrentTab());
    }

    @Test
    public void scoreCardAddsReciteAndTestScoresForEachKind() throws Exception {
        TextBookKnowledge lesson = new TextBookKnowledge();
        lesson.setDescription("床前明月光。");
        lesson.setReciteScore("95");
        ExtracurricularKnowledge idiom = new ExtracurricularKnowledge();
        idiom.setDescription("画龙点睛。");
        idiom.setReciteScore("80");
        idiom.setTestScore("70");
        MemoryCardInfo card = new MemoryCardInfo();
        card.setContent("温故而知新。");
        card.setTestScore("60");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
        Activity tbkb = Session.start(ResultActivity.class, new Intent(intent).putExtra("retype", "tbkb").putExtra("textBookKnowledge", lesson));
        assertEquals("95分 等待测验", text(tbkb, R.id.cel_tv_s_score) + " " + text(tbkb, R.id.cel_tv_test_score));
        Activity rbjj = Session.start(ResultActivity.class, new Intent(intent).putExtra("retype", "rbjj").putExtra("extracurricularKnowledge", idiom));
        assertEquals("150分", text(rbjj, R.id.cel_tv_s_score));
        Activity jykp = Session.start(ResultActivity.class, new Intent(intent).putExtra("retype", "jykp").putExtra("memoryCardInfo", card));
        assertEquals("60分 等待背诵", text(jykp, R.id.cel_tv_s_score) + " " + text(jykp, R.id.cel_tv_recite_score));
    }

    @Test
    public void extracurricularUnlockSentenceGroupReciteAndTest() throws Exception {
        SubResouceDictionary level = new SubResouceDictionary();
        level.setSubsid("1");
        level.setSubsName("初级");
        ResouceDictionary dictionary = new ResouceDictionary();
        dictionary.setName("课外积累");
        dictionary.setResouceDictionaryList(java.util.Arrays.asList(level));
        Activity wenbas = Session.start(RbjjContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RbjjContentActivity.class).putExtra("resouceDictionary", dictionary));
        Session.waitFor(() -> rows(wenbas, R.id.reciteListView) == 2, 5000);
        ListView list = list(wenbas, R.id.reciteListView);
        click(list, list.getHeaderViewsCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("目前，你拥有0把钥匙，需要补充。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.wb_dlg_bottomcontent)).getText().toString());

        server.giveKeys(user.getId(), 1);
        Session.relogin(user.getPhone(), "secret1");
        click(list, list.getHeaderViewsCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.wb_zf_dlg_sure).performClick();
        Session.waitFor(() -> shadowOf(wenbas).peekNextStartedActivity() != null, 5000);
        Activity group = start(Session.nextStarted());
        assertEquals(0f, server.state.user(user.getId()).getFloatValue("currency"), 0f);
        Session.waitFor(() -> rows(group, R.id.sentence_group_listview) == 2, 5000);
        click(list(group, R.id.sentence_group_listview), list(group, R.id.sentence_group_listview).getHeaderViewsCount());
        Activity content = start(Session.nextStarted());
        assertEquals("画龙点睛比喻在关键处用几句话点明实质。", text(content, R.id.activity_recite_content_summary));
        // a reading kept in the local record store comes back in the hold-to-record panel
        ExtracurricularRecord kept = new ExtracurricularRecord();
        kept.setExtracurricularid(7101);
        kept.setRecordaddress("/sdcard/WENBA/7101.amr");
        kept.setVoicerecordtime(3);
        ExtracurricularRecordHelper.getInstance(content).save(kept);
        content.findViewById(R.id.fragment_rbjj_2_lefttop_button).performClick();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.tv_delete).getVisibility());
        assertEquals("按住\n重来", ((TextView) panel.findViewById(R.id.tv_record)).getText().toString());

        Activity finish = recite(content, R.id.fragment_rbjj_2_next_button, R.id.backInput, R.id.fragment_rbjj_4_back_button,
                "画龙点睛比喻在关键处用几句话点明实质。");
        assertTrue(text(finish, R.id.result_percent_label).startsWith("100"));
        content.findViewById(R.id.fragment_rbjj_2_prev_button).performClick();
        Activity test = start(Session.nextStarted());
        assertTrue(((ViewGroup) test.findViewById(R.id.question_layout)).getChildCount() > 0);
    }

    @Test
    public void extracurricularReciteCountsEachLeftOutRepeat() throws Exception {
        ExtracurricularKnowledge idiom = JSON.parseObject("{\"id\":\"7101\",\"title\":\"画龙点睛\",\"author\":\"成语\","
                + "\"description\":\"画龙点睛比喻在关键处用几句话点明实质。\"}", ExtracurricularKnowledge.class);
        Activity content = Session.start(RbjjReciteContentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RbjjReciteContentActivity.class).putExtra("extracurricularKnowledge", idiom).putExtra("wenbaname", "成语积累")
                .putExtra("wenbaid", "71").putExtra("position", 0).putExtra("total", 2));
        // 18 characters with 点 twice; the first 点 is left out
        Activity finish = recite(content, R.id.fragment_rbjj_2_next_button, R.id.backInput, R.id.fragment_rbjj_4_back_button,
                "画龙睛比喻在关键处用几句话点明实质。");
        assertEquals("少背：[点]", text(finish, R.id.fragment_rbjj_4_result_textview_less));
        assertEquals("94", text(finish, R.id.result_percent_label));
    }

    @Test
    public void fillInTestMyTextbooksAndHelpFromTheirIntents() throws Exception {
        addTextbook();
        TextBookKnowledge lesson = (TextBookKnowledge) JSON.parseObject(
                "{\"id\":\"3001\",\"title\":\"静夜思\",\"author\":\"李白\",\"description\":\"床前明月光，疑是地上霜。举头望明月，低头思故乡。\"}",
                TextBookKnowledge.class);
        Activity test = Session.start(TextBookTestActivity.class, new Intent(RuntimeEnvironment.getApplication(), TextBookTestActivity.class)
                .putExtra("textBookKnowledge", lesson).putExtra("position", 0).putExtra("semesterId", "110301"));
        ViewGroup questions = test.findViewById(R.id.question_layout);
        for (int i = 0; i < questions.getChildCount(); i++) {
            if (questions.getChildAt(i) instanceof EditText) {
                ((EditText) questions.getChildAt(i)).setText((String) questions.getChildAt(i).getTag());
            }
        }
        test.findViewById(R.id.submit).performClick();
        Session.waitFor(() -> shadowOf(test).peekNextStartedActivity() != null, 5000);
        assertEquals(100, Session.nextStarted().getIntExtra("accuracyrate", -1));

        Activity mine = Session.start(MineReciteTextBookActivity.class, null);
        Session.waitFor(() -> rows(mine, R.id.vrb_listview) == 1, 5000);
        Activity help = Session.start(HelpActivity.class, null);
        assertEquals("帮助", text(help, R.id.title_content_textview));
    }

    @Test
    public void fillInTestCountsARepeatedCharacterTypedOnceAsMissing() throws Exception {
        TextBookKnowledge lesson = (TextBookKnowledge) JSON.parseObject(
                "{\"id\":\"3001\",\"title\":\"勉励\",\"description\":\"好好学习，天天向上。\"}", TextBookKnowledge.class);
        Activity test = Session.start(TextBookTestActivity.class, new Intent(RuntimeEnvironment.getApplication(), TextBookTestActivity.class)
                .putExtra("textBookKnowledge", lesson).putExtra("position", 0).putExtra("semesterId", "110301"));
        ViewGroup questions = test.findViewById(R.id.question_layout);
        for (int i = 0; i < questions.getChildCount(); i++) {
            if (questions.getChildAt(i) instanceof EditText) {
                // 好好学习 typed as 好学习 (or 天天向上 as 天向上): one of the four hidden characters is missing
                ((EditText) questions.getChildAt(i)).setText(((String) questions.getChildAt(i).getTag()).substring(1));
            }
        }
        test.findViewById(R.id.submit).performClick();
        Session.waitFor(() -> shadowOf(test).peekNextStartedActivity() != null, 5000);
        assertEquals(75, Session.nextStarted().getIntExtra("accuracyrate", -1));
    }

    @Test
    public void passageWithFewerKeywordDescriptionsThanKeywordsOpens() throws Exception {
        MustReciteInfo info = (MustReciteInfo) ((ObjectResponse<?>) StubBackend.send(new MustReciteInfoRequest("4101")).response).result;
        info.setKeywordsDescription("用锄头松禾苗周围的土"); // keywords 锄禾$盘中餐: 盘中餐 has no description
        Activity content = Session.start(MustReciteContentActivity.class, new Intent(RuntimeEnvironment.getApplication(), MustReciteContentActivity.class)
                .putExtra("mustReciteInfo", info).putExtra("mustReciteClassificationName", "唐诗")
                .putExtra("mustReciteClassificationId", "41").putExtra("position", 0).putExtra("total", 2));
        CharSequence shown = ((TextView) content.findViewById(R.id.shared_activity_content)).getText();
        assertEquals("锄禾日当午，汗滴禾下土。谁知盘中餐，粒粒皆辛苦。", shown.toString());
        assertEquals(1, ((android.text.Spanned) shown).getSpans(0, shown.length(), android.text.style.ClickableSpan.class).length);
    }

    /** Whether a text view of the screen shows the text. */
    private static boolean shows(Activity activity, String text) {
        List<View> views = new java.util.ArrayList<View>();
        find(activity.getWindow().getDecorView(), TextView.class, views);
        for (View view : views) {
            if (((TextView) view).getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void olderReciteScreensOpenFromTheirIntents() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        String text = "少年强则国强。";
        RemindInfo remind = JSON.parseObject("{\"id\":\"1\",\"itemId\":\"7201\",\"itemName\":\"少年\",\"reciteType\":\"1\","
                + "\"description\":\"" + text + "\",\"content\":\"" + text + "\"}", RemindInfo.class);
        ExtracurricularKnowledge knowledge = JSON.parseObject("{\"id\":\"7201\",\"title\":\"少年\",\"author\":\"梁启超\","
                + "\"description\":\"" + text + "\",\"content\":\"" + text + "\"}", ExtracurricularKnowledge.class);
        TextBookKnowledge lesson = JSON.parseObject(JSON.toJSONString(knowledge), TextBookKnowledge.class);
        WorshipContent worship = JSON.parseObject(JSON.toJSONString(knowledge), WorshipContent.class);
        WenbaApplication application = WenbaApplication.getInstance();
        application.worshipContent = worship;
        application.worshipContents = java.util.Arrays.asList(worship);
        application.currentKnowledge = lesson;
        application.reciteKnowledgeList = java.util.Arrays.asList(lesson);
        java.util.ArrayList<String> none = new java.util.ArrayList<String>();
        Intent[] intents = {
                new Intent(app, RemindContentActivity.class).putExtra("remindInfo", remind)
                        .putExtra("mRemindInfos", new java.util.ArrayList<RemindInfo>(java.util.Arrays.asList(remind))),
                new Intent(app, RemindIatActivity.class).putExtra("remindInfo", remind)
                        .putExtra("remindInfos", new java.util.ArrayList<RemindInfo>(java.util.Arrays.asList(remind))),
                new Intent(app, RemindReciteFinishActivity.class).putExtra("remindInfo", remind).putExtra("reciteContent", text)
                        .putExtra("accuracyrate", 100).putExtra("lessback", none).putExtra("moreback", none),
                new Intent(app, RemindRbjjReciteContentActivity.class).putExtra("extracurricularKnowledge", knowledge)
                        .putExtra("wenbaname", "名言积累").putExtra("wenbaid", "72"),
                new Intent(app, RemindRbjjReciteFinishActivity.class).putExtra("reciteOrtest", "reciteFlag")
                        .putExtra("extracurricularKnowledge", knowledge).putExtra("reciteContent", text).putExtra("accuracyrate", 100)
                        .putExtra("lessback", none).putExtra("moreback", none),
                new Intent(app, WorshipContentActivity.class).putExtra("keyNumber", "1"),
                new Intent(app, WorshipIatActivity.class),
                new Intent(app, org.renlabex.wenba.modules.worship.ReciteFinishActivity.class).putExtra("reciteContent", text)
                        .putExtra("accuracyrate", 100).putExtra("lessback", none).putExtra("moreback", none),
                new Intent(app, ReciteContentActivity.class).putExtra("semesterId", "110301"),
                new Intent(app, ReciteIatActivity.class),
                new Intent(app, org.renlabex.wenba.modules.cogradient.TextBookIatActivity.class).putExtra("textBookKnowledge", lesson)
                        .putExtra("semesterId", "110301"),
        };
        // the recite screens listen (after their countdown, or on their button) and show what was heard
        SpeechRecognizer.setHeardText(text);
        for (Intent intent : intents) {
            Activity screen = start(intent);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            for (int listen : new int[] {R.id.iatRecognizeButton, R.id.btn_start_iat, R.id.iat_start, R.id.iat_recognize}) {
                if (!shows(screen, text) && screen.findViewById(listen) != null) {
                    screen.findViewById(listen).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            assertTrue(intent.getComponent().getShortClassName(), shows(screen, text));
        }
        application.currentKnowledge = knowledge;
        application.knowledgeList = java.util.Arrays.asList(knowledge);
        Activity iat = Session.start(org.renlabex.wenba.modules.rbjj.IatActivity.class, null);
        iat.findViewById(R.id.iat_recognize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(iat, text));
    }

    @Test
    public void worshipNextItemShowsItsOwnScores() throws Exception {
        WorshipContent first = JSON.parseObject("{\"id\":\"7201\",\"title\":\"少年\",\"author\":\"梁启超\","
                + "\"description\":\"少年强则国强。\",\"firstScore\":\"90\"}", WorshipContent.class);
        WorshipContent second = JSON.parseObject("{\"id\":\"7101\",\"title\":\"画龙点睛\",\"author\":\"成语\","
                + "\"description\":\"画龙点睛比喻在关键处用几句话点明实质。\"}", WorshipContent.class);
        WenbaApplication.getInstance().worshipContent = first;
        WenbaApplication.getInstance().worshipContents = java.util.Arrays.asList(first, second);
        Activity worship = Session.start(WorshipContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorshipContentActivity.class).putExtra("keyNumber", "1"));
        assertEquals("90%", text(worship, R.id.tv_first_score));
        worship.findViewById(R.id.ib_recite_next).performClick();
        assertEquals("画龙点睛", text(worship, R.id.tv_recite_title));
        assertEquals("初", text(worship, R.id.tv_first_score));
    }

    @Test
    public void worshipTrophyOnlyForARecitationAndOnce() throws Exception {
        WorshipContent item = JSON.parseObject("{\"id\":\"7201\",\"title\":\"少年\",\"author\":\"梁启超\","
                + "\"description\":\"少年强则国强。\"}", WorshipContent.class);
        WenbaApplication app = WenbaApplication.getInstance();
        app.worshipContent = item;
        app.worshipContents = java.util.Arrays.asList(item);
        Activity iat = Session.start(WorshipIatActivity.class, new Intent(RuntimeEnvironment.getApplication(), WorshipIatActivity.class));
        int trophies = app.user.getTrophyNumber();
        iat.findViewById(R.id.iat_ok).performClick(); // nothing recited
        Session.waitFor(() -> "您还没有背诵！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(trophies, app.user.getTrophyNumber());
        ((EditText) iat.findViewById(R.id.et_recite)).setText("少年强则国强。");
        iat.findViewById(R.id.iat_ok).performClick();
        iat.findViewById(R.id.iat_ok).performClick(); // tapped again before the answer comes
        Session.waitFor(() -> shadowOf(iat).peekNextStartedActivity() != null, 5000);
        assertEquals(trophies + 2, app.user.getTrophyNumber()); // the first recitation, 99: 2 trophies
    }

    @Test
    public void theBestScoreIsKeptAndAWorseOneDoesNotLowerIt() throws Exception {
        recited("4102", "7", 90);
        recited("4102", "7", 70);
        ListResponse<?> passages = (ListResponse<?>) StubBackend.send(new MustReciteInfoListRequest(10, 0, "41")).response;
        assertEquals("90", ((MustReciteInfo) passages.items.get(1)).getReciteScore());
        assertEquals(2, passages.total);
    }

    @Test
    public void unlockNeedsKeysThenIsKept() throws Exception {
        assertEquals(115, StubBackend.send(new SentenceGroupPostRequest("61")).error.getErrorType());
        server.giveKeys(user.getId(), 1);
        assertEquals(116, StubBackend.send(new SentenceGroupPostRequest("61")).error.getErrorType());
        assertEquals(0f, server.state.user(user.getId()).getFloatValue("currency"), 0f);
        // unlocked: it opens, and no key is taken again
        assertEquals(null, StubBackend.send(new SentenceGroupPostRequest("61")).error);
        assertEquals(115, StubBackend.send(new SentenceGroupPostRequest("62")).error.getErrorType());
    }
}
